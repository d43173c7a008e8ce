/*
 * Connects HelpActivity's back button, title, list and three LinearLayout buttons to their layout
 * views, and clears those six fields on unbind. The one-argument constructor searches the window's
 * decor view. A missing id or mismatched class makes binding throw, and unbinding twice throws
 * IllegalStateException.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.MyListView;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The list view must be the app's own MyListView type; a plain ListView under that id would
    // fail the type check.
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", MyListView.class);
    target.btn_qq_grou = Utils.findRequiredViewAsType(source, R.id.btn_qq_grou, "field 'btn_qq_grou'", LinearLayout.class);
    target.btn_qq = Utils.findRequiredViewAsType(source, R.id.btn_qq, "field 'btn_qq'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields marks this binding as spent for any later unbind call.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.list_item = null;
    target.btn_qq_grou = null;
    target.btn_qq = null;
    target.btn_right = null;
  }
}
