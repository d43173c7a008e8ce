/*
 * Binds the activity_email layout, a RelativeLayout root with two EditTexts, several text and
 * image views and two RelativeLayout sections. The inflate overloads inflate the layout and hand
 * the tree to bind. bind looks up the 16 required ids one by one and either returns a fully
 * populated instance or throws with the resource name of the first one that is missing. All
 * references are final and set once in the private constructor.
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

public final class ActivityEmailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnGetCode and btnLogin are stored as TextView, so any click handling the caller adds goes on
   * a TextView, not a Button.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final LinearLayout cancel;

  /**
   * The two EditText fields are the layout's only input views here; this class reads nothing from
   * them and attaches no listeners.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  /**
   * llView1 and llView2 are plain RelativeLayout containers; their ids follow the ll_ prefix, but
   * their type in this class is RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llView1;

  @NonNull
  public final RelativeLayout llView2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private ActivityEmailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnLogin, @NonNull LinearLayout btnSelect, @NonNull LinearLayout cancel,
      @NonNull EditText etCode, @NonNull EditText etEmail, @NonNull ImageView imgBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLogo, @NonNull RelativeLayout llView1,
      @NonNull RelativeLayout llView2, @NonNull TextView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnSelect = btnSelect;
    this.cancel = cancel;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the form used when the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from adding the view; parent is still passed so that the
    // root's layout params match the container. Attaching, when requested, happens through the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called on the root that was just inflated, so a layout missing any id fails
    // immediately at this point.
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error message.
    int id;
    // Each failed lookup leaves the labelled block with id still set to the id that failed; the
    // return inside the block is reached only when all 16 lookups succeed.
    missingId: {
      // The lookup order decides which id is reported when several are missing; for example, if
      // btn_login and tv_tips are both absent, only btn_login appears in the message.
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.ll_view1;
      RelativeLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      RelativeLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException when bind is handed a root of another
      // type, even if every child is present.
      return new ActivityEmailBinding((RelativeLayout) rootView, btnGetCode, btnLogin, btnSelect,
          cancel, etCode, etEmail, imgBack, ivIcon, ivLogo, llView1, llView2, tvBack, tvDesc,
          tvDesc2, tvTime, tvTips);
    }
    // The resource name is in package:type/entry form, such as one ending in id/et_code, so the
    // failing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
