/*
 * Binds the list_single_item layout, which, unlike the LinearLayout-rooted item bindings, has a
 * RelativeLayout root. That root holds two LinearLayouts, two ImageViews and the TextView tvMoeny.
 * inflate inflates detached, optionally attaches, then calls bind. bind checks five children by ID
 * and throws on the first one absent. The binding object keeps references to them all.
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

public final class ListSingleItemBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, so a caller placing the item into a container receives
   * that type rather than a LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvMoeny;

  private ListSingleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSelect, @NonNull ImageView ivIcon, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llView, @NonNull TextView tvMoeny) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.llView = llView;
    this.tvMoeny = tvMoeny;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSingleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_select, iv_select's sibling iv_icon, then iv_select, ll_view and tv_moeny.
      // That order decides which ID is reported when more than one is missing.
      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_moeny;
      TextView tvMoeny = ViewBindings.findChildViewById(rootView, id);
      if (tvMoeny == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five children are found.
      return new ListSingleItemBinding((RelativeLayout) rootView, btnSelect, ivIcon, ivSelect,
          llView, tvMoeny);
    }
    // If btn_select and iv_icon resolve but iv_select does not, id holds R.id.iv_select and the
    // exception carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
