package com.lordemex.garderobe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

/**
 * Auto-generated class for ButterKnife that should bind views for the hosting class
 * of the given view. The constructor will be called in Activities or Fragments as needed
 * to bind necessary views by item ID.
 */
public class NewCalendarFragment_ViewBinding implements Unbinder {
  private NewCalendarFragment target;

  /**
   * Binds six views by id. viewpager must be a ViewPager, and lastMonth and nextMonth ImageViews;
   * any missing id or wrong class throws here.
   */
  public NewCalendarFragment_ViewBinding(NewCalendarFragment target, View source) {
    this.target = target;

    target.btn_single = Utils.findRequiredViewAsType(source, R.id.btn_single, "field 'btn_single'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.lastMonth = Utils.findRequiredViewAsType(source, R.id.lastMonth, "field 'lastMonth'", ImageView.class);
    target.nextMonth = Utils.findRequiredViewAsType(source, R.id.nextMonth, "field 'nextMonth'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCalendarFragment target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, matching the six set in the constructor.
    target.btn_single = null;
    target.viewpager = null;
    target.lastMonth = null;
    target.nextMonth = null;
    target.tv_title = null;
    target.tv_day = null;
  }
}
