/*
 * Wraps view_set_stoke_width, a LinearLayout holding one SeekBar exposed as stokeWidthSeekbar.
 * inflate creates the tree and calls bind. bind checks that the SeekBar exists and casts the root
 * before constructing the binding.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ViewSetStokeWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar stokeWidthSeekbar;

  private ViewSetStokeWidthBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar stokeWidthSeekbar) {
    this.rootView = rootView;
    this.stokeWidthSeekbar = stokeWidthSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetStokeWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetStokeWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params; the root is added
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.view_set_stoke_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetStokeWidthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, the block either returns or falls through with id still set to
      // stoke_width_seekbar, which the exception then names.
      id = R.id.stoke_width_seekbar;
      SeekBar stokeWidthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (stokeWidthSeekbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewSetStokeWidthBinding((LinearLayout) rootView, stokeWidthSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
