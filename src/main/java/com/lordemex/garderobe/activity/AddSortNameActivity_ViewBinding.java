/*
 * Binds the cancel row, title, name input and right-hand text view of AddSortNameActivity to its
 * fields, and nulls them when unbind runs.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class AddSortNameActivity_ViewBinding implements Unbinder {
  private AddSortNameActivity target;

  @UiThread
  public AddSortNameActivity_ViewBinding(AddSortNameActivity target) {
    // Uses the window's decor view as the search root, so it works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSortNameActivity_ViewBinding(AddSortNameActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSortNameActivity target = this.target;
    // Unbind may run once per binding, and the null check turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tv_title = null;
    target.ed_name = null;
    target.tv_right = null;
  }
}
