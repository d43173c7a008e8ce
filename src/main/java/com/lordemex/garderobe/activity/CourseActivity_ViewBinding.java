/*
 * Binds ten views of CourseActivity from a view tree and releases them again: the back button, the
 * title, four TextView buttons and four LinearLayout containers. The one-argument constructor
 * searches the window's decor view. After unbind the target is forgotten, and a second unbind
 * throws IllegalStateException.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class CourseActivity_ViewBinding implements Unbinder {
  private CourseActivity target;

  public CourseActivity_ViewBinding(CourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseActivity_ViewBinding(CourseActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // Field and id names differ here: the field title takes the view with id tv_title. The quoted
    // field name only labels the error raised when the view is missing.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btn_item1 = Utils.findRequiredViewAsType(source, R.id.btn_item1, "field 'btn_item1'", TextView.class);
    target.btn_item2 = Utils.findRequiredViewAsType(source, R.id.btn_item2, "field 'btn_item2'", TextView.class);
    target.btn_item3 = Utils.findRequiredViewAsType(source, R.id.btn_item3, "field 'btn_item3'", TextView.class);
    target.btn_item4 = Utils.findRequiredViewAsType(source, R.id.btn_item4, "field 'btn_item4'", TextView.class);
    target.ll_hw = Utils.findRequiredViewAsType(source, R.id.ll_hw, "field 'll_hw'", LinearLayout.class);
    target.ll_xm = Utils.findRequiredViewAsType(source, R.id.ll_xm, "field 'll_xm'", LinearLayout.class);
    target.ll_op = Utils.findRequiredViewAsType(source, R.id.ll_op, "field 'll_op'", LinearLayout.class);
    target.ll_qt = Utils.findRequiredViewAsType(source, R.id.ll_qt, "field 'll_qt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once they are unbound.
    target.cancel = null;
    target.title = null;
    target.btn_item1 = null;
    target.btn_item2 = null;
    target.btn_item3 = null;
    target.btn_item4 = null;
    target.ll_hw = null;
    target.ll_xm = null;
    target.ll_op = null;
    target.ll_qt = null;
  }
}
