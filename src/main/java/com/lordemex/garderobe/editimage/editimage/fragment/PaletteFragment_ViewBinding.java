/*
 * Binds PaletteFragment's width seek bar and its clickable controls, storing five of those
 * controls in fragment fields and attaching a debounced listener to each. Every listener passes
 * the clicked view to onClick. Each clickable view is also kept in a private field here, because
 * unbind has to remove its listener. The anonymous listeners capture target, so leaving them on
 * the views would keep the fragment referenced.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

/**
 * Seven clickable views all route to onClick, which has to tell them apart by the view it
 * receives.
 */
public class PaletteFragment_ViewBinding implements Unbinder {
  private PaletteFragment target;

  private View llUndoView;

  private View drawBtnView;

  private View eraserBtnView;

  private View previewBtnView;

  private View editBottomLayoutView;

  private View redoBtnView;

  private View btnSureView;

  public PaletteFragment_ViewBinding(final PaletteFragment target, View source) {
    this.target = target;

    View view;
    // sbWidth is bound as a field only; this class attaches no listener to it.
    target.sbWidth = Utils.findRequiredViewAsType(source, R.id.sb_width, "field 'sbWidth'", SeekBar.class);
    // findRequiredView then castView splits the lookup, so the untyped View can be kept for unbind
    // while the fragment field gets the typed RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ll_undo, "field 'mUndoView' and method 'onViewClicked'");
    target.mUndoView = Utils.castView(view, R.id.ll_undo, "field 'mUndoView'", RelativeLayout.class);
    llUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed in is the clicked one, here the ll_undo layout, which onClick can match
        // against R.id.ll_undo.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_btn, "field 'mPenView' and method 'onViewClicked'");
    // draw_btn is typed as LinearLayout while ll_undo and preview_btn are RelativeLayout; changing
    // a container type in the layout requires changing the class here too.
    target.mPenView = Utils.castView(view, R.id.draw_btn, "field 'mPenView'", LinearLayout.class);
    drawBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eraser_btn, "field 'mEraserView' and method 'onViewClicked'");
    target.mEraserView = Utils.castView(view, R.id.eraser_btn, "field 'mEraserView'", LinearLayout.class);
    eraserBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_btn, "field 'mBtnPreView' and method 'onViewClicked'");
    target.mBtnPreView = Utils.castView(view, R.id.preview_btn, "field 'mBtnPreView'", RelativeLayout.class);
    previewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole bottom layout is clickable too, so taps on its empty area reach onClick with
    // this layout as the view.
    view = Utils.findRequiredView(source, R.id.edit_bottom_layout, "field 'mBottomLayout' and method 'onViewClicked'");
    target.mBottomLayout = Utils.castView(view, R.id.edit_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    editBottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // redo_btn and btn_sure are bound for clicks only; the fragment has no field for them, so
    // onClick sees them only through its view argument.
    view = Utils.findRequiredView(source, R.id.redo_btn, "method 'onViewClicked'");
    redoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaletteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbWidth = null;
    target.mUndoView = null;
    target.mPenView = null;
    target.mEraserView = null;
    target.mBtnPreView = null;
    target.mBottomLayout = null;

    // Each stored view is non-null here because the constructor either assigned all seven or
    // threw, so no null checks are needed.
    llUndoView.setOnClickListener(null);
    llUndoView = null;
    drawBtnView.setOnClickListener(null);
    drawBtnView = null;
    eraserBtnView.setOnClickListener(null);
    eraserBtnView = null;
    previewBtnView.setOnClickListener(null);
    previewBtnView = null;
    editBottomLayoutView.setOnClickListener(null);
    editBottomLayoutView = null;
    redoBtnView.setOnClickListener(null);
    redoBtnView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
