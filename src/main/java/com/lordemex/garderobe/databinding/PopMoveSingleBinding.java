/*
 * Gives typed access to the three TextView children of the pop_move_single layout, whose root must
 * be a LinearLayout. Inflation goes through bind, which checks btn_cancel, btn_move and btn_sort
 * in that order. It throws a NullPointerException naming the first absent one, so a returned
 * binding holds no null field.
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

public final class PopMoveSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMove;

  @NonNull
  public final TextView btnSort;

  private PopMoveSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnMove, @NonNull TextView btnSort) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMove = btnMove;
    this.btnSort = btnSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root is built without
   * container layout parameters and is left unattached.
   */
  @NonNull
  public static PopMoveSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoveSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_move_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere. The cast to LinearLayout happens only after the three
   * lookups succeed, so a wrong root type fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static PopMoveSingleBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_move;
      TextView btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      TextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      return new PopMoveSingleBinding((LinearLayout) rootView, btnCancel, btnMove, btnSort);
    }
    // For example, with only btn_move absent, id is R.id.btn_move when the block is left, and the
    // message ends with a name of the form package:id/btn_move.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
