/*
 * Binds the activity_login layout, a RelativeLayout root with twelve required child views, to
 * final typed fields. Both inflate overloads build the view tree and then delegate to bind. bind
 * can also be called on its own for a tree inflated elsewhere. bind resolves the children one id
 * at a time and either returns a fully populated binding or throws, naming the first id it could
 * not find.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is held privately and handed out by getRoot as a RelativeLayout, the type bind casts
   * it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLogin1;

  @NonNull
  public final LinearLayout btnLogin2;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCreatid;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLogin1,
      @NonNull LinearLayout btnLogin2, @NonNull LinearLayout btnSelect, @NonNull LinearLayout cancel,
      @NonNull ImageView imgBack, @NonNull ImageView ivIcon, @NonNull ImageView ivLogo,
      @NonNull TextView tvBack, @NonNull TextView tvCreatid, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin1 = btnLogin1;
    this.btnLogin2 = btnLogin2;
    this.btnSelect = btnSelect;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.tvBack = tvBack;
    this.tvCreatid = tvCreatid;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, which suits a root that the
    // caller installs itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in declaration order; if btn_login1 and tv_tips are both missing, only btn_login1
    // appears in the exception.
    missingId: {
      id = R.id.btn_login1;
      // A null result means no view with this id exists below rootView; the id variable still
      // holds it for the message after the block.
      LinearLayout btnLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin1 == null) {
        break missingId;
      }

      id = R.id.btn_login2;
      LinearLayout btnLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin2 == null) {
        break missingId;
      }

      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_creatid;
      TextView tvCreatid = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatid == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Only reachable once none of the twelve lookups broke out; casting throws
      // ClassCastException when the supplied root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin1, btnLogin2, btnSelect,
          cancel, imgBack, ivIcon, ivLogo, tvBack, tvCreatid, tvDesc, tvName, tvTips);
    }
    // For a missing tv_tips, the text becomes "Missing required view with ID: " followed by
    // com.lordemex.garderobe:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
