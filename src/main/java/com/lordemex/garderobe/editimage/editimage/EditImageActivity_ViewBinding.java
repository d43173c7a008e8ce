/*
 * Binds the image editor's views to EditImageActivity: the touch drawing surface, two brush views,
 * a palette view, a preview image and their containers. Both constructors end in the same ten
 * lookups, with the one-argument form using the window's decor view as the search root. unbind
 * hands every field back as null and drops its own target, so the instance cannot be reused.
 */
package com.lordemex.garderobe.editimage.editimage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.cutout.BrushImageView;
import com.lordemex.garderobe.view.cutout.PaletteView;
import com.lordemex.garderobe.view.cutout.TouchImageView;

public class EditImageActivity_ViewBinding implements Unbinder {
  private EditImageActivity target;

  public EditImageActivity_ViewBinding(EditImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditImageActivity_ViewBinding(EditImageActivity target, View source) {
    this.target = target;

    target.mDrawImg = Utils.findRequiredViewAsType(source, R.id.drawingImageView, "field 'mDrawImg'", TouchImageView.class);
    // Two separate BrushImageView fields come from distinct ids, brushContainingView and
    // brushContainingView2; swapping the ids would still compile but send each view to the other
    // field.
    target.mBrushImg = Utils.findRequiredViewAsType(source, R.id.brushContainingView, "field 'mBrushImg'", BrushImageView.class);
    target.rlImageViewContainer = Utils.findRequiredViewAsType(source, R.id.rl_image_view_container, "field 'rlImageViewContainer'", RelativeLayout.class);
    target.rl_eraser = Utils.findRequiredViewAsType(source, R.id.rl_eraser, "field 'rl_eraser'", RelativeLayout.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'mBackImg'", ImageView.class);
    // mPaletteView must be the custom PaletteView class; a plain View at this id would fail the
    // type check at bind time.
    target.mPaletteView = Utils.findRequiredViewAsType(source, R.id.palette, "field 'mPaletteView'", PaletteView.class);
    target.mBrushImg2 = Utils.findRequiredViewAsType(source, R.id.brushContainingView2, "field 'mBrushImg2'", BrushImageView.class);
    target.mPreView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreView'", ImageView.class);
    target.rlpalette = Utils.findRequiredViewAsType(source, R.id.rlpalette, "field 'rlpalette'", RelativeLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, every further unbind call throws, which catches a double release.
    this.target = null;

    target.mDrawImg = null;
    target.mBrushImg = null;
    target.rlImageViewContainer = null;
    target.rl_eraser = null;
    target.mBackImg = null;
    target.mPaletteView = null;
    target.mBrushImg2 = null;
    target.mPreView = null;
    target.rlpalette = null;
    target.frame = null;
  }
}
