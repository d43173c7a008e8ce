/*
 * Gives typed access to the views of the activity_gesture_lock layout: a ConstraintLayout root
 * holding a GestureLockLayout, a Group, two TextViews and an ImageView. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up the five child views by id and
 * builds an instance only when all are present; otherwise it throws with the name of the first id
 * it could not find. Every field is final and set once by the private constructor, so one instance
 * refers to the views of a single inflated tree.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.gesture.gesture.GestureLockLayout;

public final class ActivityGestureLockBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the ConstraintLayout type, which holds only because bind
   * casts the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureLockLayout gestureLock;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final TextView name;

  private ActivityGestureLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureLockLayout gestureLock, @NonNull Group group, @NonNull TextView hintTV,
      @NonNull ImageView ivHeard, @NonNull TextView name) {
    this.rootView = rootView;
    this.gestureLock = gestureLock;
    this.group = group;
    this.hintTV = hintTV;
    this.ivHeard = ivHeard;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while not attaching lets it build the root's layout params
    // from that parent. The attach happens in the next step instead, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gesture_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.gestureLock;
      GestureLockLayout gestureLock = ViewBindings.findChildViewById(rootView, id);
      if (gestureLock == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ActivityGestureLockBinding((ConstraintLayout) rootView, gestureLock, group,
          hintTV, ivHeard, name);
    }
    // The lookups stop at the first miss, so only one id is reported: with both hintTV and name
    // absent, the message names hintTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
