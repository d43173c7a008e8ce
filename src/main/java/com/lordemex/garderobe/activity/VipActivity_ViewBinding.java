/*
 * Wires twelve views of VipActivity's screen into its fields, including a grid, a header image and
 * two LinearLayout containers, and nulls them all in unbind. Binding is all-or-nothing: the first
 * id that is missing or has another view type makes Utils throw an IllegalStateException naming
 * the field, and the fields after it stay unset. Callers must bind after setContentView and unbind
 * once.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.MyGridView;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The field title is filled from id tv_title; the description string names the field, not the
    // id, so error messages say 'title'.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'iv_vip_status'", ImageView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", LinearLayout.class);
    target.rl_no_amr = Utils.findRequiredViewAsType(source, R.id.rl_no_amr, "field 'rl_no_amr'", LinearLayout.class);
    // btn_refresh is bound as an ImageView, so the layout element with this id must be an
    // ImageView or a subclass, whatever its name suggests.
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.iv_heard = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.iv_vip_status = null;
    target.grid_view = null;
    target.tv_text = null;
    target.tv_xy = null;
    target.rl_view = null;
    target.rl_no_amr = null;
    target.btn_refresh = null;
  }
}
