/*
 * Holds typed references to the views of the activity_edit_wardrobe layout, whose top view is a
 * ScrollView. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated tree to bind. Both paths end in bind, which looks up each of the 22 required
 * ids under the root and either builds the object or throws, naming the first id that is absent.
 * Every field is final, so the references never change after construction.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shizhefei.flow.AutoFlowLayout;
import com.lordemex.garderobe.R;

public final class ActivityEditWardrobeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; it is typed as ScrollView because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is a descendant of rootView that bind found by id, so it
   * is never null once an instance exists.
   */
  @NonNull
  public final AutoFlowLayout aflCotent;

  @NonNull
  public final RelativeLayout btnCh;

  @NonNull
  public final LinearLayout btnDay;

  @NonNull
  public final RelativeLayout btnMark;

  @NonNull
  public final RelativeLayout btnNum;

  @NonNull
  public final LinearLayout btnRemarks;

  @NonNull
  public final RelativeLayout btnSeason;

  @NonNull
  public final RelativeLayout btnTrynum;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This class only stores the RecyclerView and sets no adapter on it, so the caller must supply
   * one before it can show items.
   */
  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final RelativeLayout tv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCh;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrynum;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; the constructor stores them without further checks.
   */
  private ActivityEditWardrobeBinding(@NonNull ScrollView rootView, @NonNull AutoFlowLayout aflCotent,
      @NonNull RelativeLayout btnCh, @NonNull LinearLayout btnDay, @NonNull RelativeLayout btnMark,
      @NonNull RelativeLayout btnNum, @NonNull LinearLayout btnRemarks,
      @NonNull RelativeLayout btnSeason, @NonNull RelativeLayout btnTrynum,
      @NonNull LinearLayout cancel, @NonNull EditText edRemarks, @NonNull ImageView imgBack,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recyView, @NonNull RelativeLayout tv,
      @NonNull TextView tvBack, @NonNull TextView tvCh, @NonNull TextView tvMark,
      @NonNull TextView tvNum, @NonNull TextView tvRight, @NonNull TextView tvSeason,
      @NonNull TextView tvTitle, @NonNull TextView tvTrynum) {
    this.rootView = rootView;
    this.aflCotent = aflCotent;
    this.btnCh = btnCh;
    this.btnDay = btnDay;
    this.btnMark = btnMark;
    this.btnNum = btnNum;
    this.btnRemarks = btnRemarks;
    this.btnSeason = btnSeason;
    this.btnTrynum = btnTrynum;
    this.cancel = cancel;
    this.edRemarks = edRemarks;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.recyView = recyView;
    this.tv = tv;
    this.tvBack = tvBack;
    this.tvCh = tvCh;
    this.tvMark = tvMark;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvSeason = tvSeason;
    this.tvTitle = tvTitle;
    this.tvTrynum = tvTrynum;
  }

  /**
   * Returns the same view object that bind received, now typed as ScrollView, for use as the
   * content view or as a child of a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWardrobeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWardrobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that match the parent's type
    // without adding the view. The addView below attaches it only when asked, and in that case
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_edit_wardrobe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when an id is missing the exception is thrown after the
    // view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditWardrobeBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error message.
    int id;
    // The labelled block lets each failed lookup jump to the error code after it while id still
    // holds the failing id. The success path returns from inside the block, so the code after the
    // block runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent, only the first one in
      // this sequence is reported.
      id = R.id.afl_cotent;
      AutoFlowLayout aflCotent = ViewBindings.findChildViewById(rootView, id);
      if (aflCotent == null) {
        break missingId;
      }

      id = R.id.btn_ch;
      RelativeLayout btnCh = ViewBindings.findChildViewById(rootView, id);
      if (btnCh == null) {
        break missingId;
      }

      id = R.id.btn_day;
      LinearLayout btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      RelativeLayout btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_num;
      RelativeLayout btnNum = ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      id = R.id.btn_remarks;
      LinearLayout btnRemarks = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarks == null) {
        break missingId;
      }

      id = R.id.btn_season;
      RelativeLayout btnSeason = ViewBindings.findChildViewById(rootView, id);
      if (btnSeason == null) {
        break missingId;
      }

      id = R.id.btn_trynum;
      RelativeLayout btnTrynum = ViewBindings.findChildViewById(rootView, id);
      if (btnTrynum == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_remarks;
      EditText edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv;
      RelativeLayout tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_ch;
      TextView tvCh = ViewBindings.findChildViewById(rootView, id);
      if (tvCh == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trynum;
      TextView tvTrynum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrynum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when all 22
      // children were found.
      return new ActivityEditWardrobeBinding((ScrollView) rootView, aflCotent, btnCh, btnDay,
          btnMark, btnNum, btnRemarks, btnSeason, btnTrynum, cancel, edRemarks, imgBack, ivIcon,
          recyView, tv, tvBack, tvCh, tvMark, tvNum, tvRight, tvSeason, tvTitle, tvTrynum);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing btn_day gives a message ending in id/btn_day, which is easier to match against the
    // layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
