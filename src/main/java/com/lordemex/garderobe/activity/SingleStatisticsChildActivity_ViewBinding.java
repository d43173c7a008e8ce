/*
 * Binds five views of SingleStatisticsChildActivity's layout to its fields and clears them again
 * in unbind. Each lookup goes through ButterKnife's Utils, which throws if the id is absent or the
 * view is not of the requested class. The layout must therefore contain every id listed here, each
 * with a matching type.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.chart.easy.pie.PieView1;
import com.lordemex.garderobe.view.MyGridView;
import com.lordemex.garderobe.view.MyListView;

public class SingleStatisticsChildActivity_ViewBinding implements Unbinder {
  private SingleStatisticsChildActivity target;

  public SingleStatisticsChildActivity_ViewBinding(SingleStatisticsChildActivity target) {
    // Looks views up from the window's decor view, so this constructor only works after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public SingleStatisticsChildActivity_ViewBinding(SingleStatisticsChildActivity target,
      View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pieView = Utils.findRequiredViewAsType(source, R.id.pieView, "field 'pieView'", PieView1.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", MyListView.class);
  }

  @Override
  public void unbind() {
    SingleStatisticsChildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tv_title = null;
    target.pieView = null;
    target.grid_view = null;
    target.list_item = null;
  }
}
