/*
 * Wraps the pop_edit_picture layout, a LinearLayout root with two TextView children, for typed
 * access. Either inflate overload passes the new tree to bind, which finds btn_eidt and then
 * btn_reset and throws if one cannot be found. The constructor is private, so instances come only
 * through bind.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class PopEditPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEidt;

  @NonNull
  public final TextView btnReset;

  private PopEditPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEidt,
      @NonNull TextView btnReset) {
    this.rootView = rootView;
    this.btnEidt = btnEidt;
    this.btnReset = btnReset;
  }

  /**
   * Returns the root given to bind; both button fields are descendants of this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs. Attaching happens separately below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_edit_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditPictureBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_eidt;
      TextView btnEidt = ViewBindings.findChildViewById(rootView, id);
      if (btnEidt == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      return new PopEditPictureBinding((LinearLayout) rootView, btnEidt, btnReset);
    }
    // With btn_eidt present but btn_reset absent, id still holds R.id.btn_reset here, so the
    // message names btn_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
