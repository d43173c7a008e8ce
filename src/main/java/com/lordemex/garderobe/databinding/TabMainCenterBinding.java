/*
 * Wraps tab_main_center, whose whole layout is a single ImageView, so the binding holds only the
 * root and needs no child lookups.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordemex.garderobe.R;

public final class TabMainCenterBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TabMainCenterBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_main_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainCenterBinding bind(@NonNull View rootView) {
    // A null root is rejected by an explicit check, since there is no child lookup here to touch
    // it; the cast below throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabMainCenterBinding((ImageView) rootView);
  }
}
