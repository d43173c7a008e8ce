/*
 * Turns the list_record_item layout into a binding with a root LinearLayout and three TextViews.
 * inflate always inflates detached and then optionally adds the root to the parent before calling
 * bind. bind resolves children in a fixed order and stops at the first absent one. llView is the
 * root itself, not a separate child.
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

public final class ListRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScale;

  private ListRecordItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvScale) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvScale = tvScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually after inflation so the returned view is the layout root
    // in both cases. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llView is a cast of the root, so a different root type in the layout fails here before any
      // child lookup runs.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      return new ListRecordItemBinding((LinearLayout) rootView, llView, tvCount, tvName, tvScale);
    }
    // Lookups run tv_count, tv_name, tv_scale. If tv_count and tv_name resolve but tv_scale does
    // not, id equals R.id.tv_scale and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
