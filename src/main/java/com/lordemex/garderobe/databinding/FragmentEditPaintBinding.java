/*
 * Binds the fragment_edit_paint layout, rooted in a LinearLayout, to typed fields for two
 * ImageViews, a RecyclerView and a PaintModeView from the app's own view package. inflate
 * delegates to bind, which resolves the four children in order and throws on the first id not
 * found.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;

public final class FragmentEditPaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final RecyclerView paintColorList;

  @NonNull
  public final ImageView paintEraser;

  /**
   * Typed as the app's own PaintModeView, so the layout must declare that class under this id for
   * bind's assignment to succeed.
   */
  @NonNull
  public final PaintModeView paintThumb;

  private FragmentEditPaintBinding(@NonNull LinearLayout rootView, @NonNull ImageView backToMain,
      @NonNull RecyclerView paintColorList, @NonNull ImageView paintEraser,
      @NonNull PaintModeView paintThumb) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.paintColorList = paintColorList;
    this.paintEraser = paintEraser;
    this.paintThumb = paintThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView below runs on parent, so parent must then be non-null;
    // otherwise the root is returned unattached.
    View root = inflater.inflate(R.layout.fragment_edit_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPaintBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.paint_color_list;
      RecyclerView paintColorList = ViewBindings.findChildViewById(rootView, id);
      if (paintColorList == null) {
        break missingId;
      }

      id = R.id.paint_eraser;
      ImageView paintEraser = ViewBindings.findChildViewById(rootView, id);
      if (paintEraser == null) {
        break missingId;
      }

      id = R.id.paint_thumb;
      // The generic lookup casts at this assignment, so a view with this id but of another class
      // throws ClassCastException rather than breaking out.
      PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
      if (paintThumb == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new FragmentEditPaintBinding((LinearLayout) rootView, backToMain, paintColorList,
          paintEraser, paintThumb);
    }
    // Reports just the first missing view, since the break skips all later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
