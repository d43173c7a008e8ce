/*
 * Binds thirteen views of a SettingActivity and releases them on unbind: the cancel layout, a
 * title, six RelativeLayout rows, three text views and two ImageViews. The one-argument
 * constructor roots the search at the window's decor view, so it must run after setContentView.
 * Every lookup is required, so removing any of these ids from the layout makes construction throw
 * rather than leave a field null.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id below source and casts it to the class passed. The
    // quoted text only labels the field in its error message.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btn_about = Utils.findRequiredViewAsType(source, R.id.btn_about, "field 'btn_about'", RelativeLayout.class);
    target.btn_privacy = Utils.findRequiredViewAsType(source, R.id.btn_privacy, "field 'btn_privacy'", RelativeLayout.class);
    target.btn_agreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'btn_agreement'", RelativeLayout.class);
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btn_update'", RelativeLayout.class);
    target.btn_tixing = Utils.findRequiredViewAsType(source, R.id.btn_tixing, "field 'btn_tixing'", RelativeLayout.class);
    target.btn_lock = Utils.findRequiredViewAsType(source, R.id.btn_lock, "field 'btn_lock'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.btn_quit = Utils.findRequiredViewAsType(source, R.id.btn_quit, "field 'btn_quit'", TextView.class);
    target.btn_zx = Utils.findRequiredViewAsType(source, R.id.btn_zx, "field 'btn_zx'", TextView.class);
    target.iv_kg = Utils.findRequiredViewAsType(source, R.id.iv_kg, "field 'iv_kg'", ImageView.class);
    target.iv_lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'iv_lock'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so the guard above rejects any second unbind
    // with IllegalStateException.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so code that reads them
    // after unbind gets null.
    target.cancel = null;
    target.title = null;
    target.btn_about = null;
    target.btn_privacy = null;
    target.btn_agreement = null;
    target.btn_update = null;
    target.btn_tixing = null;
    target.btn_lock = null;
    target.tv_tips = null;
    target.btn_quit = null;
    target.btn_zx = null;
    target.iv_kg = null;
    target.iv_lock = null;
  }
}
