/*
 * Attaches EraserFragment to its undo button, width seek bar, bottom layout and confirm button,
 * sending both button taps to the fragment's onClick. There is only a constructor taking an
 * explicit root view, which should be the fragment's inflated layout.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class EraserFragment_ViewBinding implements Unbinder {
  private EraserFragment target;

  /**
   * Kept so unbind can detach the listener; the same view is also stored on the fragment as
   * ivUndo.
   */
  private View ivUndoView;

  private View btnSureView;

  public EraserFragment_ViewBinding(final EraserFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_undo, "field 'ivUndo' and method 'onClick'");
    target.ivUndo = Utils.castView(view, R.id.iv_undo, "field 'ivUndo'", FrameLayout.class);
    ivUndoView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been
    // re-enabled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbWidth = Utils.findRequiredViewAsType(source, R.id.sb_width, "field 'sbWidth'", SeekBar.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.edit_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    // btn_sure is looked up for its click only and gets no fragment field.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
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
    EraserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUndo = null;
    target.sbWidth = null;
    target.mBottomLayout = null;

    ivUndoView.setOnClickListener(null);
    ivUndoView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
