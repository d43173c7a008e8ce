/*
 * Holds typed references to the fragment_details_calendar2 layout: two button containers, two
 * MyGridView children, a TextView and a plain View under a RelativeLayout root. inflate builds the
 * tree unattached, adds it to the parent on request and passes the root to bind. bind checks the
 * six children in order and throws on the first missing one, so a returned holder has all fields
 * filled.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.MyGridView;

public final class FragmentDetailsCalendar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout btnEidt;

  @NonNull
  public final MyGridView gridDate;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewLine;

  private FragmentDetailsCalendar2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAdd, @NonNull LinearLayout btnEidt, @NonNull MyGridView gridDate,
      @NonNull MyGridView gridView, @NonNull TextView tvDate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnEidt = btnEidt;
    this.gridDate = gridDate;
    this.gridView = gridView;
    this.tvDate = tvDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_details_calendar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsCalendar2Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the child that was
    // not found, and the code after the block reports it.
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_eidt;
      LinearLayout btnEidt = ViewBindings.findChildViewById(rootView, id);
      if (btnEidt == null) {
        break missingId;
      }

      // gridDate and gridView share the MyGridView type but resolve different ids; swapping the
      // ids would bind each field to the other grid with no error.
      id = R.id.grid_date;
      MyGridView gridDate = ViewBindings.findChildViewById(rootView, id);
      if (gridDate == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentDetailsCalendar2Binding((RelativeLayout) rootView, btnAdd, btnEidt,
          gridDate, gridView, tvDate, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
