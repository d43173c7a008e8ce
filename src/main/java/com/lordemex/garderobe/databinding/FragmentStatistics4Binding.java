/*
 * Binds the fragment_statistics4 layout, whose LinearLayout root contains a MyGridView, a
 * MyListView, a LinearLayout, a PieView1 and a TextView. inflate builds the tree and hands it to
 * bind. bind searches the root's descendants for five ids in a fixed order and constructs the
 * binding with all five views. If any lookup fails, it throws with that id's resource name.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.chart.easy.pie.PieView1;
import com.lordemex.garderobe.view.MyGridView;
import com.lordemex.garderobe.view.MyListView;

public final class FragmentStatistics4Binding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind obtains it by casting the passed
   * view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final MyListView listItem;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final PieView1 pieView;

  @NonNull
  public final TextView tvTips;

  private FragmentStatistics4Binding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView,
      @NonNull MyListView listItem, @NonNull LinearLayout llView, @NonNull PieView1 pieView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.listItem = listItem;
    this.llView = llView;
    this.pieView = pieView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatistics4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatistics4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only supplies layout params; attaching is done by hand below. Calling
    // with attachToParent true and a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_statistics4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatistics4Binding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Five lookups run in order: grid_view, list_item, ll_view, pieView, tv_tips. Suppose the
    // first three resolve but pieView does not. The break then leaves id as R.id.pieView, tv_tips
    // is never searched, and the message names the pieView resource.
    missingId: {
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.list_item;
      MyListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.pieView;
      // findChildViewById is generic, so its result is converted to PieView1 at this assignment. A
      // view with this id but of another type would throw ClassCastException here rather than
      // breaking out.
      PieView1 pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast runs last, after all five children are confirmed.
      return new FragmentStatistics4Binding((LinearLayout) rootView, gridView, listItem, llView,
          pieView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
