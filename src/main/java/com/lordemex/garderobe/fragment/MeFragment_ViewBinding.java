package com.lordemex.garderobe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

/**
 * Auto-generated class for ButterKnife that should bind views for the hosting class
 * of the given view. The constructor will be called in Activities or Fragments as needed
 * to bind necessary views by item ID.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Binds four views by id. ll_login must be a RelativeLayout, or the lookup throws.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared after target is set to null, so only the first unbind reaches them.
    target.iv_heard = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.ll_login = null;
  }
}
