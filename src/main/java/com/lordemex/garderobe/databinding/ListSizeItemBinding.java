/*
 * Binds the list_size_item layout, whose LinearLayout root wraps a single TextView. inflate
 * creates the view and bind checks that TextView is present.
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

public final class ListSizeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItem;

  private ListSizeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSizeItemBinding bind(@NonNull View rootView) {
    // With just one required child, a plain null check replaces the labeled block used when
    // several lookups share one failure path.
    int id = R.id.btn_item;
    TextView btnItem = ViewBindings.findChildViewById(rootView, id);
    if (btnItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens after the lookup, so a root that is not a LinearLayout throws
    // ClassCastException only once btn_item has been found.
    return new ListSizeItemBinding((LinearLayout) rootView, btnItem);
  }
}
