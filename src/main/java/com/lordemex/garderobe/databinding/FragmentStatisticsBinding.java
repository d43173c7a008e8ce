/*
 * Binds the fragment_statistics layout: a LinearLayout root whose descendants include a
 * MyGridView, a MyListView, a LinearLayout, a PieView11 and a TextView. Both inflate overloads
 * produce the view tree and pass it to bind. bind resolves the five ids one after another and
 * either returns a binding holding each view or throws, naming the first id that was not found.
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
import com.lordemex.garderobe.chart.easy.pie.PieView11;
import com.lordemex.garderobe.view.MyGridView;
import com.lordemex.garderobe.view.MyListView;

public final class FragmentStatisticsBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot and typed as LinearLayout by the cast in bind.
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
  public final PieView11 pieView;

  @NonNull
  public final TextView tvTips;

  private FragmentStatisticsBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView,
      @NonNull MyListView listItem, @NonNull LinearLayout llView, @NonNull PieView11 pieView,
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
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the inflated root without attaching it. The root is added
    // afterwards only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // The ids are tried in the order grid_view, list_item, ll_view, pieView, tv_tips. If grid_view
    // and list_item are found but ll_view is not, id holds R.id.ll_view at the break, and the
    // remaining two lookups are skipped.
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
      // The generic result of findChildViewById is cast to PieView11 on assignment. A view of a
      // different type under this id fails here with ClassCastException instead of reaching the
      // missing-view message.
      PieView11 pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all five children have been found.
      return new FragmentStatisticsBinding((LinearLayout) rootView, gridView, listItem, llView,
          pieView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
