/*
 * Gives typed access to the pop_share layout, which has two clickable share rows, each a
 * LinearLayout, under a LinearLayout root. inflate builds the tree and calls bind. bind returns a
 * binding only when both rows are found, and otherwise throws with the missing ID's name.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

/**
 * A view binding class for the layout file R.layout.pop_share.
 */
public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These rows are LinearLayouts, not buttons, so click handling is set on the container view.
   */
  @NonNull
  public final LinearLayout btnShareQq;

  @NonNull
  public final LinearLayout btnShareWechat;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnShareQq,
      @NonNull LinearLayout btnShareWechat) {
    this.rootView = rootView;
    this.btnShareQq = btnShareQq;
    this.btnShareWechat = btnShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach here; a given parent only supplies layout params, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // If btn_share_qq is missing, bind stops at once and btn_share_wechat is never looked up.
    missingId: {
      id = R.id.btn_share_qq;
      LinearLayout btnShareQq = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      LinearLayout btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      return new PopShareBinding((LinearLayout) rootView, btnShareQq, btnShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the ID of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
