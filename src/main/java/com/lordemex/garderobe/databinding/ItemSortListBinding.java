/*
 * Binds the item_sort_list layout, a RelativeLayout root containing a TextView, tvSort, and a
 * plain View, viewLine. inflate creates the tree and calls bind. bind takes the root by cast, then
 * resolves the two children by id, throwing with the name of the first one missing.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ItemSortListBinding implements ViewBinding {
  /**
   * The root returned by getRoot. The linearLayout field is the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, this is a RelativeLayout, and it is the same instance as rootView, not a
   * separate child.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewLine;

  private ItemSortListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearLayout, @NonNull TextView tvSort, @NonNull View viewLine) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvSort = tvSort;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only provides layout params. The root is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortListBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // The cast is the first step, so a root of the wrong type fails before either child is
      // checked.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.tv_sort;
      // If tv_sort is missing, id stays R.id.tv_sort and view_line is never searched for.
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as a plain View, so any kind of view carrying this id satisfies the
      // lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSortListBinding((RelativeLayout) rootView, linearLayout, tvSort, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
