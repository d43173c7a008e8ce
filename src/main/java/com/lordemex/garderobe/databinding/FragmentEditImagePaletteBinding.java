/*
 * Binds the views of the fragment_edit_image_palette layout to typed fields, so callers reach them
 * without repeated id lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up nine child views in a fixed order and
 * builds the object only when every one is found; otherwise it throws, naming the first absent id.
 * All fields are final and set once, so an instance stays tied to a single inflated view tree.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class FragmentEditImagePaletteBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to RelativeLayout; getRoot returns it to the caller
   * that shows it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backToMain;

  @NonNull
  public final LinearLayout btnSure;

  @NonNull
  public final LinearLayout drawBtn;

  @NonNull
  public final LinearLayout editBottomLayout;

  @NonNull
  public final LinearLayout eraserBtn;

  @NonNull
  public final RelativeLayout llUndo;

  @NonNull
  public final RelativeLayout previewBtn;

  @NonNull
  public final RelativeLayout redoBtn;

  @NonNull
  public final SeekBar sbWidth;

  /**
   * Private, so instances come only from bind, which passes each view here only after checking it
   * is non-null.
   */
  private FragmentEditImagePaletteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backToMain, @NonNull LinearLayout btnSure,
      @NonNull LinearLayout drawBtn, @NonNull LinearLayout editBottomLayout,
      @NonNull LinearLayout eraserBtn, @NonNull RelativeLayout llUndo,
      @NonNull RelativeLayout previewBtn, @NonNull RelativeLayout redoBtn,
      @NonNull SeekBar sbWidth) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.btnSure = btnSure;
    this.drawBtn = drawBtn;
    this.editBottomLayout = editBottomLayout;
    this.eraserBtn = eraserBtn;
    this.llUndo = llUndo;
    this.previewBtn = previewBtn;
    this.redoBtn = redoBtn;
    this.sbWidth = sbWidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImagePaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImagePaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate but attaching is refused, so the root's layout params are
    // built for that parent while attaching happens separately below; when attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_edit_image_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImagePaletteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.back_to_main;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // LinearLayout fails with ClassCastException at this assignment instead of reaching the
      // missing-id error.
      LinearLayout backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      LinearLayout btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.draw_btn;
      LinearLayout drawBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawBtn == null) {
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

      id = R.id.ll_undo;
      RelativeLayout llUndo = ViewBindings.findChildViewById(rootView, id);
      if (llUndo == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      RelativeLayout previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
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

      return new FragmentEditImagePaletteBinding((RelativeLayout) rootView, backToMain, btnSure,
          drawBtn, editBottomLayout, eraserBtn, llUndo, previewBtn, redoBtn, sbWidth);
    }
    // Each break lands here with id set to the lookup that failed, so when several views are
    // absent only the earliest in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
