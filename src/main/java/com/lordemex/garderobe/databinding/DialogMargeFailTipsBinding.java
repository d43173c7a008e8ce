/*
 * Binds the dialog_marge_fail_tips layout. inflate builds the view tree and bind collects five
 * child views from under the RelativeLayout root, typed as TextView, LinearLayout and ImageView.
 * bind checks the ids one at a time and throws a NullPointerException naming the first one it
 * cannot find. Only a full set reaches the private constructor, so each public field is non-null.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class DialogMargeFailTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  private DialogMargeFailTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRight,
      @NonNull LinearLayout close, @NonNull ImageView iv, @NonNull TextView tv1,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.close = close;
    this.iv = iv;
    this.tv1 = tv1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot() into a window or
   * container itself.
   */
  @NonNull
  public static DialogMargeFailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. The root is added by a separate
   * addView call, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogMargeFailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_marge_fail_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMargeFailTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is btn_right, close, iv, tv_1, tv_content. With both iv and tv_content missing, id
    // holds R.id.iv when the break happens, so only that name appears in the message.
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root of the bound view is of
      // another type.
      return new DialogMargeFailTipsBinding((RelativeLayout) rootView, btnRight, close, iv, tv1,
          tvContent);
    }
    // The int id becomes a readable resource name here, so the error shows the layout entry that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
