/*
 * Binds the activity_eidit_sort layout, a LinearLayout root with a top bar of back, title and
 * right-hand views and one EditText. Both inflate overloads funnel into bind, which resolves the
 * seven required ids in order and builds the instance only when all of them are present.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ActivityEiditSortBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout because bind casts the view it receives to that type;
   * getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after every view has been found.
   */
  private ActivityEiditSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull EditText edName, @NonNull ImageView imgBack, @NonNull RelativeLayout lyTopBar,
      @NonNull TextView tvBack, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edName = edName;
    this.imgBack = imgBack;
    this.lyTopBar = lyTopBar;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEiditSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params; the caller attaches it, for
    // example as the activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEiditSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so that it can build matching layout params; attaching
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eidit_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEiditSortBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error message.
    int id;
    // A failed lookup breaks out of this block, skipping the return, so the lines after the block
    // run only for a missing view.
    missingId: {
      // Checks stop at the first null, so if both cancel and ed_name are absent, only cancel is
      // named in the error.
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here instead of the
      // missing-view error.
      return new ActivityEiditSortBinding((LinearLayout) rootView, cancel, edName, imgBack,
          lyTopBar, tvBack, tvRight, tvTitle);
    }
    // Converts the id that failed last into its resource name so the message names the view in the
    // layout and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
