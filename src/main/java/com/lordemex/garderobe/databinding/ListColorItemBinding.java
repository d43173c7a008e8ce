/*
 * Inflates the list_color_item layout and binds its paint thumbnail, inner rlItem row and color
 * text to typed fields. Callers use either inflate overload, or call bind on a view already
 * inflated from this layout; bind requires all three children and returns the root LinearLayout
 * through getRoot.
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
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;

public final class ListColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaintModeView paintThumb;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvColor;

  private ListColorItemBinding(@NonNull LinearLayout rootView, @NonNull PaintModeView paintThumb,
      @NonNull LinearLayout rlItem, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.paintThumb = paintThumb;
    this.rlItem = rlItem;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paint_thumb;
      PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
      if (paintThumb == null) {
        break missingId;
      }

      // rlItem is found by id beneath the root rather than taken from the root, so the layout
      // needs its own view with this id.
      id = R.id.rlItem;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      return new ListColorItemBinding((LinearLayout) rootView, paintThumb, rlItem, tvColor);
    }
    // Reached only through a break; id then holds the id of the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
