/*
 * Binds the activity_erase layout, a LinearLayout root holding three buttons and one image
 * preview. Callers inflate through either inflate method or pass an existing tree to bind, which
 * resolves the four required ids in a fixed order and throws with the resource name of the first
 * one that is missing.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ActivityEraseBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; typed as LinearLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnStartErase;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Private constructor, used only by bind once all four views exist.
   */
  private ActivityEraseBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnSelect, @NonNull Button btnStartErase, @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSelect = btnSelect;
    this.btnStartErase = btnStartErase;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params can be built; the view is added by the next
    // step, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_erase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEraseBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error message.
    int id;
    // A null lookup breaks out of this block with id naming the view that failed; reaching the
    // return means all four were found.
    missingId: {
      // Order matters for reporting: if btn_save and iv_preview are both missing, only btn_save is
      // named.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_start_erase;
      Button btnStartErase = ViewBindings.findChildViewById(rootView, id);
      if (btnStartErase == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEraseBinding((LinearLayout) rootView, btnSave, btnSelect, btnStartErase,
          ivPreview);
    }
    // Maps the failing id to its resource name so the thrown message points at a view in the
    // layout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
