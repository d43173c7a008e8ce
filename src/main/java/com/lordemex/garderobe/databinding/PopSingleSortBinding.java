/*
 * Binds the pop_single_sort layout: a title TextView and a ListView under a LinearLayout root.
 * inflate creates the tree and hands the root to bind. bind finds both children by ID and returns
 * an immutable binding, or throws on the first one missing. getRoot() returns the same
 * LinearLayout that bind received.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

/**
 * A view binding class for the layout file R.layout.pop_single_sort.
 */
public final class PopSingleSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ListView, so a list_item view of any other type makes bind throw ClassCastException.
   */
  @NonNull
  public final ListView listItem;

  @NonNull
  public final TextView tvTitle;

  private PopSingleSortBinding(@NonNull LinearLayout rootView, @NonNull ListView listItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSingleSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.pop_single_sort, parent, false);
    // A null parent with attachToParent true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleSortBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // If list_item is absent, bind stops immediately and tv_title is never searched for.
    missingId: {
      id = R.id.list_item;
      ListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSingleSortBinding((LinearLayout) rootView, listItem, tvTitle);
    }
    // id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
