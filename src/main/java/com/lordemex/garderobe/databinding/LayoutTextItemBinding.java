/*
 * Binds the text item layout, a LinearLayout root with one TextView button, and keeps that view in
 * a final field. Callers reach bind either directly with an inflated root or through inflate. bind
 * either returns a complete binding or throws an exception naming btn_item.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class LayoutTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItem;

  private LayoutTextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned value the item's own root, which bind
    // needs; parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_item;
      TextView btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      // The structure matches ListBrandItemBinding apart from the layout resource. The cast
      // requires a LinearLayout root.
      return new LayoutTextItemBinding((LinearLayout) rootView, btnItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
