/*
 * Binds the imgfileadapter layout, a LinearLayout root holding two TextViews, filecountTextview
 * and filenameTextview, and an ImageView, filephotoImgview. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves the three children by id in order and throws with the
 * first missing id's name. llView is the root itself, obtained by cast rather than lookup.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ImgfileadapterBinding implements ViewBinding {
  /**
   * The root view exposed by getRoot. llView holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filecountTextview;

  @NonNull
  public final TextView filenameTextview;

  @NonNull
  public final ImageView filephotoImgview;

  /**
   * The same LinearLayout instance as rootView. It is assigned by casting the root in bind, not
   * found by id.
   */
  @NonNull
  public final LinearLayout llView;

  private ImgfileadapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filecountTextview, @NonNull TextView filenameTextview,
      @NonNull ImageView filephotoImgview, @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.filecountTextview = filecountTextview;
    this.filenameTextview = filenameTextview;
    this.filephotoImgview = filephotoImgview;
    this.llView = llView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgfileadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgfileadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root. Attaching happens in the next step
    // when attachToParent is true, and then a null parent cannot be used.
    View root = inflater.inflate(R.layout.imgfileadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgfileadapterBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // The three ids are tried as filecount_textview, filename_textview, filephoto_imgview. If both
    // TextViews are found but filephoto_imgview is not, the break leaves id as
    // R.id.filephoto_imgview and the exception names it.
    missingId: {
      id = R.id.filecount_textview;
      TextView filecountTextview = ViewBindings.findChildViewById(rootView, id);
      if (filecountTextview == null) {
        break missingId;
      }

      id = R.id.filename_textview;
      TextView filenameTextview = ViewBindings.findChildViewById(rootView, id);
      if (filenameTextview == null) {
        break missingId;
      }

      id = R.id.filephoto_imgview;
      ImageView filephotoImgview = ViewBindings.findChildViewById(rootView, id);
      if (filephotoImgview == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which only searches children, so it is
      // cast directly. This runs only after all three children are found.
      LinearLayout llView = (LinearLayout) rootView;

      return new ImgfileadapterBinding((LinearLayout) rootView, filecountTextview, filenameTextview,
          filephotoImgview, llView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
