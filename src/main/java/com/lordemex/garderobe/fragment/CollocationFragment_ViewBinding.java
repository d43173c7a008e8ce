/*
 * Binds CollocationFragment's views for ButterKnife: the constructor looks up eight views by id
 * under source and assigns them to the fragment's fields, and unbind sets the same fields back to
 * null. Each lookup is required and typed, so a missing id or a view of another class throws.
 * unbind works once; a second call finds target cleared and throws IllegalStateException.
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
public class CollocationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CollocationFragment target;

  public CollocationFragment_ViewBinding(CollocationFragment target, View source) {
    this.target = target;

    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.btn_custom = Utils.findRequiredViewAsType(source, R.id.btn_custom, "field 'btn_custom'", LinearLayout.class);
    target.btn_single = Utils.findRequiredViewAsType(source, R.id.btn_single, "field 'btn_single'", LinearLayout.class);
    target.tv_wardrobe = Utils.findRequiredViewAsType(source, R.id.tv_wardrobe, "field 'tv_wardrobe'", TextView.class);
    target.btn_type = Utils.findRequiredViewAsType(source, R.id.btn_type, "field 'btn_type'", LinearLayout.class);
    // Bound as a plain RecyclerView, so the fragment's field must accept that type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollocationFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a fragment already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder holds no reference to the fragment afterwards.
    this.target = null;

    target.rl_view = null;
    target.btn_custom = null;
    target.btn_single = null;
    target.tv_wardrobe = null;
    target.btn_type = null;
    target.recyclerview = null;
    target.btn_search = null;
    target.refresh_layout = null;
  }
}
