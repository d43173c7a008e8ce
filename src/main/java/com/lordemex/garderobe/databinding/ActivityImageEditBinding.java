/*
 * Gives typed access to the views of the activity_image_edit layout: a RelativeLayout root and 32
 * child views. Among them are CropImageView, RotateImageView, CustomPaintView, StickerView,
 * TextStickerView, BrushImageView, TouchImageView, PaletteView, CustomViewPager and ImageViewTouch
 * instances, alongside plain layouts, image views and text views. The inflate overloads inflate
 * the layout and pass the root to bind, which resolves each child by id in a fixed order. Only
 * when all 32 are found does it call the private constructor, which stores them in final fields.
 * The first missing id aborts the lookups and is reported in a NullPointerException.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.view.CropImageView;
import com.lordemex.garderobe.editimage.editimage.view.CustomPaintView;
import com.lordemex.garderobe.editimage.editimage.view.CustomViewPager;
import com.lordemex.garderobe.editimage.editimage.view.RotateImageView;
import com.lordemex.garderobe.editimage.editimage.view.StickerView;
import com.lordemex.garderobe.editimage.editimage.view.TextStickerView;
import com.lordemex.garderobe.editimage.editimage.view.imagezoom.ImageViewTouch;
import com.lordemex.garderobe.view.cutout.BrushImageView;
import com.lordemex.garderobe.view.cutout.PaletteView;
import com.lordemex.garderobe.view.cutout.TouchImageView;

public final class ActivityImageEditBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a RelativeLayout; that type holds only because bind casts
   * the root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final CustomViewPager bottomGallery;

  /**
   * brushContainingView and brushContainingView2 share a class but come from separate ids, so each
   * field refers to a distinct view in the tree.
   */
  @NonNull
  public final BrushImageView brushContainingView;

  @NonNull
  public final BrushImageView brushContainingView2;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final CropImageView cropPanel;

  @NonNull
  public final CustomPaintView customPaintView;

  @NonNull
  public final TouchImageView drawingImageView;

  @NonNull
  public final LinearLayout frame;

  /**
   * imageBack and imgBack come from two different ids, image_back and img_back, both resolved as
   * ImageView. Swapping them compiles but binds the other view.
   */
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRedoBtn1;

  @NonNull
  public final ImageView ivUodoBtn1;

  /**
   * Unlike ivUodoBtn1 above, this is a LinearLayout, and bind looks its id up with that type.
   */
  @NonNull
  public final LinearLayout ivUodoBtn2;

  @NonNull
  public final ImageView llUndo;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final PaletteView palette;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageView previewBtn;

  @NonNull
  public final LinearLayout redoUodoPalette;

  @NonNull
  public final LinearLayout redoUodoPanel;

  @NonNull
  public final RelativeLayout rlEraser;

  @NonNull
  public final RelativeLayout rlImageViewContainer;

  @NonNull
  public final RelativeLayout rlpalette;

  @NonNull
  public final RotateImageView rotatePanel;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final StickerView stickerPanel;

  @NonNull
  public final TextStickerView textStickerPanel;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final FrameLayout workSpace;

  /**
   * Parameters are positional and many share a type: eight ImageViews, five LinearLayouts and four
   * RelativeLayouts. The argument list in bind must therefore follow this order exactly; a change
   * that keeps the types lined up compiles but stores views in the wrong fields.
   */
  private ActivityImageEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageView, @NonNull FrameLayout banner, @NonNull RelativeLayout bottom,
      @NonNull CustomViewPager bottomGallery, @NonNull BrushImageView brushContainingView,
      @NonNull BrushImageView brushContainingView2, @NonNull LinearLayout cancel,
      @NonNull CropImageView cropPanel, @NonNull CustomPaintView customPaintView,
      @NonNull TouchImageView drawingImageView, @NonNull LinearLayout frame,
      @NonNull ImageView imageBack, @NonNull ImageView imgBack, @NonNull ImageView ivRedoBtn1,
      @NonNull ImageView ivUodoBtn1, @NonNull LinearLayout ivUodoBtn2, @NonNull ImageView llUndo,
      @NonNull ImageViewTouch mainImage, @NonNull PaletteView palette, @NonNull ImageView preview,
      @NonNull ImageView previewBtn, @NonNull LinearLayout redoUodoPalette,
      @NonNull LinearLayout redoUodoPanel, @NonNull RelativeLayout rlEraser,
      @NonNull RelativeLayout rlImageViewContainer, @NonNull RelativeLayout rlpalette,
      @NonNull RotateImageView rotatePanel, @NonNull TextView saveBtn,
      @NonNull StickerView stickerPanel, @NonNull TextStickerView textStickerPanel,
      @NonNull TextView tvBack, @NonNull FrameLayout workSpace) {
    // Each field takes its matching parameter once and is final. The binding keeps references to
    // the views present at bind time, even if the tree changes afterwards.
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.banner = banner;
    this.bottom = bottom;
    this.bottomGallery = bottomGallery;
    this.brushContainingView = brushContainingView;
    this.brushContainingView2 = brushContainingView2;
    this.cancel = cancel;
    this.cropPanel = cropPanel;
    this.customPaintView = customPaintView;
    this.drawingImageView = drawingImageView;
    this.frame = frame;
    this.imageBack = imageBack;
    this.imgBack = imgBack;
    this.ivRedoBtn1 = ivRedoBtn1;
    this.ivUodoBtn1 = ivUodoBtn1;
    this.ivUodoBtn2 = ivUodoBtn2;
    this.llUndo = llUndo;
    this.mainImage = mainImage;
    this.palette = palette;
    this.preview = preview;
    this.previewBtn = previewBtn;
    this.redoUodoPalette = redoUodoPalette;
    this.redoUodoPanel = redoUodoPanel;
    this.rlEraser = rlEraser;
    this.rlImageViewContainer = rlImageViewContainer;
    this.rlpalette = rlpalette;
    this.rotatePanel = rotatePanel;
    this.saveBtn = saveBtn;
    this.stickerPanel = stickerPanel;
    this.textStickerPanel = textStickerPanel;
    this.tvBack = tvBack;
    this.workSpace = workSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied. A caller that adds the root to a container must give it
    // params then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to derive the root's layout params, and attaching
    // is left to addView. So attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The lookups run in the order below and stop at the first null. With both banner and
    // work_space missing, only banner is reported, and later ids are never looked up.
    missingId: {
      id = R.id.backImageView;
      // The lookup returns a generic type that is cast to ImageView at this assignment. A view
      // with this id but another class therefore throws ClassCastException here instead of
      // reaching the null check, and the same holds for each lookup below.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_gallery;
      CustomViewPager bottomGallery = ViewBindings.findChildViewById(rootView, id);
      if (bottomGallery == null) {
        break missingId;
      }

      id = R.id.brushContainingView;
      BrushImageView brushContainingView = ViewBindings.findChildViewById(rootView, id);
      if (brushContainingView == null) {
        break missingId;
      }

      id = R.id.brushContainingView2;
      BrushImageView brushContainingView2 = ViewBindings.findChildViewById(rootView, id);
      if (brushContainingView2 == null) {
        break missingId;
      }

      // cancel, img_back and tv_back are also looked up by ActivityHelpBinding. Each R.id name has
      // a single value, so what is found depends only on which layout's tree rootView is.
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.crop_panel;
      CropImageView cropPanel = ViewBindings.findChildViewById(rootView, id);
      if (cropPanel == null) {
        break missingId;
      }

      id = R.id.custom_paint_view;
      CustomPaintView customPaintView = ViewBindings.findChildViewById(rootView, id);
      if (customPaintView == null) {
        break missingId;
      }

      // drawingImageView is a TouchImageView from the cutout package, while main_image below is an
      // ImageViewTouch from the editimage package; the two classes are distinct.
      id = R.id.drawingImageView;
      TouchImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_redo_btn1;
      ImageView ivRedoBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedoBtn1 == null) {
        break missingId;
      }

      id = R.id.iv_uodo_btn1;
      ImageView ivUodoBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUodoBtn1 == null) {
        break missingId;
      }

      id = R.id.iv_uodo_btn2;
      LinearLayout ivUodoBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUodoBtn2 == null) {
        break missingId;
      }

      id = R.id.ll_undo;
      ImageView llUndo = ViewBindings.findChildViewById(rootView, id);
      if (llUndo == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageViewTouch mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.palette;
      PaletteView palette = ViewBindings.findChildViewById(rootView, id);
      if (palette == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      ImageView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      // redo_uodo_palette and redo_uodo_panel differ only in their last word and are both
      // LinearLayouts, so confusing the two would still compile.
      id = R.id.redo_uodo_palette;
      LinearLayout redoUodoPalette = ViewBindings.findChildViewById(rootView, id);
      if (redoUodoPalette == null) {
        break missingId;
      }

      id = R.id.redo_uodo_panel;
      LinearLayout redoUodoPanel = ViewBindings.findChildViewById(rootView, id);
      if (redoUodoPanel == null) {
        break missingId;
      }

      id = R.id.rl_eraser;
      RelativeLayout rlEraser = ViewBindings.findChildViewById(rootView, id);
      if (rlEraser == null) {
        break missingId;
      }

      id = R.id.rl_image_view_container;
      RelativeLayout rlImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageViewContainer == null) {
        break missingId;
      }

      // rlpalette is a separate id from palette above; one is a RelativeLayout, the other a
      // PaletteView.
      id = R.id.rlpalette;
      RelativeLayout rlpalette = ViewBindings.findChildViewById(rootView, id);
      if (rlpalette == null) {
        break missingId;
      }

      id = R.id.rotate_panel;
      RotateImageView rotatePanel = ViewBindings.findChildViewById(rootView, id);
      if (rotatePanel == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sticker_panel;
      StickerView stickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (stickerPanel == null) {
        break missingId;
      }

      id = R.id.text_sticker_panel;
      TextStickerView textStickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (textStickerPanel == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // work_space is the last id checked, so reaching the constructor call means all 32 lookups
      // returned non-null.
      id = R.id.work_space;
      FrameLayout workSpace = ViewBindings.findChildViewById(rootView, id);
      if (workSpace == null) {
        break missingId;
      }

      // The argument list follows the constructor's parameter order one for one. The cast to
      // RelativeLayout throws ClassCastException for a root of another type that still contains
      // all 32 ids.
      return new ActivityImageEditBinding((RelativeLayout) rootView, backImageView, banner, bottom,
          bottomGallery, brushContainingView, brushContainingView2, cancel, cropPanel,
          customPaintView, drawingImageView, frame, imageBack, imgBack, ivRedoBtn1, ivUodoBtn1,
          ivUodoBtn2, llUndo, mainImage, palette, preview, previewBtn, redoUodoPalette,
          redoUodoPanel, rlEraser, rlImageViewContainer, rlpalette, rotatePanel, saveBtn,
          stickerPanel, textStickerPanel, tvBack, workSpace);
    }
    // The message carries the full resource name, for example com.lordemex.garderobe:id/work_space,
    // so the failing layout entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
