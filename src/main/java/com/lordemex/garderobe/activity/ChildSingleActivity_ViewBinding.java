/*
 * ButterKnife binding for ChildSingleActivity. The constructor looks up 20 required views by id in
 * a source view, casts each to its field's type and assigns it to the activity, and unbind sets
 * those fields back to null. Unlike the two list-screen bindings beside it, this one has no
 * refresh_layout, so the layout needs no SwipeRefreshLayout. A missing id or a mismatched view
 * type makes ButterKnife throw while the binding is built. unbind is single-use: it clears the
 * stored target first, so a second call throws.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class ChildSingleActivity_ViewBinding implements Unbinder {
  private ChildSingleActivity target;

  public ChildSingleActivity_ViewBinding(ChildSingleActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChildSingleActivity_ViewBinding(ChildSingleActivity target, View source) {
    this.target = target;

    // Required lookups fail fast with the quoted field name in the message instead of leaving the
    // field null.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_item1 = Utils.findRequiredViewAsType(source, R.id.btn_item1, "field 'btn_item1'", LinearLayout.class);
    target.btn_item2 = Utils.findRequiredViewAsType(source, R.id.btn_item2, "field 'btn_item2'", LinearLayout.class);
    target.btn_item3 = Utils.findRequiredViewAsType(source, R.id.btn_item3, "field 'btn_item3'", LinearLayout.class);
    // tv_right is typed as LinearLayout here, so the layout must use a LinearLayout for this id.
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
  }

  @Override
  public void unbind() {
    ChildSingleActivity target = this.target;
    // The first unbind clears target, so any later call stops here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no bound views, so code running after unbind must
    // not touch these fields.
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
  }
}
