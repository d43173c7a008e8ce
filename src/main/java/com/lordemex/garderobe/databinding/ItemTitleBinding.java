/*
 * Binds the item_title layout, a LinearLayout root holding a TextView, tvTitle. inflate builds the
 * tree and passes it to bind. bind exposes the root a second time as rlView1, then looks up
 * tvTitle and throws with its resource name if it is absent.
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

public final class ItemTitleBinding implements ViewBinding {
  /**
   * The root returned by getRoot. rlView1 is this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, assigned by cast in bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout rlView1;

  @NonNull
  public final TextView tvTitle;

  private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlView1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlView1 = rlView1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout fails here first.
      // Since tv_title is the only lookup, any break leaves id as R.id.tv_title.
      LinearLayout rlView1 = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTitleBinding((LinearLayout) rootView, rlView1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
