/*
 * Gives typed, non-null access to the views of the activity_image_spell layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up all eleven child views
 * by id and stops at the first one it cannot find. The private constructor sets every field
 * exactly once, so a binding object either holds all eleven views or is never created.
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
import com.lordemex.garderobe.editimage.editimage.view.CustomViewPager;
import com.lordemex.garderobe.editimage.editimage.view.StickerView;
import com.lordemex.garderobe.editimage.editimage.view.TextStickerView;
import com.lordemex.garderobe.editimage.editimage.view.imagezoom.ImageViewTouch;

public final class ActivityImageSpellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final CustomViewPager bottomGallery;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageViewTouch mainImage;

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

  private ActivityImageSpellBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout banner,
      @NonNull RelativeLayout bottom, @NonNull CustomViewPager bottomGallery,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull ImageViewTouch mainImage,
      @NonNull TextView saveBtn, @NonNull StickerView stickerPanel,
      @NonNull TextStickerView textStickerPanel, @NonNull TextView tvBack,
      @NonNull FrameLayout workSpace) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottom = bottom;
    this.bottomGallery = bottomGallery;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.mainImage = mainImage;
    this.saveBtn = saveBtn;
    this.stickerPanel = stickerPanel;
    this.textStickerPanel = textStickerPanel;
    this.tvBack = tvBack;
    this.workSpace = workSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSpellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container and stays detached until the caller adds it to a window or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only lets the root's layout attributes be
    // resolved against it, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_image_spell, parent, false);
    // Passing true requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSpellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the earliest is
    // reported; if both banner and work_space are absent, the message names banner.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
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

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageViewTouch mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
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

      id = R.id.work_space;
      FrameLayout workSpace = ViewBindings.findChildViewById(rootView, id);
      if (workSpace == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout, for example when bind is handed a tree from another
      // layout.
      return new ActivityImageSpellBinding((LinearLayout) rootView, banner, bottom, bottomGallery,
          cancel, imgBack, mainImage, saveBtn, stickerPanel, textStickerPanel, tvBack, workSpace);
    }
    // getResourceName gives the full package:type/entry name, so a missing banner produces a
    // message ending in com.lordemex.garderobe:id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than storing a null, is what keeps every public field non-null as its
    // annotation promises.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
