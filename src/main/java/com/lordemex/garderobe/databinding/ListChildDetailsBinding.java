/*
 * Inflates the list_child_details layout and exposes its icon image, icon container, tips text and
 * root row as typed fields. The inflate overloads route into bind, which checks the three
 * looked-up children in order (iv_icon, rl_icon, tv_tips) and fails on the first missing one;
 * rlView2 is the root itself rather than a child.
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

import com.shehuan.niv.NiceImageView;
import com.lordemex.garderobe.R;

public final class ListChildDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivIcon;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final LinearLayout rlView2;

  @NonNull
  public final TextView tvTips;

  private ListChildDetailsBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivIcon,
      @NonNull RelativeLayout rlIcon, @NonNull LinearLayout rlView2, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlIcon = rlIcon;
    this.rlView2 = rlView2;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChildDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only for layout params; when
    // attachToParent is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_child_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChildDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      NiceImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      // No lookup for this field: the root is cast, and a root that is not a LinearLayout raises
      // ClassCastException here.
      LinearLayout rlView2 = (LinearLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ListChildDetailsBinding((LinearLayout) rootView, ivIcon, rlIcon, rlView2, tvTips);
    }
    // getResourceName turns the numeric id into its package-qualified type and entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
