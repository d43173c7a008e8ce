/*
 * Binds the fragment_calendar layout, a RelativeLayout root, to fourteen typed fields. The fields
 * are TextViews, LinearLayouts, ImageViews, one plain View and the app's CalendarView, MyGridView
 * and WeekView. Both inflate overloads create the tree and end in bind, which resolves the ids one
 * by one in the order the fields are declared. It builds the binding only when every lookup
 * succeeds. A failed lookup stops the scan and throws NullPointerException with that id's resource
 * name, so later ids are never checked.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.MyGridView;
import com.lordemex.garderobe.view.calendarview.weiget.CalendarView;
import com.lordemex.garderobe.view.calendarview.weiget.WeekView;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnEidt;

  @NonNull
  public final LinearLayout btnSelectDate;

  @NonNull
  public final LinearLayout btnSingle;

  /**
   * CalendarView here is the app's own class, as the import shows, not
   * android.widget.CalendarView. The calendar id must be on that type.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView lastMonth;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as a plain View, so any widget with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final WeekView week;

  /**
   * The constructor is private and bind is its only caller, so all fourteen fields are non-null
   * for every instance.
   */
  private FragmentCalendarBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnEidt, @NonNull LinearLayout btnSelectDate,
      @NonNull LinearLayout btnSingle, @NonNull CalendarView calendar, @NonNull MyGridView gridView,
      @NonNull ImageView lastMonth, @NonNull ImageView nextMonth, @NonNull TextView tvAdd,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull WeekView week) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnEidt = btnEidt;
    this.btnSelectDate = btnSelectDate;
    this.btnSingle = btnSingle;
    this.calendar = calendar;
    this.gridView = gridView;
    this.lastMonth = lastMonth;
    this.nextMonth = nextMonth;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.week = week;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the manual addView call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The scan order fixes which id is reported. If btn_eidt and week are both missing, id is
      // R.id.btn_eidt when the block exits, and week is never searched.
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_eidt;
      LinearLayout btnEidt = ViewBindings.findChildViewById(rootView, id);
      if (btnEidt == null) {
        break missingId;
      }

      id = R.id.btn_select_date;
      LinearLayout btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.btn_single;
      LinearLayout btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.calendar;
      // Each lookup's declared type must match the view in the layout. A calendar or grid_view id
      // bound to another class fails with ClassCastException on assignment.
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.lastMonth;
      ImageView lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because this lookup is typed as View, it fails only when the id is absent, never on a type
      // mismatch.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.week;
      WeekView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to hold; it is passed along with the
      // fourteen found views.
      return new FragmentCalendarBinding((RelativeLayout) rootView, btnAdd, btnEidt,
          btnSelectDate, btnSingle, calendar, gridView, lastMonth, nextMonth, tvAdd, tvDate, tvDay,
          tvTitle, viewLine, week);
    }
    // For a missing tv_date, this yields a name ending in id/tv_date, which the exception message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
