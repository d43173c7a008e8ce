/*
 * Binds the activity_vip layout to typed final fields, one per required child view, plus its
 * LinearLayout root. The inflate overloads inflate the layout without attaching, attach it to a
 * parent if asked, and pass the root to bind. bind looks up eighteen ids in a fixed order,
 * breaking out at the first absent one to throw an exception that names it. Only after every
 * lookup succeeds does bind call the private constructor, so each field of a returned instance
 * refers to a view from that one layout tree.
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
import com.lordemex.garderobe.view.MyGridView;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayout rlNoAmr;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView vipDesc;

  /**
   * Private, so instances exist only after bind has found all eighteen views.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull TextView btnVip, @NonNull LinearLayout cancel, @NonNull MyGridView gridView,
      @NonNull ImageView imgBack, @NonNull ImageView ivHeard, @NonNull ImageView ivVipStatus,
      @NonNull LinearLayout llView, @NonNull RelativeLayout rl, @NonNull LinearLayout rlNoAmr,
      @NonNull LinearLayout rlView, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull TextView tvXy,
      @NonNull TextView v, @NonNull TextView vipDesc) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnVip = btnVip;
    this.cancel = cancel;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.ivHeard = ivHeard;
    this.ivVipStatus = ivVipStatus;
    this.llView = llView;
    this.rl = rl;
    this.rlNoAmr = rlNoAmr;
    this.rlView = rlView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvXy = tvXy;
    this.v = v;
    this.vipDesc = vipDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for placing
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so LayoutInflater returns the layout root; attaching here would
    // return the parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      // Each typed assignment also checks the view's class: a view found under btn_refresh that is
      // not an ImageView throws ClassCastException rather than reaching the break.
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_no_amr;
      LinearLayout rlNoAmr = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAmr == null) {
        break missingId;
      }

      id = R.id.rl_view;
      LinearLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      TextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      // The cast requires the received view to be this layout's LinearLayout root; a child view
      // passed in here fails the cast.
      return new ActivityVipBinding((LinearLayout) rootView, btnRefresh, btnVip, cancel, gridView,
          imgBack, ivHeard, ivVipStatus, llView, rl, rlNoAmr, rlView, tvDesc, tvName, tvText,
          tvTitle, tvXy, v, vipDesc);
    }
    // For example, if everything through tv_text is found but tv_title is missing, id holds
    // R.id.tv_title, the message ends with that resource name, and tv_xy and the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
