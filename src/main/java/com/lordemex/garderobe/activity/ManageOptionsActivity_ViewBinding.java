/*
 * Fills eight view fields of a ManageOptionsActivity from a root view and releases them on unbind.
 * The title text view comes from the id tv_title, and the six select rows are RelativeLayouts. The
 * fields are written directly, so they cannot be private in the activity.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class ManageOptionsActivity_ViewBinding implements Unbinder {
  private ManageOptionsActivity target;

  public ManageOptionsActivity_ViewBinding(ManageOptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageOptionsActivity_ViewBinding(ManageOptionsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts it to the given class. The
    // quoted description only names the field in the exception thrown when the view is missing or
    // of another type.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btn_select_mark = Utils.findRequiredViewAsType(source, R.id.btn_select_mark, "field 'btn_select_mark'", RelativeLayout.class);
    target.btn_select_size = Utils.findRequiredViewAsType(source, R.id.btn_select_size, "field 'btn_select_size'", RelativeLayout.class);
    target.btn_select_branch = Utils.findRequiredViewAsType(source, R.id.btn_select_branch, "field 'btn_select_branch'", RelativeLayout.class);
    target.btn_select_material = Utils.findRequiredViewAsType(source, R.id.btn_select_material, "field 'btn_select_material'", RelativeLayout.class);
    target.btn_select_color = Utils.findRequiredViewAsType(source, R.id.btn_select_color, "field 'btn_select_color'", RelativeLayout.class);
    target.btn_select_location = Utils.findRequiredViewAsType(source, R.id.btn_select_location, "field 'btn_select_location'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManageOptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeated unbind hits the null check above.
    this.target = null;

    // After this point the activity's fields are null, so any listener that still reads them would
    // get a NullPointerException.
    target.cancel = null;
    target.title = null;
    target.btn_select_mark = null;
    target.btn_select_size = null;
    target.btn_select_branch = null;
    target.btn_select_material = null;
    target.btn_select_color = null;
    target.btn_select_location = null;
  }
}
