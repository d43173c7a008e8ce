/*
 * Binds EditCalendarActivity's back button, GridView, right-hand TextView, title and ImageView add
 * button, and nulls the same five fields on unbind. The one-argument constructor searches the
 * window's decor view. Each lookup throws if its id is missing or its view has another class.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class EditCalendarActivity_ViewBinding implements Unbinder {
  private EditCalendarActivity target;

  public EditCalendarActivity_ViewBinding(EditCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCalendarActivity_ViewBinding(EditCalendarActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // grid_view must be a GridView; the activity presumably sets an adapter on it, so a wrong type
    // fails here rather than later.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditCalendarActivity target = this.target;
    // A second unbind finds no target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.grid_view = null;
    target.tv_right = null;
    target.tv_title = null;
    target.btn_add = null;
  }
}
