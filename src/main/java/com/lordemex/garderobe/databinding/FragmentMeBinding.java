/*
 * Binds the fragment_me layout, rooted in a ScrollView, to typed fields for an ImageView, a
 * RelativeLayout, a LinearLayout, a RecyclerView and three TextViews. inflate hands the inflated
 * root to bind, which looks up the seven ids in turn and either builds the object or throws on the
 * first missing one.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class; getRoot returns it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The field is named after its id, so ivHeard matches the layout id iv_heard exactly.
   */
  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final RelativeLayout llLogin;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  private FragmentMeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivHeard,
      @NonNull RelativeLayout llLogin, @NonNull LinearLayout llView,
      @NonNull RecyclerView recycler, @NonNull TextView tvDesc, @NonNull TextView tvLogin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeard = ivHeard;
    this.llLogin = llLogin;
    this.llView = llView;
    this.recycler = recycler;
    this.tvDesc = tvDesc;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching waits for addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.ll_login;
      // Typed RelativeLayout here; an ll_login view of another class fails with ClassCastException
      // at this assignment.
      RelativeLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only when all seven views were found; a root other than a ScrollView throws
      // ClassCastException at the cast.
      return new FragmentMeBinding((ScrollView) rootView, ivHeard, llLogin, llView, recycler, tvDesc,
          tvLogin, tvName);
    }
    // id is left at the lookup that returned null, so getResourceName yields that view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
