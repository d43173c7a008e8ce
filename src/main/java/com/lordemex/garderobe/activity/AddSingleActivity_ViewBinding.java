/*
 * Binds thirty-one views of AddSingleActivity to its fields by resource id and nulls the same
 * fields on unbind. The one-argument constructor passes the window's decor view to the
 * two-argument one, which does every lookup. Unbind releases the target once and rejects a second
 * call.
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
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;

public class AddSingleActivity_ViewBinding implements Unbinder {
  private AddSingleActivity target;

  @UiThread
  public AddSingleActivity_ViewBinding(AddSingleActivity target) {
    // Requires the content view to be set before construction, since the views are searched under
    // the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSingleActivity_ViewBinding(AddSingleActivity target, View source) {
    this.target = target;

    // Each field is assigned straight from its lookup, so the activity's fields cannot be private.
    // Lookups run in order. If one throws IllegalStateException for a missing or wrongly typed
    // view, the fields assigned before it stay set.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The field title reads R.id.tv_title, so the field name and the id differ here.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // paintModeView is filled from R.id.paint_thumb, the same id AddColorActivity binds to a field
    // named paint_thumb.
    target.paintModeView = Utils.findRequiredViewAsType(source, R.id.paint_thumb, "field 'paintModeView'", PaintModeView.class);
    target.btn_sort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'btn_sort'", RelativeLayout.class);
    target.btn_color = Utils.findRequiredViewAsType(source, R.id.btn_color, "field 'btn_color'", RelativeLayout.class);
    target.btn_season = Utils.findRequiredViewAsType(source, R.id.btn_season, "field 'btn_season'", RelativeLayout.class);
    target.btn_location = Utils.findRequiredViewAsType(source, R.id.btn_location, "field 'btn_location'", RelativeLayout.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.btn_time = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btn_time'", RelativeLayout.class);
    // ed_location is typed TextView, while ed_money and ed_remarks are EditText. The declared
    // class decides which cast the lookup checks.
    target.ed_location = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'ed_location'", TextView.class);
    target.ed_remarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'ed_remarks'", EditText.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_season = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tv_season'", TextView.class);
    // tv_brand, tv_material and tv_size are EditText despite the tv_ prefix, so the layout
    // elements with these ids must be editable text fields.
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", EditText.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", EditText.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    // The field ll_layout is bound to R.id.ll_layoutt. The id must match the layout resource
    // exactly, whatever the field is named.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layoutt, "field 'll_layout'", LinearLayout.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", RelativeLayout.class);
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
    target.btn_num = Utils.findRequiredViewAsType(source, R.id.btn_num, "field 'btn_num'", RelativeLayout.class);
    // btn_day is a LinearLayout and btn_edit an ImageView, while the other btn_ rows here are
    // RelativeLayout.
    target.btn_day = Utils.findRequiredViewAsType(source, R.id.btn_day, "field 'btn_day'", LinearLayout.class);
    target.afl_cotent = Utils.findRequiredViewAsType(source, R.id.afl_cotent, "field 'afl_cotent'", AutoFlowLayout.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.btn_trynum = Utils.findRequiredViewAsType(source, R.id.btn_trynum, "field 'btn_trynum'", RelativeLayout.class);
    target.tv_trynum = Utils.findRequiredViewAsType(source, R.id.tv_trynum, "field 'tv_trynum'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSingleActivity target = this.target;
    // Because the first call sets this.target to null, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.tv_right = null;
    target.iv_icon = null;
    target.paintModeView = null;
    target.btn_sort = null;
    target.btn_color = null;
    target.btn_season = null;
    target.btn_location = null;
    target.ed_money = null;
    target.btn_time = null;
    target.ed_location = null;
    target.ed_remarks = null;
    target.tv_sort = null;
    target.tv_season = null;
    target.tv_brand = null;
    target.tv_time = null;
    target.tv_material = null;
    target.tv_size = null;
    target.tv_mark = null;
    target.tv_color = null;
    target.ll_layout = null;
    target.ll_img = null;
    target.btn_edit = null;
    target.btn_num = null;
    target.btn_day = null;
    target.afl_cotent = null;
    target.recyView = null;
    target.btn_trynum = null;
    target.tv_trynum = null;
    target.tv_num = null;
  }
}
