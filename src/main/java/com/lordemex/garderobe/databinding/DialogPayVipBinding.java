/*
 * Binds the dialog_pay_vip layout, the largest here, with twelve child views under a
 * RelativeLayout root. inflate creates the tree and passes the root to bind. bind looks up each id
 * in alphabetical order and stops at the first that is missing, throwing a NullPointerException
 * with its resource name. Only when all twelve are found does bind call the private constructor,
 * so every public field of a returned object is set.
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

/**
 * Holds the root together with the twelve child views; every field is final and assigned once, in
 * the constructor.
 */
public final class DialogPayVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAlipay;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView icAli;

  @NonNull
  public final ImageView icWx;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  /**
   * rlAliType and rlWxType are typed RelativeLayout, so the views with those ids must be
   * RelativeLayouts or the lookups fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAliType;

  @NonNull
  public final RelativeLayout rlWxType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  private DialogPayVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnAlipay,
      @NonNull TextView btnRight, @NonNull LinearLayout btnWechat, @NonNull LinearLayout close,
      @NonNull ImageView icAli, @NonNull ImageView icWx, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivWechat, @NonNull RelativeLayout rlAliType,
      @NonNull RelativeLayout rlWxType, @NonNull TextView tv1, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnRight = btnRight;
    this.btnWechat = btnWechat;
    this.close = close;
    this.icAli = icAli;
    this.icWx = icWx;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.rlAliType = rlAliType;
    this.rlWxType = rlWxType;
    this.tv1 = tv1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container or dialog window
   * itself.
   */
  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params while inflating. The root is attached later through
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order runs btn_alipay, btn_right, btn_wechat, close, ic_ali, ic_wx, iv_alipay,
    // iv_wechat, rl_ali_type, rl_wx_type, tv_1, tv_content. If ic_wx and rl_wx_type are both
    // missing, the message names ic_wx, since the search stops there.
    missingId: {
      id = R.id.btn_alipay;
      LinearLayout btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ic_ali;
      ImageView icAli = ViewBindings.findChildViewById(rootView, id);
      if (icAli == null) {
        break missingId;
      }

      id = R.id.ic_wx;
      ImageView icWx = ViewBindings.findChildViewById(rootView, id);
      if (icWx == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rl_ali_type;
      RelativeLayout rlAliType = ViewBindings.findChildViewById(rootView, id);
      if (rlAliType == null) {
        break missingId;
      }

      id = R.id.rl_wx_type;
      RelativeLayout rlWxType = ViewBindings.findChildViewById(rootView, id);
      if (rlWxType == null) {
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

      // Reached only after all twelve checks pass. The cast requires a RelativeLayout root and
      // throws ClassCastException for any other type.
      return new DialogPayVipBinding((RelativeLayout) rootView, btnAlipay, btnRight, btnWechat,
          close, icAli, icWx, ivAlipay, ivWechat, rlAliType, rlWxType, tv1, tvContent);
    }
    // getResourceName turns the int id into a name such as com.lordemex.garderobe:id/btn_wechat
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
