package com.lordemex.garderobe.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.MyGridView;

/**
 * Auto-generated class for ButterKnife that should bind views for the hosting class
 * of the given view. The constructor will be called in Activities or Fragments as needed
 * to bind necessary views by item ID.
 */
public class NewCalendarDetailsFragment_ViewBinding implements Unbinder {
  private NewCalendarDetailsFragment target;

  /**
   * Binds five views by id. grid_view and grid_date must both be MyGridView, and btn_add a
   * LinearLayout; a mismatch or a missing id throws.
   */
  public NewCalendarDetailsFragment_ViewBinding(NewCalendarDetailsFragment target, View source) {
    this.target = target;

    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.btn_eidt = Utils.findRequiredViewAsType(source, R.id.btn_eidt, "field 'btn_eidt'", LinearLayout.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.grid_date = Utils.findRequiredViewAsType(source, R.id.grid_date, "field 'grid_date'", MyGridView.class);
  }

  @Override
  public void unbind() {
    NewCalendarDetailsFragment target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the old views held by the fragment.
    target.btn_add = null;
    target.tv_date = null;
    target.btn_eidt = null;
    target.grid_view = null;
    target.grid_date = null;
  }
}
