/*
 * Binds five views of AddColorActivity to its fields, including a PaintModeView held as
 * paint_thumb, and nulls them on unbind, which may run only once per binding.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;

public class AddColorActivity_ViewBinding implements Unbinder {
  private AddColorActivity target;

  @UiThread
  public AddColorActivity_ViewBinding(AddColorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddColorActivity_ViewBinding(AddColorActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    // paint_thumb is looked up as a PaintModeView, so the view with id paint_thumb in this layout
    // must be that class or a subclass, or the lookup throws IllegalStateException.
    target.paint_thumb = Utils.findRequiredViewAsType(source, R.id.paint_thumb, "field 'paint_thumb'", PaintModeView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddColorActivity target = this.target;
    // Guards against a repeated unbind, because target becomes null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tv_title = null;
    target.ed_name = null;
    target.paint_thumb = null;
    target.tv_right = null;
  }
}
