/*
 * Gives typed access to the pop_select_picture layout: five text buttons and two divider views
 * under a LinearLayout root. inflate creates the tree, optionally adds it to a parent, and
 * delegates to bind. bind finds all seven children in field order and builds the binding only when
 * every one of them is present. The fields are final and set once in the private constructor, so a
 * binding always refers to the tree it was bound from; a new tree needs a new call to bind.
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

/**
 * A view binding class for the layout file R.layout.pop_select_picture.
 */
public final class PopSelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final TextView btnAllAlbum;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPhotograph;

  @NonNull
  public final TextView btnShopping;

  /**
   * Typed as a plain View rather than TextView, so any view type carrying the view_line1 ID
   * satisfies bind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private PopSelectPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlbum,
      @NonNull TextView btnAllAlbum, @NonNull TextView btnCancel, @NonNull TextView btnPhotograph,
      @NonNull TextView btnShopping, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnAllAlbum = btnAllAlbum;
    this.btnCancel = btnCancel;
    this.btnPhotograph = btnPhotograph;
    this.btnShopping = btnShopping;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching the view; the parent, when non-null, is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.pop_select_picture, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPictureBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup jumps out of this labeled block to the error path, with id naming the view
    // that was not found. For example, if btn_shopping is absent, the first four lookups succeed
    // and the exception names btn_shopping.
    missingId: {
      id = R.id.btn_album;
      TextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_all_album;
      TextView btnAllAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAllAlbum == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_photograph;
      TextView btnPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotograph == null) {
        break missingId;
      }

      id = R.id.btn_shopping;
      TextView btnShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnShopping == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new PopSelectPictureBinding((LinearLayout) rootView, btnAlbum, btnAllAlbum, btnCancel,
          btnPhotograph, btnShopping, viewLine1, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
