/*
 * Maps fragment_edit_image_main onto eight LinearLayout fields under a RelativeLayout root, one
 * per editing tool. inflate builds the tree unattached, adds it to the parent on request and
 * passes the root to bind. bind looks up each tool container in declaration order, stops at the
 * first missing one and builds the holder only when all eight are found. Every field is final and
 * non-null once an instance exists.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

/**
 * 编辑图片主页面XML布局
 */
public final class FragmentEditImageMainBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AI
   */
  @NonNull
  public final LinearLayout btnAi;

  /**
   * 裁剪
   */
  @NonNull
  public final LinearLayout btnCrop;

  /**
   * 橡皮擦
   */
  @NonNull
  public final LinearLayout btnEraser;

  /**
   * 涂鸦
   */
  @NonNull
  public final LinearLayout btnPaint;

  /**
   * 调色
   */
  @NonNull
  public final LinearLayout btnPalette;

  /**
   * 旋转
   */
  @NonNull
  public final LinearLayout btnRotate;

  /**
   * 贴纸
   */
  @NonNull
  public final LinearLayout btnStickers;

  /**
   * 文字
   */
  @NonNull
  public final LinearLayout btnText;

  private FragmentEditImageMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAi, @NonNull LinearLayout btnCrop, @NonNull LinearLayout btnEraser,
      @NonNull LinearLayout btnPaint, @NonNull LinearLayout btnPalette,
      @NonNull LinearLayout btnRotate, @NonNull LinearLayout btnStickers,
      @NonNull LinearLayout btnText) {
    this.rootView = rootView;
    this.btnAi = btnAi;
    this.btnCrop = btnCrop;
    this.btnEraser = btnEraser;
    this.btnPaint = btnPaint;
    this.btnPalette = btnPalette;
    this.btnRotate = btnRotate;
    this.btnStickers = btnStickers;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent for layout params, and the addView
    // below attaches the view only when requested.
    View root = inflater.inflate(R.layout.fragment_edit_image_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns eight null checks into one shared exit, with id left on the missing
    // child for the message after the block.
    missingId: {
      // Lookups run from btn_ai to btn_text; if btn_paint and btn_text are both missing, the
      // loop-free chain breaks at btn_paint and only that id is reported.
      id = R.id.btn_ai;
      LinearLayout btnAi = ViewBindings.findChildViewById(rootView, id);
      if (btnAi == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      LinearLayout btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_eraser;
      LinearLayout btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btn_paint;
      LinearLayout btnPaint = ViewBindings.findChildViewById(rootView, id);
      if (btnPaint == null) {
        break missingId;
      }

      id = R.id.btn_palette;
      LinearLayout btnPalette = ViewBindings.findChildViewById(rootView, id);
      if (btnPalette == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      LinearLayout btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_stickers;
      LinearLayout btnStickers = ViewBindings.findChildViewById(rootView, id);
      if (btnStickers == null) {
        break missingId;
      }

      id = R.id.btn_text;
      LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentEditImageMainBinding((RelativeLayout) rootView, btnAi, btnCrop, btnEraser,
          btnPaint, btnPalette, btnRotate, btnStickers, btnText);
    }
    // The numeric id becomes its package:type/name resource name, so the error identifies the
    // missing tool container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
