/*
 * Binds the pinyin_item layout, whose root is a LinearLayout, to three required children: a
 * RelativeLayout, an ImageView and a TextView. Inflating through either inflate overload ends in
 * bind, and bind also accepts a root inflated elsewhere. bind resolves each child in a fixed order
 * and throws on the first one missing, so a built binding has no null fields.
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

public final class PinyinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnItem;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private PinyinItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnItem,
      @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinyinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes get no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinyinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the root is added to it below when the flag
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pinyin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinyinItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_item;
      RelativeLayout btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // The lookup's generic result is cast on assignment, so a view with this id that is not an
      // ImageView throws ClassCastException here.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new PinyinItemBinding((LinearLayout) rootView, btnItem, ivSelect, tvName);
    }
    // If iv_select and tv_name are both missing, id stops at R.id.iv_select, so the message names
    // iv_select only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
