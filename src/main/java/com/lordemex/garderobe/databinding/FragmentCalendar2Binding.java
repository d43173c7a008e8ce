/*
 * Binds the fragment_calendar2 layout, a RelativeLayout root, to seven typed fields: a
 * LinearLayout, two ImageViews, two TextViews, a ViewPager and a WeekView. Inflating builds the
 * tree and hands it to bind. bind resolves the ids in a fixed order and constructs the binding
 * only when all of them are found. The fields are final and set once, so each binding keeps
 * referring to the views of the tree it was created from.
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
import androidx.viewpager.widget.ViewPager;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.calendarview.weiget.WeekView;

public final class FragmentCalendar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSingle;

  @NonNull
  public final ImageView lastMonth;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The week id must be on a WeekView in the layout. Another view type fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final WeekView week;

  private FragmentCalendar2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSingle, @NonNull ImageView lastMonth, @NonNull ImageView nextMonth,
      @NonNull TextView tvDay, @NonNull TextView tvTitle, @NonNull ViewPager viewpager,
      @NonNull WeekView week) {
    this.rootView = rootView;
    this.btnSingle = btnSingle;
    this.lastMonth = lastMonth;
    this.nextMonth = nextMonth;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
    this.week = week;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets the root take layout parameters from
    // that container without being attached yet.
    View root = inflater.inflate(R.layout.fragment_calendar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendar2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The seven lookups follow field order. With lastMonth and viewpager both missing, the
      // exception names lastMonth, because the block exits at the first null.
      id = R.id.btn_single;
      LinearLayout btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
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

      // The view under this id must be the androidx ViewPager type for the typed assignment to
      // succeed.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.week;
      WeekView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // All seven views are non-null here. The root is cast to RelativeLayout, which the layout's
      // root element must be.
      return new FragmentCalendar2Binding((RelativeLayout) rootView, btnSingle, lastMonth,
          nextMonth, tvDay, tvTitle, viewpager, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
