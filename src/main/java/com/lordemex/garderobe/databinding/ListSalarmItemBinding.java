/*
 * Binds the list_salarm_item layout, a LinearLayout root with a RelativeLayout and four TextViews.
 * inflate produces the tree and delegates to bind. bind checks each required child in turn and
 * builds the binding only when all five are present. Fields are final and public, so callers read
 * the views straight off the binding.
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

import com.lordemex.garderobe.R;

public final class ListSalarmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private ListSalarmItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llView,
      @NonNull TextView tvItemDesc, @NonNull TextView tvItemTitle, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSalarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSalarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching afterwards keeps that
    // return value the same whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.list_salarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSalarmItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here llView is a RelativeLayout found by ID among the root's children, not the root
      // itself. Changing its type in the layout changes the field's type too.
      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListSalarmItemBinding((LinearLayout) rootView, llView, tvItemDesc, tvItemTitle,
          tvText, tvTime);
    }
    // The first failed lookup decides the message. If ll_view, tv_item_desc and tv_item_title
    // resolve but tv_text does not, id is R.id.tv_text and tv_time is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
