/*
 * Binds the dialog_vip_pay layout to nine typed fields: a Button, an ImageView, a ConstraintLayout
 * and six TextViews, all under a RelativeLayout root. Inflating builds the tree and calls bind.
 * bind resolves the nine ids in a fixed order and builds the binding only when none is missing.
 * getRoot then returns the same root that bind received.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class DialogVipPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final ImageView ivClose;

  /**
   * This view is found by id under the root like the other views. bind does not check whether the
   * tvHour, tvMinute and tvSecond views sit inside it.
   */
  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final TextView tvHSep;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMSep;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * The constructor is private, so the nine non-null guarantees set up in bind hold for every
   * instance.
   */
  private DialogVipPayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOpenVip,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutTime, @NonNull TextView tvHSep,
      @NonNull TextView tvHour, @NonNull TextView tvLater, @NonNull TextView tvMSep,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.ivClose = ivClose;
    this.layoutTime = layoutTime;
    this.tvHSep = tvHSep;
    this.tvHour = tvHour;
    this.tvLater = tvLater;
    this.tvMSep = tvMSep;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. Adding it afterwards has the same effect as inflating with
    // attach true, but the method still returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The nine lookups run in this order. For a layout lacking both tv_h_sep and tvSecond, id is
      // R.id.tv_h_sep when the block exits, so only that name appears in the exception.
      id = R.id.btn_open_vip;
      Button btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_h_sep;
      TextView tvHSep = ViewBindings.findChildViewById(rootView, id);
      if (tvHSep == null) {
        break missingId;
      }

      // tvHour, tvMinute and tvSecond use camel-case ids while the others use underscores. The
      // R.id constants must match the layout's ids exactly.
      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_m_sep;
      TextView tvMSep = ViewBindings.findChildViewById(rootView, id);
      if (tvMSep == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups returned non-null. The cast requires a
      // RelativeLayout root.
      return new DialogVipPayBinding((RelativeLayout) rootView, btnOpenVip, ivClose, layoutTime,
          tvHSep, tvHour, tvLater, tvMSep, tvMinute, tvSecond);
    }
    // The message carries the resource name ending in the id, such as id/tvSecond, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
