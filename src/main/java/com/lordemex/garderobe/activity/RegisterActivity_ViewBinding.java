/*
 * Binds nine views of a RegisterActivity: the cancel and select layouts, an icon, the tip and time
 * texts, the btn_login and btn_verify text views, and the phone and verify EditTexts. The
 * one-argument constructor searches the window's decor view. Every lookup is required, so the
 * layout must contain each id with the matching view class. Unbind clears the fields in
 * declaration order and may run only once.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // Here btn_login uses the id btn_login and is a TextView, unlike the LinearLayout bound from
    // btn_login1 in LoginActivity's binding.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.btn_verify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btn_verify'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_verify = Utils.findRequiredViewAsType(source, R.id.ed_verify, "field 'ed_verify'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.btn_select = null;
    target.iv_icon = null;
    target.tv_tips = null;
    target.btn_login = null;
    target.btn_verify = null;
    target.tv_time = null;
    target.ed_phone = null;
    target.ed_verify = null;
  }
}
