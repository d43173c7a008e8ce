/*
 * Binds the pop_select_mark layout, a LinearLayout root with a title, two buttons, a MyGridView
 * and a RelativeLayout. bind looks up btn_right, btn_setting, grid_view2, rlt and tv_title in
 * order. It throws a NullPointerException for the first not found and otherwise passes all five to
 * the private constructor. Each inflate overload ends in bind.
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
import com.lordemex.garderobe.view.MyGridView;

public final class PopSelectMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout btnSetting;

  /**
   * Looked up by R.id.grid_view2 and typed as MyGridView, so a view with that id of another class
   * throws a ClassCastException in bind.
   */
  @NonNull
  public final MyGridView gridView2;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView tvTitle;

  private PopSelectMarkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRight,
      @NonNull LinearLayout btnSetting, @NonNull MyGridView gridView2, @NonNull RelativeLayout rlt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnSetting = btnSetting;
    this.gridView2 = gridView2;
    this.rlt = rlt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent for layout parameters only. Attachment, when requested, happens
   * through addView, so bind still receives the layout root.
   */
  @NonNull
  public static PopSelectMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectMarkBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.grid_view2;
      MyGridView gridView2 = ViewBindings.findChildViewById(rootView, id);
      if (gridView2 == null) {
        break missingId;
      }

      id = R.id.rlt;
      RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
      if (rlt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, but the cast of rootView still
      // requires a LinearLayout root.
      return new PopSelectMarkBinding((LinearLayout) rootView, btnRight, btnSetting, gridView2, rlt,
          tvTitle);
    }
    // If, say, tv_title alone is absent, all earlier lookups pass and the message ends with its
    // name, of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
