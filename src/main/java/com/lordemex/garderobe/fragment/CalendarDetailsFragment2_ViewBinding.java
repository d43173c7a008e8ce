/*
 * Assigns CalendarDetailsFragment2's five view fields by id from the root view it is given; the
 * fragment supplies its content view through ButterKnife.bind. unbind nulls the same fields and
 * drops the fragment reference.
 */
package com.lordemex.garderobe.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.MyGridView;

public class CalendarDetailsFragment2_ViewBinding implements Unbinder {
  private CalendarDetailsFragment2 target;

  /**
   * There is only one constructor, so the caller must always supply the view to search.
   */
  public CalendarDetailsFragment2_ViewBinding(CalendarDetailsFragment2 target, View source) {
    this.target = target;

    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.btn_eidt = Utils.findRequiredViewAsType(source, R.id.btn_eidt, "field 'btn_eidt'", LinearLayout.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.grid_date = Utils.findRequiredViewAsType(source, R.id.grid_date, "field 'grid_date'", MyGridView.class);
  }

  @Override
  public void unbind() {
    CalendarDetailsFragment2 target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_add = null;
    target.tv_date = null;
    target.btn_eidt = null;
    target.grid_view = null;
    target.grid_date = null;
  }
}
