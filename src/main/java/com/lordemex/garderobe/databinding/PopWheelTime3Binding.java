/*
 * Wraps the pop_wheel_time3 layout: a RelativeLayout with cancel and confirm TextViews, a title
 * TextView and a DateTimePickerView from the app's wheel package. inflate builds the tree and
 * passes it to bind. bind looks up four children in a fixed order and throws an exception naming
 * the first one that is missing. rlItem and the root are the same object, so the class exposes
 * that view under two names.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.wheel.DateTimePickerView;

public final class PopWheelTime3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * Holds the same object as rootView; bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final DateTimePickerView startTime;

  @NonNull
  public final TextView tvTitle;

  private PopWheelTime3Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull RelativeLayout rlItem,
      @NonNull DateTimePickerView startTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rlItem = rlItem;
    this.startTime = startTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWheelTime3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWheelTime3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params here; attachment happens on the next lines,
    // so it follows attachToParent.
    View root = inflater.inflate(R.layout.pop_wheel_time3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWheelTime3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btn_cancel, btn_sure, start_time, tv_title, and id always holds
      // the one being searched when a break happens.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // No search happens here, so id is left unchanged; a failure after this point still reports
      // start_time or tv_title.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.start_time;
      DateTimePickerView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopWheelTime3Binding((RelativeLayout) rootView, btnCancel, btnSure, rlItem,
          startTime, tvTitle);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
