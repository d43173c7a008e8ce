/*
 * Binds the dialog_permisss layout, a RelativeLayout root with eight child views: a LinearLayout,
 * an ImageView, three RelativeLayouts, a TextView and two plain Views. inflate creates the tree
 * and hands the root to bind. bind searches each id in alphabetical order, stops at the first
 * missing one and throws with its resource name. Only when all eight are present does it call the
 * private constructor, so callers can rely on every field being non-null.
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

public final class DialogPermisssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView ivTz;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlTz;

  @NonNull
  public final RelativeLayout rlZqd;

  @NonNull
  public final TextView tv1;

  /**
   * viewLine2 and viewLine3 are plain View, so any widget with those ids passes the lookup.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private DialogPermisssBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout close,
      @NonNull ImageView ivTz, @NonNull RelativeLayout rlNotify, @NonNull RelativeLayout rlTz,
      @NonNull RelativeLayout rlZqd, @NonNull TextView tv1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.close = close;
    this.ivTz = ivTz;
    this.rlNotify = rlNotify;
    this.rlTz = rlTz;
    this.rlZqd = rlZqd;
    this.tv1 = tv1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to place getRoot() in a container or window.
   */
  @NonNull
  public static DialogPermisssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params while inflating. Attaching is a separate addView call, so
   * a true flag with a null parent fails there.
   */
  @NonNull
  public static DialogPermisssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permisss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermisssBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is close, iv_tz, rl_notify, rl_tz, rl_zqd, tv_1, view_line2, view_line3. If rl_tz
    // and view_line3 are both absent, id holds R.id.rl_tz at the break, so only rl_tz is reported.
    missingId: {
      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_tz;
      ImageView ivTz = ViewBindings.findChildViewById(rootView, id);
      if (ivTz == null) {
        break missingId;
      }

      // rl_notify, rl_tz and rl_zqd are bound as RelativeLayout; a view with one of these ids but
      // another class fails at the assignment with ClassCastException.
      id = R.id.rl_notify;
      RelativeLayout rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rl_tz;
      RelativeLayout rlTz = ViewBindings.findChildViewById(rootView, id);
      if (rlTz == null) {
        break missingId;
      }

      id = R.id.rl_zqd;
      RelativeLayout rlZqd = ViewBindings.findChildViewById(rootView, id);
      if (rlZqd == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast to RelativeLayout throws
      // ClassCastException if the root is another type.
      return new DialogPermisssBinding((RelativeLayout) rootView, close, ivTz, rlNotify, rlTz, rlZqd,
          tv1, viewLine2, viewLine3);
    }
    // The int id becomes a readable resource name, so the exception names the missing layout
    // entry, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
