/*
 * Binds the list_type_item3 layout, whose root is a LinearLayout, to typed references for its two
 * required children, a RelativeLayout and a TextView. Either inflate overload ends in bind, and
 * bind can also be handed a root that was inflated elsewhere. bind looks up each child once and
 * throws if any is absent, so an instance never holds a null field.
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

public final class ListTypeItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnItem;

  @NonNull
  public final TextView tvText;

  private ListTypeItem3Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnItem,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTypeItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTypeItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build layout params for the root
    // without adding it. Attaching happens on the next line, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_type_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTypeItem3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_item;
      RelativeLayout btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListTypeItem3Binding((LinearLayout) rootView, btnItem, tvText);
    }
    // id still holds the id of the check that failed. For a root that has btn_item but no tv_text,
    // the message names tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
