/*
 * Gives typed, non-null access to the views of the activity_all_single layout, including a
 * RecyclerView inside a SwipeRefreshLayout-typed field and a row of LinearLayout buttons. Both
 * inflate methods create the view tree and pass its root to bind. bind looks up 25 required child
 * views one after another and throws a NullPointerException naming the first id it cannot find. An
 * instance exists only after every lookup succeeds, because the constructor is private and bind is
 * its sole caller. getRoot then returns the LinearLayout root that bind was given.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ActivityAllSingleBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout; getRoot returns this object,
   * which is what a caller passes to setContentView or adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnAllSelect;

  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnItem1;

  @NonNull
  public final LinearLayout btnItem2;

  @NonNull
  public final LinearLayout btnItem3;

  @NonNull
  public final LinearLayout btnMove;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout lyTopBar;

  /**
   * bind only locates this RecyclerView; nothing here gives it an adapter or layout manager, so
   * those must be set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Like the RecyclerView, this SwipeRefreshLayout is only found here; no refresh listener is
   * attached by this class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Declared as a LinearLayout, the type bind casts the lookup result to, so layout-specific code
   * must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvBack;

  /**
   * Typed as a LinearLayout rather than a TextView, which bind's lookup matches, so setText and
   * other TextView methods do not apply to it.
   */
  @NonNull
  public final LinearLayout tvRight;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming every argument is non-null. Parameters are matched by
   * position, and about half of them are LinearLayouts, so reordering the call in bind without
   * reordering here would still compile but would put views into the wrong fields.
   */
  private ActivityAllSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnAllSelect, @NonNull LinearLayout btnCopy,
      @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnItem1,
      @NonNull LinearLayout btnItem2, @NonNull LinearLayout btnItem3, @NonNull LinearLayout btnMove,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout lyTopBar, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout rlItem,
      @NonNull TextView tvBack, @NonNull LinearLayout tvRight, @NonNull TextView tvSelect,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAllSelect = btnAllSelect;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.btnMove = btnMove;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.llLayout = llLayout;
    this.lyTopBar = lyTopBar;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlItem = rlItem;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvSelect = tvSelect;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the XML are not resolved against any
    // container, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is used only to generate layout params. The
    // explicit addView below does the attaching, and it requires parent to be non-null when
    // attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a missing-view failure can leave the inflated root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAllSingleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups happen in this fixed order and stop at the first miss. For example, a layout lacking
    // both btn_move and refresh_layout reports only btn_move, because the search never reaches
    // refresh_layout.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_all_select;
      LinearLayout btnAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSelect == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_item1;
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

      id = R.id.btn_move;
      LinearLayout btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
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

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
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

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlItem;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      LinearLayout tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned views. The cast requires the layout's root to
      // be a LinearLayout; a different root type raises ClassCastException here rather than the
      // missing-view exception.
      return new ActivityAllSingleBinding((LinearLayout) rootView, btnAdd, btnAllSelect, btnCopy,
          btnDelete, btnItem1, btnItem2, btnItem3, btnMove, cancel, imgBack, ivIcon1, ivIcon2,
          ivIcon3, llLayout, lyTopBar, recyclerview, refreshLayout, rlItem, tvBack, tvRight,
          tvSelect, tvText1, tvText2, tvText3, tvTitle);
    }
    // Only reached by a break, with id holding the first absent view's id. getResourceName turns
    // it into package:type/name form, for example "<package>:id/recyclerview", which the message
    // below then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
