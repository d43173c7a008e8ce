/*
 * Exposes the six required views of the activity_login_setting layout, rooted in a
 * ConstraintLayout, as public final fields. Inflation goes through one of the two inflate methods,
 * and each of them hands the new tree to bind. bind checks each id in turn and builds the object
 * only when all are present. Two of the bound views are ConstraintLayouts themselves, and their
 * children are found because the search covers the whole tree below the root.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ActivityLoginSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the supplied root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changeGesture;

  @NonNull
  public final ConstraintLayout fingerprintCL;

  @NonNull
  public final ImageView fingerprintImg;

  @NonNull
  public final AppCompatTextView fingerprintTV;

  @NonNull
  public final ImageView gestureImg;

  @NonNull
  public final ConstraintLayout gestureLockCL;

  private ActivityLoginSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeGesture, @NonNull ConstraintLayout fingerprintCL,
      @NonNull ImageView fingerprintImg, @NonNull AppCompatTextView fingerprintTV,
      @NonNull ImageView gestureImg, @NonNull ConstraintLayout gestureLockCL) {
    this.rootView = rootView;
    this.changeGesture = changeGesture;
    this.fingerprintCL = fingerprintCL;
    this.fingerprintImg = fingerprintImg;
    this.fingerprintTV = fingerprintTV;
    this.gestureImg = gestureImg;
    this.gestureLockCL = gestureLockCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving it to the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater always returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_login_setting, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first failing lookup in this order decides the reported id; with changeGesture and
    // gestureLockCL both missing, changeGesture is named.
    missingId: {
      id = R.id.changeGesture;
      AppCompatTextView changeGesture = ViewBindings.findChildViewById(rootView, id);
      if (changeGesture == null) {
        break missingId;
      }

      id = R.id.fingerprintCL;
      ConstraintLayout fingerprintCL = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintCL == null) {
        break missingId;
      }

      id = R.id.fingerprintImg;
      ImageView fingerprintImg = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintImg == null) {
        break missingId;
      }

      id = R.id.fingerprintTV;
      AppCompatTextView fingerprintTV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTV == null) {
        break missingId;
      }

      id = R.id.gestureImg;
      ImageView gestureImg = ViewBindings.findChildViewById(rootView, id);
      if (gestureImg == null) {
        break missingId;
      }

      id = R.id.gestureLockCL;
      ConstraintLayout gestureLockCL = ViewBindings.findChildViewById(rootView, id);
      if (gestureLockCL == null) {
        break missingId;
      }

      // Every lookup succeeded here; a root that is not a ConstraintLayout makes the cast throw
      // ClassCastException.
      return new ActivityLoginSettingBinding((ConstraintLayout) rootView, changeGesture,
          fingerprintCL, fingerprintImg, fingerprintTV, gestureImg, gestureLockCL);
    }
    // The id left in the variable is turned into its package:type/entry name, for example
    // com.lordemex.garderobe:id/fingerprintTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
