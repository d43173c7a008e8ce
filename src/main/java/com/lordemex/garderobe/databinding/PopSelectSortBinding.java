/*
 * Binds the pop_select_sort layout: a title bar with an add button, a settings row and an
 * expandable list under a LinearLayout root. inflate builds the tree and calls bind. bind fetches
 * the five children in the order of its fields, throwing on the first one missing. The binding is
 * immutable once built, and getRoot() returns the same LinearLayout that bind received.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

/**
 * A view binding class for the layout file R.layout.pop_select_sort.
 */
public final class PopSelectSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnSetting;

  /**
   * Because the local in bind is typed ExpandableListView, a list_item view of another type makes
   * bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final ExpandableListView listItem;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView tvTitle;

  private PopSelectSortBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnSetting, @NonNull ExpandableListView listItem,
      @NonNull RelativeLayout rlt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSetting = btnSetting;
    this.listItem = listItem;
    this.rlt = rlt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.pop_select_sort, parent, false);
    // attachToParent true assumes parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectSortBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out to the error path. For example, if only rlt is missing,
    // btn_add, btn_setting and list_item resolve and the message names rlt.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.list_item;
      ExpandableListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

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

      return new PopSelectSortBinding((LinearLayout) rootView, btnAdd, btnSetting, listItem, rlt,
          tvTitle);
    }
    // The message uses the ID of the lookup that failed, because id is reassigned before each
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
