/*
 * Connects CustomChildSortActivity's back button, title, right-hand TextView and RecyclerView to
 * their layout views, and nulls those four fields on unbind. The one-argument constructor searches
 * the whole window. A missing id or a view of another type makes the lookup fail with an
 * exception.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class CustomChildSortActivity_ViewBinding implements Unbinder {
  private CustomChildSortActivity target;

  public CustomChildSortActivity_ViewBinding(CustomChildSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomChildSortActivity_ViewBinding(CustomChildSortActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The view with id recyView must be a RecyclerView, or binding fails as soon as the activity
    // binds.
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomChildSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target first means a second unbind throws rather than nulling fields again.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.tv_right = null;
    target.recyView = null;
  }
}
