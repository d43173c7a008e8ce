/*
 * Binds the pop_select_color layout under a LinearLayout root, giving typed access to its title,
 * two buttons, a MyGridView and a RelativeLayout. bind resolves btn_right, btn_setting, grid_view,
 * rlt and tv_title below the root and throws on the first that is absent. rlItem is not searched
 * for but set to the root. Both inflate overloads funnel into bind, the only caller of the private
 * constructor.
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

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.MyGridView;

public final class PopSelectColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final MyGridView gridView;

  /**
   * Same object as rootView and getRoot(), so changes made through either are seen through both.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView tvTitle;

  private PopSelectColorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRight,
      @NonNull LinearLayout btnSetting, @NonNull MyGridView gridView, @NonNull LinearLayout rlItem,
      @NonNull RelativeLayout rlt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnSetting = btnSetting;
    this.gridView = gridView;
    this.rlItem = rlItem;
    this.rlt = rlt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind casts. Attaching, if
    // requested, follows with parent.addView.
    View root = inflater.inflate(R.layout.pop_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectColorBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The root is taken as rlItem because findChildViewById looks only below rootView. The cast
      // throws a ClassCastException for a root that is not a LinearLayout, before rlt and tv_title
      // are looked up.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.rlt;
      RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
      if (rlt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSelectColorBinding((LinearLayout) rootView, btnRight, btnSetting, gridView,
          rlItem, rlt, tvTitle);
    }
    // For a layout lacking grid_view, id is R.id.grid_view here, and the message reads Missing
    // required view with ID: followed by a name of the form package:id/grid_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
