/*
 * Binds the list_record_item3 layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required child by ID and either returns a binding holding them or
 * throws. The private constructor sets every final field once, so instances come only from inflate
 * or bind. llView and the root are the same object.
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
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;

public final class ListRecordItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final PaintModeView paintThumb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScale;

  private ListRecordItem3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull PaintModeView paintThumb, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvScale) {
    this.rootView = rootView;
    this.llView = llView;
    this.paintThumb = paintThumb;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvScale = tvScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRecordItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRecordItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachment is always decided here.
    // A true attachToParent therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.list_record_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRecordItem3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, which is why llView and rootView share
      // one object. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.paint_thumb;
      PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
      if (paintThumb == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      return new ListRecordItem3Binding((LinearLayout) rootView, llView, paintThumb, tvCount,
          tvName, tvScale);
    }
    // id still holds the ID whose lookup failed. For example, if paint_thumb and tv_count are
    // found but tv_name is not, the break leaves id at R.id.tv_name, so only that first missing
    // view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
