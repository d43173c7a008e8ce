/*
 * Binds the activity_preview_image layout: a LinearLayout root with a ViewPager under banner, a
 * RelativeLayout under rl_bottom, and TextViews under tv_num and tv_ok. Both inflate overloads
 * lead into bind. bind looks up the four children in that order and builds the binding only when
 * all of them are present.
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
import androidx.viewpager.widget.ViewPager;

import com.lordemex.garderobe.R;

public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager banner;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  private ActivityPreviewImageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager banner,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvNum, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.banner = banner;
    this.rlBottom = rlBottom;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, shapes the root's LayoutParams; attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id still set lets the message name the first missing view, ending in, for
    // example, "com.lordemex.garderobe:id/tv_num".
    missingId: {
      id = R.id.banner;
      // The generic lookup casts to the declared type at this assignment, so a view under banner
      // that is not a ViewPager throws ClassCastException rather than being reported as missing.
      ViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPreviewImageBinding((LinearLayout) rootView, banner, rlBottom, tvNum,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
