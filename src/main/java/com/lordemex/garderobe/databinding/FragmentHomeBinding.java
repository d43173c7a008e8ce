/*
 * Binds the fragment_home layout, rooted in a RelativeLayout, to typed fields for nine views:
 * ImageViews, LinearLayouts, a RecyclerView, a SwipeRefreshLayout and a TextView. Callers get an
 * instance through inflate, which inflates and optionally attaches the root before calling bind,
 * or by passing an existing root to bind. bind resolves the ids in a fixed order and constructs
 * the object only when all are present; otherwise it throws, naming the first absent id. The
 * fields never change after construction.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout btnSingle;

  @NonNull
  public final LinearLayout btnType;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A SwipeRefreshLayout from androidx, found by id like the others, so it is a descendant of the
   * root and not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvWardrobe;

  /**
   * Private and reached only from bind, which ensures each argument was found and is non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnCustom, @NonNull LinearLayout btnSearch,
      @NonNull LinearLayout btnSingle, @NonNull LinearLayout btnType, @NonNull ImageView ivIcon,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvWardrobe) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCustom = btnCustom;
    this.btnSearch = btnSearch;
    this.btnSingle = btnSingle;
    this.btnType = btnType;
    this.ivIcon = ivIcon;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvWardrobe = tvWardrobe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.btn_add;
      // A view with this id that is not an ImageView throws ClassCastException here, since the
      // generic lookup casts on assignment.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      LinearLayout btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_single;
      LinearLayout btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.btn_type;
      LinearLayout btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tv_wardrobe;
      TextView tvWardrobe = ViewBindings.findChildViewById(rootView, id);
      if (tvWardrobe == null) {
        break missingId;
      }

      // Builds the binding after the last check; a root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnAdd, btnCustom, btnSearch,
          btnSingle, btnType, ivIcon, recyclerview, refreshLayout, tvWardrobe);
    }
    // If, say, btn_search and tv_wardrobe are both absent, the break after btn_search comes first,
    // so only btn_search is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
