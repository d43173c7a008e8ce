/*
 * Looks up seven views of a LoginActivity by resource id and stores them in the activity's fields,
 * then clears those fields again on unbind. The one-argument constructor searches the window's
 * decor view, so it must run after the activity's content view is set. The two-argument one
 * searches any root it is given. Each lookup throws IllegalStateException if its id is absent or
 * the view has another class.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The field btn_login is filled from the id btn_login1, not btn_login, so the field and the id
    // must be kept paired by hand here.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login1, "field 'btn_login'", LinearLayout.class);
    target.btn_login2 = Utils.findRequiredViewAsType(source, R.id.btn_login2, "field 'btn_login2'", LinearLayout.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_creatid = Utils.findRequiredViewAsType(source, R.id.tv_creatid, "field 'tv_creatid'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.btn_login = null;
    target.btn_login2 = null;
    target.btn_select = null;
    target.iv_icon = null;
    target.tv_tips = null;
    target.tv_creatid = null;
  }
}
