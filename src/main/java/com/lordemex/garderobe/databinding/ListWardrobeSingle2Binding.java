/*
 * Binds the list_wardrobe_single2 layout, with a LinearLayout root, to five required children: two
 * ImageViews, a RelativeLayout and two TextViews. Inflation goes through one of the inflate
 * overloads and ends in bind; a root inflated elsewhere can also be passed straight to bind. Every
 * field is resolved before the constructor runs, so a built binding is complete.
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

public final class ListWardrobeSingle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTips;

  private ListWardrobeSingle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout llView, @NonNull TextView tvNum,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.llView = llView;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWardrobeSingle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes are left unapplied until some container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWardrobeSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Whether the root joins the parent is decided
    // by the flag that follows.
    View root = inflater.inflate(R.layout.list_wardrobe_single2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWardrobeSingle2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_add;
      // findChildViewById is generic in its result type, so a view with this id that is not an
      // ImageView throws ClassCastException on this assignment instead of returning null.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws for any other root type.
      return new ListWardrobeSingle2Binding((LinearLayout) rootView, ivAdd, ivIcon, llView, tvNum,
          tvTips);
    }
    // If ll_view and tv_num are both missing, the break after the ll_view check reports ll_view,
    // since id is not advanced past the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
