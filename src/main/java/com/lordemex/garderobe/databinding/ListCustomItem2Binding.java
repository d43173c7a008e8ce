/*
 * Inflates the list_custom_item2 layout and binds its btnEidt and btnMove containers, the
 * RelativeLayout rlItem, and the name and tag texts. Inflation and binding are separate steps:
 * inflate produces the view and bind resolves the children, so bind can also be used on a view
 * that was inflated elsewhere from this layout. Five lookups run in order, and the first missing
 * id is reported.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class ListCustomItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEidt;

  @NonNull
  public final LinearLayout btnMove;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ListCustomItem2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnEidt,
      @NonNull LinearLayout btnMove, @NonNull RelativeLayout rlItem, @NonNull TextView tvName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnEidt = btnEidt;
    this.btnMove = btnMove;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent then decides whether
    // parent.addView runs, so parent may be null only when it is false.
    View root = inflater.inflate(R.layout.list_custom_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_eidt;
      LinearLayout btnEidt = ViewBindings.findChildViewById(rootView, id);
      if (btnEidt == null) {
        break missingId;
      }

      id = R.id.btn_move;
      LinearLayout btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      // Resolved as a child with its own id, so rlItem is distinct from the root LinearLayout
      // returned by getRoot.
      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ListCustomItem2Binding((LinearLayout) rootView, btnEidt, btnMove, rlItem, tvName,
          tvTag);
    }
    // If btn_eidt, btn_move, rlItem and tv_name all exist but tv_tag does not, id is R.id.tv_tag
    // and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
