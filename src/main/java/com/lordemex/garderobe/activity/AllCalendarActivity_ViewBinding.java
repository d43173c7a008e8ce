/*
 * Binds the cancel row, title text and ListView of AllCalendarActivity to its fields, and sets
 * them back to null on unbind.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class AllCalendarActivity_ViewBinding implements Unbinder {
  private AllCalendarActivity target;

  @UiThread
  public AllCalendarActivity_ViewBinding(AllCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCalendarActivity_ViewBinding(AllCalendarActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // list_item must be a ListView in the layout, and any other view class or a missing id makes
    // the lookup throw IllegalStateException.
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCalendarActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tv_title = null;
    target.list_item = null;
  }
}
