/*
 * Binds the four views of StatisticPriceFragment4 from its layout: a PieView1, a MyGridView, a
 * MyListView and a LinearLayout. The bindings are later released by unbind, which may run only
 * once per binding.
 */
package com.lordemex.garderobe.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.chart.easy.pie.PieView1;
import com.lordemex.garderobe.view.MyGridView;
import com.lordemex.garderobe.view.MyListView;

public class StatisticPriceFragment4_ViewBinding implements Unbinder {
  private StatisticPriceFragment4 target;

  /**
   * Each view is fetched as its exact required type, so a missing id or a mismatched class makes
   * the constructor throw before the fragment sees any field.
   */
  public StatisticPriceFragment4_ViewBinding(StatisticPriceFragment4 target, View source) {
    this.target = target;

    target.pieView = Utils.findRequiredViewAsType(source, R.id.pieView, "field 'pieView'", PieView1.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", MyListView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  /**
   * The stored target is nulled before the fields, so a second unbind throws "Bindings already
   * cleared." instead of running twice.
   */
  @Override
  public void unbind() {
    StatisticPriceFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieView = null;
    target.grid_view = null;
    target.list_item = null;
    target.ll_view = null;
  }
}
