/*
 * Binds the pop_single_sort2 layout, a title above a plain ListView, under a LinearLayout root.
 * inflate builds the views and passes the root to bind. bind resolves both children and returns
 * the binding, or throws naming the first ID it could not find. Its fields are the same as in the
 * pop_single_sort binding, but it reads its own layout resource.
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
 * A view binding class for the layout file R.layout.pop_single_sort2.
 */
public final class PopSingleSort2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ListView; bind throws ClassCastException if list_item is a different view type.
   */
  @NonNull
  public final ListView listItem;

  @NonNull
  public final TextView tvTitle;

  private PopSingleSort2Binding(@NonNull LinearLayout rootView, @NonNull ListView listItem,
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
  public static PopSingleSort2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleSort2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from adding the view, and a non-null parent only sets layout params.
    View root = inflater.inflate(R.layout.pop_single_sort2, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleSort2Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // list_item is checked before tv_title, so when both are absent the message names list_item.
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

      // Casting the root throws ClassCastException if the top element is not a LinearLayout.
      return new PopSingleSort2Binding((LinearLayout) rootView, listItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
