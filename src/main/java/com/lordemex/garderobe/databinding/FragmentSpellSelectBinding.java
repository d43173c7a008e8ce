/*
 * Binds the fragment_spell_select layout, a LinearLayout root with a GridView, an inner
 * LinearLayout and a HorizontalScrollView as required descendants. The inflate overloads create
 * the tree and call bind. bind checks the three ids in order and builds the binding once all three
 * are found; otherwise it reports the first missing one.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class FragmentSpellSelectBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is typed LinearLayout by a cast in bind, so binding a
   * view inflated from another layout can fail there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  private FragmentSpellSelectBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull LinearLayout llLayout, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.llLayout = llLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpellSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpellSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. The manual addView below
    // runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_spell_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpellSelectBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // A miss ends the block at once. For example, if grid_view is absent, id stays R.id.grid_view,
    // and ll_layout and scrollView are never looked up.
    missingId: {
      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentSpellSelectBinding((LinearLayout) rootView, gridView, llLayout,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
