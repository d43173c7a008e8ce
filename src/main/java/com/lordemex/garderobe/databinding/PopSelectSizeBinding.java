/*
 * Wraps the pop_select_size layout in typed fields: a title bar, a right-hand button, a settings
 * row and a grid, all under a LinearLayout root. inflate creates the tree and forwards its root to
 * bind, which finds each child by ID. bind returns a binding only when every required view exists.
 * Its field set matches the material picker's binding, but it reads its own layout resource.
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

/**
 * A view binding class for the layout file R.layout.pop_select_size.
 */
public final class PopSelectSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final MyGridView gridView;

  /**
   * This is the root view itself, not a child; bind assigns it from the root, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView tvTitle;

  private PopSelectSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRight,
      @NonNull LinearLayout btnSetting, @NonNull MyGridView gridView,
      @NonNull LinearLayout rlItem, @NonNull RelativeLayout rlt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnSetting = btnSetting;
    this.gridView = gridView;
    this.rlItem = rlItem;
    this.rlt = rlt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false prevents inflate from adding the view; the parent, if non-null, is consulted
    // only for layout params.
    View root = inflater.inflate(R.layout.pop_select_size, parent, false);
    // A null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectSizeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.rlt;
      RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
      if (rlt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSelectSizeBinding((LinearLayout) rootView, btnRight, btnSetting, gridView,
          rlItem, rlt, tvTitle);
    }
    // The name comes from the last ID assigned, which is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
