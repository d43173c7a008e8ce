/*
 * Fills CustomWardrobeManageActivity's five view fields from a view tree: back button, title,
 * right-hand TextView, an ImageView add button and a RecyclerView. With one argument the window's
 * decor view is searched. unbind forgets the target and nulls all five fields; calling it twice
 * throws.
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

public class CustomWardrobeManageActivity_ViewBinding implements Unbinder {
  private CustomWardrobeManageActivity target;

  public CustomWardrobeManageActivity_ViewBinding(CustomWardrobeManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomWardrobeManageActivity_ViewBinding(CustomWardrobeManageActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // btn_add must be an ImageView in this layout, unlike the TextView add button on the
    // collocation screen.
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomWardrobeManageActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.tv_right = null;
    target.btn_add = null;
    target.recyView = null;
  }
}
