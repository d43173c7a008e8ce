/*
 * Binds the list_wardrobe_single layout, with a LinearLayout root, to five required children: a
 * RelativeLayout, a RecyclerView and three TextViews. The inflate overloads inflate the layout and
 * delegate to bind, which resolves the children in a fixed order and throws on the first one
 * absent. The RecyclerView is only located here; nothing in this class configures it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ListWardrobeSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTips;

  private ListWardrobeSingleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDesc, @NonNull TextView tvNum,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llView = llView;
    this.recyclerview = recyclerview;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWardrobeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes get no layout params from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWardrobeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so the parent here only provides layout params; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_wardrobe_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWardrobeSingleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The result is cast to RecyclerView at this assignment, so a view with this id of another
      // type throws ClassCastException here.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Reaching this line means all five lookups succeeded; the cast still needs the root to be a
      // LinearLayout.
      return new ListWardrobeSingleBinding((LinearLayout) rootView, llView, recyclerview, tvDesc,
          tvNum, tvTips);
    }
    // id names the first missing child in the order ll_view, recyclerview, tv_desc, tv_num,
    // tv_tips. For example, a layout lacking tv_desc and tv_tips reports tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
