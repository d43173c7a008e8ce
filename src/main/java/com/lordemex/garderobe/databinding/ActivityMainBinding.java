/*
 * Binds the activity_main layout, a RelativeLayout root holding five required views including a
 * tab indicator and a pager, to typed fields. Each inflate overload inflates the layout and passes
 * the result to bind. bind fetches each child by id in sequence and throws on the first absent
 * one. A returned binding therefore always has all five references set.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.lordemex.garderobe.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final FixedIndicatorView tabmainIndicator;

  @NonNull
  public final SViewPager tabmainViewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull TextView btnVip, @NonNull RelativeLayout rlVip,
      @NonNull FixedIndicatorView tabmainIndicator, @NonNull SViewPager tabmainViewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnVip = btnVip;
    this.rlVip = rlVip;
    this.tabmainIndicator = tabmainIndicator;
    this.tabmainViewPager = tabmainViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens inside inflate; the parent, when given, only supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A null parent combined with true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order below fixes which id is reported; missing btn_close and tabmain_viewPager together
    // yield a message about btn_close.
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tabmain_indicator;
      FixedIndicatorView tabmainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabmainIndicator == null) {
        break missingId;
      }

      id = R.id.tabmain_viewPager;
      SViewPager tabmainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabmainViewPager == null) {
        break missingId;
      }

      // Runs only after all five views were found; a root of another class makes the cast throw
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, btnClose, btnVip, rlVip,
          tabmainIndicator, tabmainViewPager);
    }
    // Converts the stored id into its full resource name, such as
    // com.lordemex.garderobe:id/rl_vip, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
