/*
 * Gives typed, non-null access to the views of the activity_all_dapei layout, so callers need no
 * id lookups of their own. Both inflate methods build the view tree and pass its root to bind.
 * bind resolves 22 required child views in a fixed order and throws on the first one that is
 * absent. Only bind calls the private constructor, so a finished instance always has every field
 * set. getRoot returns the same LinearLayout that bind received.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ActivityAllDapeiBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. When built through inflate it is the top of the
   * newly inflated tree, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnAllSelect;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnItem1;

  @NonNull
  public final LinearLayout btnItem2;

  @NonNull
  public final LinearLayout btnItem3;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvBack;

  /**
   * Declared as a LinearLayout, not a TextView, to match the type bind looks it up as, so TextView
   * methods are not available on it.
   */
  @NonNull
  public final LinearLayout tvRight;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitle;

  private ActivityAllDapeiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnAllSelect, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnItem1, @NonNull LinearLayout btnItem2, @NonNull LinearLayout btnItem3,
      @NonNull LinearLayout cancel, @NonNull GridView gridView, @NonNull ImageView imgBack,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull LinearLayout ll, @NonNull RelativeLayout lyTopBar, @NonNull LinearLayout rlItem,
      @NonNull TextView tvBack, @NonNull LinearLayout tvRight, @NonNull TextView tvSelect,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAllSelect = btnAllSelect;
    this.btnDelete = btnDelete;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.cancel = cancel;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ll = ll;
    this.lyTopBar = lyTopBar;
    this.rlItem = rlItem;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvSelect = tvSelect;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDapeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout params from, and the root
    // stays detached until the caller attaches it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDapeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent, when given, only supplies layout params for the
    // root. Attaching is left to the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true; otherwise parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_dapei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root may already sit inside parent
    // when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityAllDapeiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The checks run top to bottom and stop at the first null, so only one id is ever reported.
    // For example, if both grid_view and tv_title are absent, the message names grid_view and
    // tv_title is never searched for.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_all_select;
      LinearLayout btnAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSelect == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_item1;
      LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      LinearLayout btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.rlItem;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      LinearLayout tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityAllDapeiBinding((LinearLayout) rootView, btnAdd, btnAllSelect, btnDelete,
          btnItem1, btnItem2, btnItem3, cancel, gridView, imgBack, ivIcon1, ivIcon2, ivIcon3, ll,
          lyTopBar, rlItem, tvBack, tvRight, tvSelect, tvText1, tvText2, tvText3, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message reads like "Missing required view with ID:
    // <package>:id/grid_view" rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
