/*
 * Binds the six views that NewHomeFragment uses, looking each one up by id in the inflated layout,
 * and nulls them again on unbind. The binding must be made before the fragment reads those fields,
 * and unbind may be called only once.
 */
package com.lordemex.garderobe.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  /**
   * Each required lookup throws if the id is absent or the view has the wrong class, and the
   * quoted field name appears in that error.
   */
  public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.btn_custom = Utils.findRequiredViewAsType(source, R.id.btn_custom, "field 'btn_custom'", LinearLayout.class);
    target.btn_single = Utils.findRequiredViewAsType(source, R.id.btn_single, "field 'btn_single'", LinearLayout.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", LinearLayout.class);
    target.tv_wardrobe = Utils.findRequiredViewAsType(source, R.id.tv_wardrobe, "field 'tv_wardrobe'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * The target is taken and cleared before the fields are nulled, so calling this a second time
   * throws "Bindings already cleared."
   */
  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btn_custom = null;
    target.btn_single = null;
    target.btn_search = null;
    target.tv_wardrobe = null;
    target.viewPager = null;
  }
}
