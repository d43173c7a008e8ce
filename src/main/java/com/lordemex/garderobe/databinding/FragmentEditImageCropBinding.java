/*
 * Connects fragment_edit_image_crop to three typed fields, two LinearLayout containers and a
 * GridView, under a RelativeLayout root. Both inflate overloads end in bind, which is the single
 * place the children are resolved, so a layout change needs only the ids and types checked there.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class FragmentEditImageCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backToMain;

  @NonNull
  public final LinearLayout btnSure;

  @NonNull
  public final GridView gridView;

  private FragmentEditImageCropBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backToMain, @NonNull LinearLayout btnSure,
      @NonNull GridView gridView) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.btnSure = btnSure;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the view is attached just once, by addView
    // when requested.
    View root = inflater.inflate(R.layout.fragment_edit_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageCropBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing child; for example, if grid_view is
    // absent, both earlier lookups succeed and the message names grid_view.
    missingId: {
      id = R.id.back_to_main;
      LinearLayout backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      LinearLayout btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentEditImageCropBinding((RelativeLayout) rootView, backToMain, btnSure,
          gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
