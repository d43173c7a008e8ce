/*
 * Binds the list_type_item layout, with a LinearLayout root, to its four required children: a
 * RelativeLayout, an ImageView and two TextViews. Both inflate overloads inflate the layout and
 * then hand the root to bind. bind resolves every child or throws, so callers can use the public
 * fields without null checks.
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

public final class ListTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTips;

  private ListTypeItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnItem,
      @NonNull ImageView ivIcon, @NonNull TextView tvText, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these checks decides which id gets reported when several children are
      // missing. The first absent one in the order btn_item, iv_icon, tv_text, tv_tips is the one
      // named.
      id = R.id.btn_item;
      RelativeLayout btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Each child reference is fixed here for the life of the binding; it is not looked up again
      // later.
      return new ListTypeItemBinding((LinearLayout) rootView, btnItem, ivIcon, tvText, tvTips);
    }
    // If both iv_icon and tv_tips are missing, the break after the iv_icon check leaves id at
    // R.id.iv_icon, so only that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
