/*
 * Binds the activity_spell_select layout to typed final fields. That layout's LinearLayout root
 * holds five btn_item LinearLayouts, five tv_item TextViews, a RecyclerView, a NoSlidingViewPager
 * and several bar views. The inflate overloads inflate the layout without attaching, optionally
 * add it to a parent, and pass the root to bind. bind checks twenty-two child ids in a fixed order
 * and stops at the first one not found, throwing an exception that names it. Only when all are
 * present does it call the private constructor, so callers either get a binding whose every field
 * is non-null or get no binding at all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.NoSlidingViewPager;

public final class ActivitySpellSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnItem1;

  @NonNull
  public final LinearLayout btnItem2;

  @NonNull
  public final LinearLayout btnItem3;

  @NonNull
  public final LinearLayout btnItem4;

  @NonNull
  public final LinearLayout btnItem5;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout lyTopBar;

  /**
   * Only a reference is held; no adapter or layout manager is set here, so the owner must
   * configure the RecyclerView before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind assigns the viewpager lookup to this type, so the view under that id must be an instance
   * of NoSlidingViewPager, or binding fails with ClassCastException.
   */
  @NonNull
  public final NoSlidingViewPager viewpager;

  /**
   * Private, so the only way to obtain an instance is bind, which calls this after all twenty-two
   * lookups have returned non-null views.
   */
  private ActivitySpellSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnItem1, @NonNull LinearLayout btnItem2, @NonNull LinearLayout btnItem3,
      @NonNull LinearLayout btnItem4, @NonNull LinearLayout btnItem5, @NonNull LinearLayout cancel,
      @NonNull ImageView imgBack, @NonNull ImageView ivItem5, @NonNull LinearLayout llView,
      @NonNull RelativeLayout lyTopBar, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvBack, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull TextView tvItem5, @NonNull TextView tvNum, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull NoSlidingViewPager viewpager) {
    this.rootView = rootView;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.btnItem4 = btnItem4;
    this.btnItem5 = btnItem5;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.ivItem5 = ivItem5;
    this.llView = llView;
    this.lyTopBar = lyTopBar;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.tvBack = tvBack;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places the returned root, for
    // example by handing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root; with true LayoutInflater
    // would return the parent, and the cast in bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.activity_spell_select, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, and only when requested; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each lookup searches only below rootView. R.id constants such as cancel, img_back and
      // tv_title are also used by other layouts, and confining the search keeps them from matching
      // views outside this one.
      id = R.id.btn_item1;
      // findChildViewById is generic, so the result is cast to the declared variable type at
      // assignment; a view found under this id that is not a LinearLayout throws
      // ClassCastException instead of breaking out.
      LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      LinearLayout btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.btn_item4;
      LinearLayout btnItem4 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem4 == null) {
        break missingId;
      }

      id = R.id.btn_item5;
      LinearLayout btnItem5 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem5 == null) {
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

      id = R.id.iv_item5;
      ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.viewpager;
      NoSlidingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the layout's root itself, not one
      // of its children.
      return new ActivitySpellSelectBinding((LinearLayout) rootView, btnItem1, btnItem2, btnItem3,
          btnItem4, btnItem5, cancel, imgBack, ivItem5, llView, lyTopBar, recyclerview, rlBottom,
          tvBack, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvNum, tvRight, tvTitle, viewpager);
    }
    // For example, if every view through tv_item3 is found but tv_item4 is missing, id holds
    // R.id.tv_item4, the message ends with that resource name, and tv_item5 through viewpager are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
