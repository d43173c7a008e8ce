/*
 * Binds CustomSortActivity's four views: back button, title from tv_title, right-hand TextView and
 * RecyclerView. The window's decor view is the search root unless a source view is passed. unbind
 * clears the target and every field, and a repeated call fails with IllegalStateException.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class CustomSortActivity_ViewBinding implements Unbinder {
  private CustomSortActivity target;

  public CustomSortActivity_ViewBinding(CustomSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomSortActivity_ViewBinding(CustomSortActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // A missing recyView id in the layout makes this lookup throw with the field name in the
    // message.
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.tv_right = null;
    target.recyView = null;
  }
}
