/*
 * Binds fragment_edit_image_eraser to eight typed children under a RelativeLayout root: five
 * LinearLayouts, a FrameLayout, a RelativeLayout and a SeekBar. inflate builds the tree
 * unattached, adds it to the parent only when asked and then calls bind. bind looks the children
 * up in field order and builds the holder only when none is missing, so callers never see a partly
 * filled binding.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class FragmentEditImageEraserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backToMain;

  @NonNull
  public final LinearLayout btnSure;

  @NonNull
  public final LinearLayout editBottomLayout;

  @NonNull
  public final LinearLayout eraserBtn;

  /**
   * Declared as a FrameLayout, so the element with id iv_undo must be a FrameLayout or a subclass;
   * any other view type fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final FrameLayout ivUndo;

  @NonNull
  public final RelativeLayout redoBtn;

  /**
   * No range or listener is set here; bind only locates the SeekBar.
   */
  @NonNull
  public final SeekBar sbWidth;

  @NonNull
  public final LinearLayout widthcontainer;

  private FragmentEditImageEraserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backToMain, @NonNull LinearLayout btnSure,
      @NonNull LinearLayout editBottomLayout, @NonNull LinearLayout eraserBtn,
      @NonNull FrameLayout ivUndo, @NonNull RelativeLayout redoBtn, @NonNull SeekBar sbWidth,
      @NonNull LinearLayout widthcontainer) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.btnSure = btnSure;
    this.editBottomLayout = editBottomLayout;
    this.eraserBtn = eraserBtn;
    this.ivUndo = ivUndo;
    this.redoBtn = redoBtn;
    this.sbWidth = sbWidth;
    this.widthcontainer = widthcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done by addView below, so the root is
    // never added twice.
    View root = inflater.inflate(R.layout.fragment_edit_image_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageEraserBinding bind(@NonNull View rootView) {
    int id;
    // The label lets all eight checks share one error path; id always holds the last id tried,
    // which after a break is the missing one.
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

      id = R.id.edit_bottom_layout;
      LinearLayout editBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBottomLayout == null) {
        break missingId;
      }

      id = R.id.eraser_btn;
      LinearLayout eraserBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraserBtn == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      FrameLayout ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.redo_btn;
      RelativeLayout redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.sb_width;
      SeekBar sbWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbWidth == null) {
        break missingId;
      }

      id = R.id.widthcontainer;
      LinearLayout widthcontainer = ViewBindings.findChildViewById(rootView, id);
      if (widthcontainer == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentEditImageEraserBinding((RelativeLayout) rootView, backToMain, btnSure,
          editBottomLayout, eraserBtn, ivUndo, redoBtn, sbWidth, widthcontainer);
    }
    // getResourceName turns the id into its package:type/name form, so the error names the missing
    // child readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
