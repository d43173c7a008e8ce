/*
 * Binds the cancel layout, a GridView and the tv_title text view of a SingleSortActivity, and
 * nulls all three on unbind.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class SingleSortActivity_ViewBinding implements Unbinder {
  private SingleSortActivity target;

  public SingleSortActivity_ViewBinding(SingleSortActivity target) {
    // Roots the lookup at the window's decor view, which holds the layout only once the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public SingleSortActivity_ViewBinding(SingleSortActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleSortActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.grid_view = null;
    target.tv_title = null;
  }
}
