/*
 * Binds the PhotoView, the RelativeLayout rlimgage and the save button of a PreviewImageActivity2,
 * and nulls them when unbound.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.photo.PhotoView;

public class PreviewImageActivity2_ViewBinding implements Unbinder {
  private PreviewImageActivity2 target;

  public PreviewImageActivity2_ViewBinding(PreviewImageActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewImageActivity2_ViewBinding(PreviewImageActivity2 target, View source) {
    this.target = target;

    // The field and the id are both spelled imgage, and the error text quotes that field name, so
    // a rename has to change all three together.
    target.imgage = Utils.findRequiredViewAsType(source, R.id.imgage, "field 'imgage'", PhotoView.class);
    target.rlimgage = Utils.findRequiredViewAsType(source, R.id.rlimgage, "field 'rlimgage'", RelativeLayout.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewImageActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at once with IllegalStateException.
    this.target = null;

    target.imgage = null;
    target.rlimgage = null;
    target.btn_save = null;
  }
}
