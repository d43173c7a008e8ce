/*
 * Connects eighteen views of AddCollocationActivity to its fields by resource id and releases them
 * on unbind. The constructor fills the fields in order. Unbind checks that target is still held,
 * drops it, and sets each of the same fields to null, so the activity no longer keeps references
 * to the views.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.lordemex.garderobe.R;

public class AddCollocationActivity_ViewBinding implements Unbinder {
  private AddCollocationActivity target;

  @UiThread
  public AddCollocationActivity_ViewBinding(AddCollocationActivity target) {
    // The one-argument form searches the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCollocationActivity_ViewBinding(AddCollocationActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has a different
    // type, and the quoted field text names the field in that message. If a lookup fails partway,
    // the fields bound before it stay set and the rest stay unset.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The field is called title but is bound to R.id.tv_title, so renaming the layout id means
    // changing this id, not the field name.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.btn_ch = Utils.findRequiredViewAsType(source, R.id.btn_ch, "field 'btn_ch'", RelativeLayout.class);
    target.btn_season = Utils.findRequiredViewAsType(source, R.id.btn_season, "field 'btn_season'", RelativeLayout.class);
    target.btn_mark = Utils.findRequiredViewAsType(source, R.id.btn_mark, "field 'btn_mark'", RelativeLayout.class);
    target.btn_num = Utils.findRequiredViewAsType(source, R.id.btn_num, "field 'btn_num'", RelativeLayout.class);
    // btn_day is a LinearLayout, unlike the RelativeLayout rows around it. The layout's element
    // type must match, or the lookup throws.
    target.btn_day = Utils.findRequiredViewAsType(source, R.id.btn_day, "field 'btn_day'", LinearLayout.class);
    target.btn_trynum = Utils.findRequiredViewAsType(source, R.id.btn_trynum, "field 'btn_trynum'", RelativeLayout.class);
    target.afl_cotent = Utils.findRequiredViewAsType(source, R.id.afl_cotent, "field 'afl_cotent'", AutoFlowLayout.class);
    target.tv_ch = Utils.findRequiredViewAsType(source, R.id.tv_ch, "field 'tv_ch'", TextView.class);
    target.tv_season = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tv_season'", TextView.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_trynum = Utils.findRequiredViewAsType(source, R.id.tv_trynum, "field 'tv_trynum'", TextView.class);
    target.ed_remarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'ed_remarks'", EditText.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCollocationActivity target = this.target;
    // A second unbind fails here instead of passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.tv_right = null;
    target.iv_icon = null;
    target.btn_ch = null;
    target.btn_season = null;
    target.btn_mark = null;
    target.btn_num = null;
    target.btn_day = null;
    target.btn_trynum = null;
    target.afl_cotent = null;
    target.tv_ch = null;
    target.tv_season = null;
    target.tv_mark = null;
    target.tv_num = null;
    target.tv_trynum = null;
    target.ed_remarks = null;
    target.recyView = null;
  }
}
