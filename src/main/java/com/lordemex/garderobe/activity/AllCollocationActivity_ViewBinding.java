/*
 * ButterKnife binding that fills AllCollocationActivity's fields from a view tree and clears them
 * on unbind. The constructor resolves 21 required views by id and casts each to the field's type;
 * ButterKnife's required lookup throws when an id is absent or the view cannot be cast, so the
 * activity's layout must contain every one of these ids. unbind may be called only once: it drops
 * the stored target first, so a repeat call finds null and throws IllegalStateException. After
 * unbind, the activity's bound fields are null and must not be used.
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

public class AllCollocationActivity_ViewBinding implements Unbinder {
  private AllCollocationActivity target;

  public AllCollocationActivity_ViewBinding(AllCollocationActivity target) {
    // Convenience form that uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public AllCollocationActivity_ViewBinding(AllCollocationActivity target, View source) {
    this.target = target;

    // The string argument names the field in the exception message when a lookup fails.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_item1 = Utils.findRequiredViewAsType(source, R.id.btn_item1, "field 'btn_item1'", LinearLayout.class);
    target.btn_item2 = Utils.findRequiredViewAsType(source, R.id.btn_item2, "field 'btn_item2'", LinearLayout.class);
    target.btn_item3 = Utils.findRequiredViewAsType(source, R.id.btn_item3, "field 'btn_item3'", LinearLayout.class);
    // tv_right is bound as a LinearLayout here, so the view with that id in this layout must be a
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
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", LinearLayout.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.btn_copy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btn_copy'", LinearLayout.class);
    target.btn_move = Utils.findRequiredViewAsType(source, R.id.btn_move, "field 'btn_move'", LinearLayout.class);
    // The pull-to-refresh container is required as well; its field type is SwipeRefreshLayout.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllCollocationActivity target = this.target;
    // Guards against double unbinding; target is nulled before the fields so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the view references held by the activity.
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
    target.rlItem = null;
    target.tv_select = null;
    target.btn_add = null;
    target.recyclerview = null;
    target.btn_copy = null;
    target.btn_move = null;
    target.refresh_layout = null;
  }
}
