/*
 * Fills and clears the nine view fields of CollocationSortActivity. ButterKnife.bind on the
 * activity uses the one-argument constructor, which searches the window's decor view; the
 * two-argument form looks each id up in a given view. unbind forgets the target and then nulls
 * every field.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class CollocationSortActivity_ViewBinding implements Unbinder {
  private CollocationSortActivity target;

  public CollocationSortActivity_ViewBinding(CollocationSortActivity target) {
    // The decor view is the root of the whole window, so it holds every view set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CollocationSortActivity_ViewBinding(CollocationSortActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // source or the view has another class. Here tv_right and btn_delete must be LinearLayouts.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", LinearLayout.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", LinearLayout.class);
    target.btn_all_select = Utils.findRequiredViewAsType(source, R.id.btn_all_select, "field 'btn_all_select'", LinearLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", LinearLayout.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CollocationSortActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.grid_view = null;
    target.tv_right = null;
    target.btn_delete = null;
    target.btn_all_select = null;
    target.rlItem = null;
    target.tv_select = null;
    target.btn_add = null;
    target.tv_title = null;
  }
}
