/*
 * Inflates the list_record_item2 layout and binds its ll_view container, count and text views, and
 * a plain View with id view. Both inflate overloads delegate to bind, which resolves the four
 * children in order and throws on the first one absent; getRoot returns the root LinearLayout.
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

public final class ListRecordItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvText;

  /**
   * Kept as a base View, so any widget type carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view;

  private ListRecordItem2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView tvCount, @NonNull TextView tvText, @NonNull View view) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvCount = tvCount;
    this.tvText = tvText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRecordItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRecordItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply; the separate
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.list_record_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRecordItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This lookup runs last, so it is reported only when ll_view, tv_count and tv_text all
      // resolved.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ListRecordItem2Binding((LinearLayout) rootView, llView, tvCount, tvText, view);
    }
    // For example, a layout lacking tv_count breaks at the second check, and the message names
    // tv_count even if tv_text is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
