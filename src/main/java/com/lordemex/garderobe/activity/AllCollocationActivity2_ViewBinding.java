/*
 * ButterKnife binding for the collocation-picking screen: the constructor looks up six required
 * views in a source view and stores them in the activity's fields, and unbind nulls them again.
 * Each lookup throws if the id is missing or the view has another type.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class AllCollocationActivity2_ViewBinding implements Unbinder {
  private AllCollocationActivity2 target;

  public AllCollocationActivity2_ViewBinding(AllCollocationActivity2 target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllCollocationActivity2_ViewBinding(AllCollocationActivity2 target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCollocationActivity2 target = this.target;
    // A second unbind call throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.grid_view = null;
    target.tv_title = null;
    target.recyclerview = null;
    target.tv_num = null;
    target.tv_right = null;
  }
}
