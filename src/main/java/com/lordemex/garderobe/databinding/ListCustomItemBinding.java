/*
 * Inflates the list_custom_item layout and binds its btnEidt and btnMove containers, the ivArrow
 * image, the RelativeLayout rlItem and the name text. Both inflate overloads finish in bind, which
 * resolves those five children in order before constructing the binding. The binding only stores
 * references to views that live in the inflated hierarchy.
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

public final class ListCustomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEidt;

  @NonNull
  public final LinearLayout btnMove;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every field has been checked non-null.
   */
  private ListCustomItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnEidt,
      @NonNull LinearLayout btnMove, @NonNull ImageView ivArrow, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnEidt = btnEidt;
    this.btnMove = btnMove;
    this.ivArrow = ivArrow;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but never attached by the inflater
    // itself; attachment, if requested, is a separate addView on a non-null parent.
    View root = inflater.inflate(R.layout.list_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_eidt;
      LinearLayout btnEidt = ViewBindings.findChildViewById(rootView, id);
      if (btnEidt == null) {
        break missingId;
      }

      id = R.id.btn_move;
      LinearLayout btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      // Because of the implicit cast from findChildViewById, a view with this id that is not an
      // ImageView throws ClassCastException instead of taking the missing-id path.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListCustomItemBinding((LinearLayout) rootView, btnEidt, btnMove, ivArrow, rlItem,
          tvName);
    }
    // getResourceName gives the package-qualified entry name for id, so the message identifies the
    // view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
