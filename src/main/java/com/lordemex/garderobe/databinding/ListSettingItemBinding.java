/*
 * Binds the list_setting_item layout, whose LinearLayout root contains a LinearLayout, an
 * ImageView and a TextView. inflate and bind are the only ways to build an instance. bind verifies
 * every required child before calling the private constructor.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ListSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private ListSettingItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnItem,
      @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnItem is a LinearLayout found by ID below the root, so it is a different object from the
      // root returned by getRoot.
      id = R.id.btn_item;
      LinearLayout btnItem = ViewBindings.findChildViewById(rootView, id);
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

      // Construction is reached only when all three lookups returned non-null, which is what lets
      // every field be marked NonNull.
      return new ListSettingItemBinding((LinearLayout) rootView, btnItem, ivIcon, tvText);
    }
    // id was last assigned just before the lookup that failed. With btn_item present and iv_icon
    // absent, the message names iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
