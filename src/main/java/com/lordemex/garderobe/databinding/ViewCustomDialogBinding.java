/*
 * Wraps view_custom_dialog, a LinearLayout holding a title, a message, two button TextViews, a
 * content LinearLayout and three fields typed as plain View. inflate builds the tree and passes it
 * to bind. bind resolves eight children in a fixed order and builds the binding only when all are
 * present; otherwise it throws an exception naming the first absent id.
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

public final class ViewCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cTitle3;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup; the same
   * holds for dialogLine and middleLine.
   */
  @NonNull
  public final View cTopLine;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView message;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  private ViewCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cTitle3,
      @NonNull View cTopLine, @NonNull LinearLayout content, @NonNull View dialogLine,
      @NonNull TextView message, @NonNull View middleLine, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.cTitle3 = cTitle3;
    this.cTopLine = cTopLine;
    this.content = content;
    this.dialogLine = dialogLine;
    this.message = message;
    this.middleLine = middleLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.view_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All eight lookups share one id variable, and a break leaves it at the failing entry. For
      // example, a layout without positiveButton passes seven checks, and the message names
      // positiveButton.
      id = R.id.c_title3;
      TextView cTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (cTitle3 == null) {
        break missingId;
      }

      id = R.id.c_top_line;
      View cTopLine = ViewBindings.findChildViewById(rootView, id);
      if (cTopLine == null) {
        break missingId;
      }

      id = R.id.content;
      // The lookup is generic, so if a view of another class carries this id, the assignment
      // throws ClassCastException rather than breaking out.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.middleLine;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here after all children were
      // found.
      return new ViewCustomDialogBinding((LinearLayout) rootView, cTitle3, cTopLine, content,
          dialogLine, message, middleLine, negativeButton, positiveButton);
    }
    // Reached only through a break; getResourceName converts the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
