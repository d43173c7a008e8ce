/*
 * Looks up CustomColorManageActivity's back button, title (id tv_title), right-hand TextView and
 * RecyclerView and stores them in its fields. unbind sets all four back to null. The one-argument
 * constructor uses the window's decor view as the search root. A second unbind throws
 * IllegalStateException.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class CustomColorManageActivity_ViewBinding implements Unbinder {
  private CustomColorManageActivity target;

  public CustomColorManageActivity_ViewBinding(CustomColorManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomColorManageActivity_ViewBinding(CustomColorManageActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // tv_right must be a TextView in this layout; a view of another class makes
    // findRequiredViewAsType throw.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomColorManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.tv_right = null;
    target.recyView = null;
  }
}
