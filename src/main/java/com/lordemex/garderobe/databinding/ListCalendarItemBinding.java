/*
 * Inflates the list_calendar_item layout and keeps typed references to its grid, time text and
 * root row. Both inflate overloads end in bind, which looks up each required child and throws,
 * naming the first one absent, before any binding is built.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.MyGridView;

public final class ListCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  /**
   * Not a separate child: bind sets it to the root view itself, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvTime;

  private ListCalendarItemBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView,
      @NonNull LinearLayout rlItem, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.rlItem = rlItem;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only lets the inflater derive layout params; attaching is done below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view; if grid_view is
    // found but tv_time is not, the message names tv_time.
    missingId: {
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListCalendarItemBinding((LinearLayout) rootView, gridView, rlItem, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
