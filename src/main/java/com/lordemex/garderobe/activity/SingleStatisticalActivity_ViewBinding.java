/*
 * Binds four views of a SingleStatisticalActivity and clears them on unbind: a cancel layout, the
 * tv_title text view, an androidx ViewPager and a ScrollIndicatorView. MainActivity's binding uses
 * the tabmain_ ids and a FixedIndicatorView, while this one reads the plain viewPager and
 * indicator ids.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.lordemex.garderobe.R;

public class SingleStatisticalActivity_ViewBinding implements Unbinder {
  private SingleStatisticalActivity target;

  public SingleStatisticalActivity_ViewBinding(SingleStatisticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingleStatisticalActivity_ViewBinding(SingleStatisticalActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The lookup throws IllegalStateException if the viewPager id is absent or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ScrollIndicatorView.class);
  }

  @Override
  public void unbind() {
    SingleStatisticalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tv_title = null;
    target.viewPager = null;
    target.indicator = null;
  }
}
