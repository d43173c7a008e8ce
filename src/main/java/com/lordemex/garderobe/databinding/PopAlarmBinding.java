/*
 * Holds typed references to the views of the pop_alarm layout, whose root must be a LinearLayout.
 * Both inflate overloads build the tree and pass it to bind, which looks up eight children in a
 * fixed order and throws a NullPointerException naming the first one absent. The constructor is
 * private and called only from bind, so every public field of a returned binding is non-null.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class PopAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RelativeLayout btnType;

  @NonNull
  public final TextView btnUpdata;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edTime;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvType;

  private PopAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSure, @NonNull RelativeLayout btnType, @NonNull TextView btnUpdata,
      @NonNull EditText edContent, @NonNull EditText edTime, @NonNull RelativeLayout rlView,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSure = btnSure;
    this.btnType = btnType;
    this.btnUpdata = btnUpdata;
    this.edContent = edContent;
    this.edTime = edTime;
    this.rlView = rlView;
    this.tvType = tvType;
  }

  /**
   * Returns the LinearLayout given to bind; this view, not a child, is the one a caller places
   * into a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left unattached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static PopAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout parameters for the root. With attachToRoot
    // false the call returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.pop_alarm, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlarmBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_type;
      RelativeLayout btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.btn_updata;
      TextView btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_time;
      EditText edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even after
      // all eight lookups succeed.
      return new PopAlarmBinding((LinearLayout) rootView, btnDelete, btnSure, btnType, btnUpdata,
          edContent, edTime, rlView, tvType);
    }
    // If, say, btn_sure and tv_type are both absent, id still holds R.id.btn_sure here.
    // getResourceName turns it into a name of the form package:id/btn_sure for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
