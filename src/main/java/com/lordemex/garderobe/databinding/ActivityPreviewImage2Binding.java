/*
 * Binds the activity_preview_image2 layout: a RelativeLayout root holding a TextView under
 * btn_save and a PhotoView under imgage. The inflate overloads build the tree and pass it to bind.
 * bind finds the two children in that order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.photo.PhotoView;

public final class ActivityPreviewImage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final PhotoView imgage;

  /**
   * The root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlimgage;

  private ActivityPreviewImage2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull PhotoView imgage, @NonNull RelativeLayout rlimgage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgage = imgage;
    this.rlimgage = rlimgage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImage2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgage;
      PhotoView imgage = ViewBindings.findChildViewById(rootView, id);
      if (imgage == null) {
        break missingId;
      }

      // Taken from the root without a lookup; findChildViewById searches only beneath the root, so
      // it could not return the root itself.
      RelativeLayout rlimgage = (RelativeLayout) rootView;

      return new ActivityPreviewImage2Binding((RelativeLayout) rootView, btnSave, imgage,
          rlimgage);
    }
    // Reached only after a break, when id holds btn_save or imgage, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
