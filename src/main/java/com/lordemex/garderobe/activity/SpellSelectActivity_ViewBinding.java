/*
 * Connects SpellSelectActivity's title bar, pager, image, recycler and counter views to its
 * fields, then releases them in unbind. The activity constructor takes the window's decor view and
 * hands off to the two-argument form, which does the actual lookups. unbind may be called at most
 * once.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.NoSlidingViewPager;

public class SpellSelectActivity_ViewBinding implements Unbinder {
  private SpellSelectActivity target;

  public SpellSelectActivity_ViewBinding(SpellSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpellSelectActivity_ViewBinding(SpellSelectActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // Field name and id differ here: the field title receives the view with id tv_title, so
    // renaming either side means updating this line.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoSlidingViewPager.class);
    target.iv_item5 = Utils.findRequiredViewAsType(source, R.id.iv_item5, "field 'iv_item5'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    SpellSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes any later unbind hit the
    // exception above.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.tv_right = null;
    target.viewPager = null;
    target.iv_item5 = null;
    target.recyclerview = null;
    target.tv_num = null;
  }
}
