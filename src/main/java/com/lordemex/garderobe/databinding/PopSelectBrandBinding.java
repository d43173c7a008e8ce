/*
 * Binds the pop_select_brand layout, whose root must be a RelativeLayout, and exposes its title,
 * buttons, a CharIndexView, a RecyclerView and other children as typed fields. Both inflate
 * overloads hand the new tree to bind, which resolves the children in declaration order and throws
 * a NullPointerException naming the first absent id. The root is stored twice, as rootView and as
 * rlItem, so both refer to one view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.wavesidebar.search.CharIndexView;

public final class PopSelectBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final CharIndexView charindex;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same view as getRoot(); bind assigns the root itself here rather than searching for
   * it.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  private PopSelectBrandBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRight,
      @NonNull LinearLayout btnSetting, @NonNull CharIndexView charindex,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlt, @NonNull TextView tvIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnSetting = btnSetting;
    this.charindex = charindex;
    this.recyclerView = recyclerView;
    this.rlItem = rlItem;
    this.rlt = rlt;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, attachToRoot is false, so bind receives the layout root; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.pop_select_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectBrandBinding bind(@NonNull View rootView) {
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

      id = R.id.charindex;
      CharIndexView charindex = ViewBindings.findChildViewById(rootView, id);
      if (charindex == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches below the given view, not the view itself, so the root is cast
      // directly. A root that is not a RelativeLayout throws a ClassCastException here, before
      // rlt, tv_index and tv_title are checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rlt;
      RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
      if (rlt == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSelectBrandBinding((RelativeLayout) rootView, btnRight, btnSetting, charindex,
          recyclerView, rlItem, rlt, tvIndex, tvTitle);
    }
    // For example, if charindex is absent, the lookups for recycler_view and later ids never run,
    // and the message ends with the resource name for charindex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
