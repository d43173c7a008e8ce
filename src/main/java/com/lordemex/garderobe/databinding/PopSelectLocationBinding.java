/*
 * Binds the pop_select_location layout, a LinearLayout root containing an AutoFlowLayout, a title,
 * two buttons and a RelativeLayout. Inflation passes the tree to bind, which checks afl_cotent,
 * btn_right, btn_setting, rlt and tv_title in that order and throws a NullPointerException on the
 * first one not found. rlItem is assigned the root itself, so it and getRoot() return one view.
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

import com.shizhefei.flow.AutoFlowLayout;
import com.lordemex.garderobe.R;

public final class PopSelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind, so its absence is reported before any other absent child.
   */
  @NonNull
  public final AutoFlowLayout aflCotent;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView tvTitle;

  private PopSelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFlowLayout aflCotent, @NonNull TextView btnRight,
      @NonNull LinearLayout btnSetting, @NonNull LinearLayout rlItem, @NonNull RelativeLayout rlt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aflCotent = aflCotent;
    this.btnRight = btnRight;
    this.btnSetting = btnSetting;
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
  public static PopSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout root, not the parent, is what
   * bind receives and what getRoot later returns.
   */
  @NonNull
  public static PopSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectLocationBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.afl_cotent;
      AutoFlowLayout aflCotent = ViewBindings.findChildViewById(rootView, id);
      if (aflCotent == null) {
        break missingId;
      }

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

      // This is a direct cast rather than a lookup, since findChildViewById does not match
      // rootView itself. A root of another type throws a ClassCastException at this point.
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

      return new PopSelectLocationBinding((LinearLayout) rootView, aflCotent, btnRight, btnSetting,
          rlItem, rlt, tvTitle);
    }
    // The resource name, of the form package:id/rlt when rlt is absent, is appended to the fixed
    // prefix with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
