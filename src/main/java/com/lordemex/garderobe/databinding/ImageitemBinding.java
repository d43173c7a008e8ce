/*
 * Binds the imageitem layout, a RelativeLayout root containing a LinearLayout btnSelect and two
 * ImageViews, icon and ivSelect. inflate creates the tree and calls bind. bind looks up the three
 * children by id and reports the first missing one; rlItem is not looked up but taken from the
 * root itself.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ImageitemBinding implements ViewBinding {
  /**
   * The root returned by getRoot. rlItem refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The same RelativeLayout instance as rootView. It is set by casting the root in bind, not by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  private ImageitemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnSelect,
      @NonNull ImageView icon, @NonNull ImageView ivSelect, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.icon = icon;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and never attaches. When attachToParent
    // is true, the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.imageitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageitemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Lookups go btn_select, icon, iv_select. If btn_select is missing, id remains R.id.btn_select
    // and neither ImageView is searched for.
    missingId: {
      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root view is taken by cast
      // instead. This cast comes after the three lookups, so a missing child is reported before a
      // wrong root type.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      return new ImageitemBinding((RelativeLayout) rootView, btnSelect, icon, ivSelect, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
