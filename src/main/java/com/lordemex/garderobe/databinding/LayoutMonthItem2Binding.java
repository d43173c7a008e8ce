/*
 * Binds the second month item layout, whose LinearLayout root carries an ImageView icon and a
 * TextView for the solar day. inflate builds the tree and delegates to bind. bind looks up the two
 * children, throws with the resource name of a missing one, and otherwise stores them in final
 * fields.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class LayoutMonthItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the same object as rootView, exposed under its own name with the concrete
   * LinearLayout type.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView solarDay;

  private LayoutMonthItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llView, @NonNull TextView solarDay) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llView = llView;
    this.solarDay = solarDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only place where the root joins
    // parent.
    View root = inflater.inflate(R.layout.layout_month_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthItem2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // ll_view is the root of this layout, so it is taken by casting the root instead of by a
      // child lookup. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.solar_day;
      TextView solarDay = ViewBindings.findChildViewById(rootView, id);
      if (solarDay == null) {
        break missingId;
      }

      return new LayoutMonthItem2Binding((LinearLayout) rootView, ivIcon, llView, solarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
