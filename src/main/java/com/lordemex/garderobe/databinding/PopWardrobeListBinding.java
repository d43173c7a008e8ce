/*
 * Wraps the pop_wardrobe_list layout, a LinearLayout holding one ListView exposed as listItem.
 * Both inflate overloads delegate to bind, which checks that the list exists and casts the root
 * before building the binding.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class PopWardrobeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listItem;

  private PopWardrobeListBinding(@NonNull LinearLayout rootView, @NonNull ListView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWardrobeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWardrobeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params; when attachToParent
    // is true the root is then added as the parent's last child.
    View root = inflater.inflate(R.layout.pop_wardrobe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWardrobeListBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block either returns the binding or falls through with id still
    // set to list_item, whose resource name goes into the exception text.
    missingId: {
      id = R.id.list_item;
      ListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new PopWardrobeListBinding((LinearLayout) rootView, listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
