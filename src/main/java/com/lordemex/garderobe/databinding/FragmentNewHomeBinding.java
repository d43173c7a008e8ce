/*
 * Binds the fragment_new_home layout, rooted in a LinearLayout, to typed fields for three
 * LinearLayouts, an ImageView, a RecyclerView, a TextView and a ViewPager. Both inflate overloads
 * lead to bind, which checks the seven ids in a fixed order and constructs the object only if
 * every view is present; otherwise it throws with the name of the first absent id. The fields are
 * final, so the binding keeps referring to the views found at bind time.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.garderobe.R;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout btnSingle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvWardrobe;

  /**
   * A ViewPager from androidx.viewpager, looked up among the root's descendants like the other
   * fields.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentNewHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCustom,
      @NonNull LinearLayout btnSearch, @NonNull LinearLayout btnSingle, @NonNull ImageView ivIcon,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvWardrobe,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnSearch = btnSearch;
    this.btnSingle = btnSingle;
    this.ivIcon = ivIcon;
    this.recyclerview = recyclerview;
    this.tvWardrobe = tvWardrobe;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below needs a non-null parent whenever attachToParent is true; inflate itself never
    // attaches.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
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

      id = R.id.tv_wardrobe;
      TextView tvWardrobe = ViewBindings.findChildViewById(rootView, id);
      if (tvWardrobe == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The id is viewPager in camel case, unlike the snake-case ids above, and the field keeps
      // the same spelling.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached after the last check passes; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentNewHomeBinding((LinearLayout) rootView, btnCustom, btnSearch, btnSingle,
          ivIcon, recyclerview, tvWardrobe, viewPager);
    }
    // Only one missing id is ever reported: the break skips every later lookup, so this names the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
