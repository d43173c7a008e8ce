/*
 * Binds HomeFragment's views for ButterKnife: the constructor looks up seven views by id under
 * source and assigns them to the fragment's fields, and unbind sets the same fields to null. A
 * missing id or a view of the wrong class makes the lookup throw. unbind can run only once, since
 * it clears target first and a second call throws IllegalStateException.
 */
package com.lordemex.garderobe.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

/**
 * Auto-generated class for ButterKnife that should bind views for the hosting class
 * of the given view. The constructor will be called in Activities or Fragments as needed
 * to bind necessary views by item ID.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The recyclerview field receives a plain RecyclerView here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.btn_custom = Utils.findRequiredViewAsType(source, R.id.btn_custom, "field 'btn_custom'", LinearLayout.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", LinearLayout.class);
    target.btn_single = Utils.findRequiredViewAsType(source, R.id.btn_single, "field 'btn_single'", LinearLayout.class);
    target.tv_wardrobe = Utils.findRequiredViewAsType(source, R.id.tv_wardrobe, "field 'tv_wardrobe'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated unbind throws instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rl_view = null;
    target.btn_custom = null;
    target.btn_search = null;
    target.btn_single = null;
    target.tv_wardrobe = null;
    target.refresh_layout = null;
  }
}
