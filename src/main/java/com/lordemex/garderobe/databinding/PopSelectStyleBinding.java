/*
 * Binds the pop_select_style layout: left and right buttons plus three grids under a LinearLayout
 * root. Unlike the other pickers it has no title field. inflate creates the views and passes the
 * root to bind, which resolves the five children in order. bind produces a binding only when all
 * five are present; otherwise it throws with the missing view's resource name.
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
import com.lordemex.garderobe.view.MyGridView;

/**
 * A view binding class for the layout file R.layout.pop_select_style.
 */
public final class PopSelectStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * gridView1, gridView2 and gridView3 each come from their own ID and are not related to one
   * another by this class.
   */
  @NonNull
  public final MyGridView gridView1;

  @NonNull
  public final MyGridView gridView2;

  @NonNull
  public final MyGridView gridView3;

  private PopSelectStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull MyGridView gridView1, @NonNull MyGridView gridView2,
      @NonNull MyGridView gridView3) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.gridView1 = gridView1;
    this.gridView2 = gridView2;
    this.gridView3 = gridView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself; a non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.pop_select_style, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectStyleBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // The three grid lookups run in numeric order, so with grid_view1 and grid_view3 both
      // absent, the exception names grid_view1.
      id = R.id.grid_view1;
      MyGridView gridView1 = ViewBindings.findChildViewById(rootView, id);
      if (gridView1 == null) {
        break missingId;
      }

      id = R.id.grid_view2;
      MyGridView gridView2 = ViewBindings.findChildViewById(rootView, id);
      if (gridView2 == null) {
        break missingId;
      }

      id = R.id.grid_view3;
      MyGridView gridView3 = ViewBindings.findChildViewById(rootView, id);
      if (gridView3 == null) {
        break missingId;
      }

      return new PopSelectStyleBinding((LinearLayout) rootView, btnLeft, btnRight, gridView1,
          gridView2, gridView3);
    }
    // The ID of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
