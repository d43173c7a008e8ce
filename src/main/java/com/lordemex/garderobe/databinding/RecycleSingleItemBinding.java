/*
 * Wraps recycle_single_item, a RelativeLayout row holding a delete LinearLayout and an ImageView
 * icon. inflate creates the row and calls bind. bind finds btn_delete and then iv_icon, and reuses
 * the root itself as llView, so llView and getRoot return one object.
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

public final class RecycleSingleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same view as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final RelativeLayout llView;

  private RecycleSingleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnDelete, @NonNull ImageView ivIcon, @NonNull RelativeLayout llView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivIcon = ivIcon;
    this.llView = llView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent from adding the row itself, which suits
    // a parent that attaches rows on its own.
    View root = inflater.inflate(R.layout.recycle_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleSingleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the message: if both btn_delete and iv_icon are absent,
      // btn_delete is reported because it is checked first.
      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No id is assigned because nothing is searched; if the root is not a RelativeLayout, this
      // cast throws ClassCastException, not the missing-view exception.
      RelativeLayout llView = (RelativeLayout) rootView;

      return new RecycleSingleItemBinding((RelativeLayout) rootView, btnDelete, ivIcon, llView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
