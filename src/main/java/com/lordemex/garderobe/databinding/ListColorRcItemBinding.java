/*
 * Inflates the list_color_rc_item layout and binds five children: the btnEidt and btnMove
 * containers, the paint thumbnail, the RelativeLayout rlItem and the color text. Creation goes
 * through inflate, which inflates against the optional parent and then calls bind, or through bind
 * directly on an existing view. bind checks the children in declaration order, and the root must
 * be a LinearLayout.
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
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;

public final class ListColorRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEidt;

  @NonNull
  public final LinearLayout btnMove;

  @NonNull
  public final PaintModeView paintThumb;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvColor;

  private ListColorRcItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnEidt,
      @NonNull LinearLayout btnMove, @NonNull PaintModeView paintThumb,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.btnEidt = btnEidt;
    this.btnMove = btnMove;
    this.paintThumb = paintThumb;
    this.rlItem = rlItem;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListColorRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListColorRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param resolution only; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_color_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListColorRcItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_eidt;
      // findChildViewById returns a generic type, so if the view with this id is not a
      // LinearLayout the assignment throws ClassCastException rather than yielding null.
      LinearLayout btnEidt = ViewBindings.findChildViewById(rootView, id);
      if (btnEidt == null) {
        break missingId;
      }

      id = R.id.btn_move;
      LinearLayout btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.paint_thumb;
      PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
      if (paintThumb == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast is the one check not covered by
      // the missing-id message.
      return new ListColorRcItemBinding((LinearLayout) rootView, btnEidt, btnMove, paintThumb,
          rlItem, tvColor);
    }
    // For example, with btn_eidt and btn_move present but paint_thumb missing, id is
    // R.id.paint_thumb here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
