/*
 * Binds the dialog_login layout, a RelativeLayout root holding eight child views of four types.
 * inflate creates the tree and hands the root to bind. bind looks up each id in turn, stops at the
 * first absent one and throws with its resource name. Only when all eight are found does it call
 * the private constructor, so callers can use every field without null checks.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout btnRight2;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvText;

  /**
   * Declared as plain View, so any widget with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnRight,
      @NonNull LinearLayout btnRight2, @NonNull ImageView btnSelect, @NonNull LinearLayout close,
      @NonNull LinearLayout llView, @NonNull TextView tvContent, @NonNull TextView tvText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnRight2 = btnRight2;
    this.btnSelect = btnSelect;
    this.close = close;
    this.llView = llView;
    this.tvContent = tvContent;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params come only from the layout file and not from a
   * container.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, then adds the root itself when asked. A true
   * flag with a null parent fails at addView.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With eight lookups, the id left in id after a break is the first missing one in the order
    // below. If only tv_text and view_line are absent, the message names tv_text, because
    // view_line is never reached.
    missingId: {
      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_right2;
      LinearLayout btnRight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight2 == null) {
        break missingId;
      }

      // An ImageView lookup; a view with btn_select that is not an ImageView fails at this
      // assignment with ClassCastException rather than giving null.
      id = R.id.btn_select;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new DialogLoginBinding((RelativeLayout) rootView, btnRight, btnRight2, btnSelect, close,
          llView, tvContent, tvText, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
