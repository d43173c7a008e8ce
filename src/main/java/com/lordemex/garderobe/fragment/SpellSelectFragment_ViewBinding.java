/*
 * Binds SpellSelectFragment's grid, its linear layout and its horizontal scroll view from the
 * given root view, and releases them in unbind, which can succeed only once.
 */
package com.lordemex.garderobe.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class SpellSelectFragment_ViewBinding implements Unbinder {
  private SpellSelectFragment target;

  /**
   * All three lookups are required, so a layout that lacks any of these ids, or uses another view
   * class for one of them, fails here.
   */
  public SpellSelectFragment_ViewBinding(SpellSelectFragment target, View source) {
    this.target = target;

    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
  }

  /**
   * Clearing the target first makes a repeated call throw. The three view fields are then nulled.
   */
  @Override
  public void unbind() {
    SpellSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_view = null;
    target.ll_layout = null;
    target.scrollView = null;
  }
}
