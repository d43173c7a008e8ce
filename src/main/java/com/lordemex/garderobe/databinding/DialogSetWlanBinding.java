/*
 * Wraps the dialog_set_wlan layout, a RelativeLayout root holding three Buttons, in a typed
 * binding. The one-argument inflate delegates with no parent. The three-argument inflate builds
 * the tree and optionally attaches it. Both end in bind, which resolves every button or throws.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class DialogSetWlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSetWlan;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  /**
   * Only bind calls this constructor, and only after all three buttons were found.
   */
  private DialogSetWlanBinding(@NonNull RelativeLayout rootView, @NonNull Button btSetWlan,
      @NonNull Button btnCancle, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btSetWlan = btSetWlan;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetWlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_wlan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // If bt_set_wlan and btn_ok are both absent, the block exits at bt_set_wlan and btn_ok is
      // never looked up.
      id = R.id.bt_set_wlan;
      Button btSetWlan = ViewBindings.findChildViewById(rootView, id);
      if (btSetWlan == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new DialogSetWlanBinding((RelativeLayout) rootView, btSetWlan, btnCancle, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
