/*
 * ButterKnife binding that fills AllSingleActivity's fields from a view tree and clears them again
 * on unbind. The constructor resolves 21 required views by id and casts each to its field type. A
 * missing id or a view of the wrong type makes ButterKnife throw during construction, so the
 * layout must supply all of them, including a SwipeRefreshLayout for refresh_layout. unbind can
 * run only once, because it drops the stored target before nulling the fields. After that, the
 * activity's bound fields are null.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class AllSingleActivity_ViewBinding implements Unbinder {
  private AllSingleActivity target;

  public AllSingleActivity_ViewBinding(AllSingleActivity target) {
    // Searches the window's decor view when no explicit source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  public AllSingleActivity_ViewBinding(AllSingleActivity target, View source) {
    this.target = target;

    // Each call takes the field's description for the failure message and the class to cast the
    // view to.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_item1 = Utils.findRequiredViewAsType(source, R.id.btn_item1, "field 'btn_item1'", LinearLayout.class);
    target.btn_item2 = Utils.findRequiredViewAsType(source, R.id.btn_item2, "field 'btn_item2'", LinearLayout.class);
    target.btn_item3 = Utils.findRequiredViewAsType(source, R.id.btn_item3, "field 'btn_item3'", LinearLayout.class);
    // tv_right is cast to LinearLayout, so the layout's view with this id has to be a
    // LinearLayout.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.iv_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'iv_icon1'", ImageView.class);
    target.iv_icon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'iv_icon2'", ImageView.class);
    target.iv_icon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'iv_icon3'", ImageView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", LinearLayout.class);
    target.btn_all_select = Utils.findRequiredViewAsType(source, R.id.btn_all_select, "field 'btn_all_select'", LinearLayout.class);
    target.btn_copy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btn_copy'", LinearLayout.class);
    target.btn_move = Utils.findRequiredViewAsType(source, R.id.btn_move, "field 'btn_move'", LinearLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", LinearLayout.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // refresh_layout must be a SwipeRefreshLayout in the bound layout.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllSingleActivity target = this.target;
    // Throws on a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the views.
    target.cancel = null;
    target.btn_item1 = null;
    target.btn_item2 = null;
    target.btn_item3 = null;
    target.tv_right = null;
    target.tv_title = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.iv_icon1 = null;
    target.iv_icon2 = null;
    target.iv_icon3 = null;
    target.btn_delete = null;
    target.btn_all_select = null;
    target.btn_copy = null;
    target.btn_move = null;
    target.rlItem = null;
    target.tv_select = null;
    target.btn_add = null;
    target.recyclerview = null;
    target.refresh_layout = null;
  }
}
