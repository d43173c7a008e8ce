/*
 * Binds the color item layout, a LinearLayout root holding a PaintModeView thumbnail and an inner
 * LinearLayout, to final fields. Both inflate overloads funnel into bind, which looks each child
 * up by id and fails fast with the resource name of the first one it cannot find.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;

public final class LayoutColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaintModeView paintThumb;

  @NonNull
  public final LinearLayout rlItem;

  private LayoutColorItemBinding(@NonNull LinearLayout rootView,
      @NonNull PaintModeView paintThumb, @NonNull LinearLayout rlItem) {
    this.rootView = rootView;
    this.paintThumb = paintThumb;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root from parent's layout
    // parameters. Attaching happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.layout_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.paint_thumb;
      PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
      if (paintThumb == null) {
        break missingId;
      }

      // This lookup is reached only when paint_thumb was found, so if both children are absent the
      // error names paint_thumb, the first one checked.
      id = R.id.rlItem;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutColorItemBinding((LinearLayout) rootView, paintThumb, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
