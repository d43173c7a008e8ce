/*
 * Gives typed access to the views of the activity_edit_single layout so callers need no per-view
 * lookups. Either inflate method builds the view tree, attaching it to a parent only when asked,
 * and hands the root to bind. bind looks up each required child by id in a fixed order and builds
 * an instance through the private constructor only after all of them are found. The first missing
 * child stops the lookup with a NullPointerException that names its resource. Every field is final
 * and set once, so an instance always refers to a single inflated tree.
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
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;

/**
 * Holds final references to one inflated tree: the root ScrollView plus each child that bind
 * found. Obtain instances only through inflate or bind, because the constructor is private.
 */
public final class ActivityEditSingleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. getRoot returns it typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Comes from the com.shizhefei.flow library. Its lookup in bind casts to AutoFlowLayout, so the
   * layout must declare that class at this id.
   */
  @NonNull
  public final AutoFlowLayout aflCotent;

  @NonNull
  public final RelativeLayout btnBrand;

  @NonNull
  public final RelativeLayout btnColor;

  @NonNull
  public final LinearLayout btnDay;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final RelativeLayout btnLocation;

  @NonNull
  public final RelativeLayout btnMark;

  @NonNull
  public final RelativeLayout btnMaterial;

  @NonNull
  public final RelativeLayout btnMoney;

  @NonNull
  public final RelativeLayout btnNum;

  @NonNull
  public final RelativeLayout btnRemarks;

  @NonNull
  public final RelativeLayout btnSeason;

  @NonNull
  public final RelativeLayout btnSize;

  @NonNull
  public final RelativeLayout btnSort;

  @NonNull
  public final RelativeLayout btnTime;

  @NonNull
  public final RelativeLayout btnTrynum;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Typed as TextView, while edMoney and edRemarks are EditText. Each field's type must match the
   * class the layout declares at that id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView edLocation;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llImg;

  @NonNull
  public final LinearLayout llLayoutt;

  /**
   * PaintModeView is a class of this app. Renaming or moving it means updating both this field's
   * type and the matching lookup in bind.
   */
  @NonNull
  public final PaintModeView paintThumb;

  /**
   * Only the reference is stored; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final RelativeLayout tv;

  @NonNull
  public final TextView tvBack;

  /**
   * Typed as EditText despite its tv prefix, as are tvMark, tvMaterial and tvSize. The other tv
   * fields are TextView or RelativeLayout, so check the declared type before calling editing
   * methods.
   */
  @NonNull
  public final EditText tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final EditText tvMark;

  @NonNull
  public final EditText tvMaterial;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final EditText tvSize;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrynum;

  private ActivityEditSingleBinding(@NonNull ScrollView rootView,
      @NonNull AutoFlowLayout aflCotent, @NonNull RelativeLayout btnBrand,
      @NonNull RelativeLayout btnColor, @NonNull LinearLayout btnDay, @NonNull ImageView btnEdit,
      @NonNull RelativeLayout btnLocation, @NonNull RelativeLayout btnMark,
      @NonNull RelativeLayout btnMaterial, @NonNull RelativeLayout btnMoney,
      @NonNull RelativeLayout btnNum, @NonNull RelativeLayout btnRemarks,
      @NonNull RelativeLayout btnSeason, @NonNull RelativeLayout btnSize,
      @NonNull RelativeLayout btnSort, @NonNull RelativeLayout btnTime,
      @NonNull RelativeLayout btnTrynum, @NonNull LinearLayout cancel,
      @NonNull TextView edLocation, @NonNull EditText edMoney, @NonNull EditText edRemarks,
      @NonNull ImageView imgBack, @NonNull ImageView ivIcon, @NonNull RelativeLayout llImg,
      @NonNull LinearLayout llLayoutt, @NonNull PaintModeView paintThumb,
      @NonNull RecyclerView recyView, @NonNull LinearLayout rlItem, @NonNull RelativeLayout tv,
      @NonNull TextView tvBack, @NonNull EditText tvBrand, @NonNull TextView tvColor,
      @NonNull EditText tvMark, @NonNull EditText tvMaterial, @NonNull TextView tvNum,
      @NonNull TextView tvRight, @NonNull TextView tvSeason, @NonNull EditText tvSize,
      @NonNull TextView tvSort, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTrynum) {
    // Plain reference stores with no checks. The checks already ran in bind, and the constructor
    // cannot be reached any other way.
    this.rootView = rootView;
    this.aflCotent = aflCotent;
    this.btnBrand = btnBrand;
    this.btnColor = btnColor;
    this.btnDay = btnDay;
    this.btnEdit = btnEdit;
    this.btnLocation = btnLocation;
    this.btnMark = btnMark;
    this.btnMaterial = btnMaterial;
    this.btnMoney = btnMoney;
    this.btnNum = btnNum;
    this.btnRemarks = btnRemarks;
    this.btnSeason = btnSeason;
    this.btnSize = btnSize;
    this.btnSort = btnSort;
    this.btnTime = btnTime;
    this.btnTrynum = btnTrynum;
    this.cancel = cancel;
    this.edLocation = edLocation;
    this.edMoney = edMoney;
    this.edRemarks = edRemarks;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.llImg = llImg;
    this.llLayoutt = llLayoutt;
    this.paintThumb = paintThumb;
    this.recyView = recyView;
    this.rlItem = rlItem;
    this.tv = tv;
    this.tvBack = tvBack;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvMark = tvMark;
    this.tvMaterial = tvMaterial;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvSeason = tvSeason;
    this.tvSize = tvSize;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTrynum = tvTrynum;
  }

  /**
   * Returns the same ScrollView that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach. LayoutInflater then has no parent to build layout
    // params from, so the root's layout_ attributes are not applied until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. A non-null parent still lets the root get matching layout params.
    View root = inflater.inflate(R.layout.activity_edit_single, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. Attaching after inflation gives the same result as letting the
    // inflater attach, but keeps root pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so any mismatch between this layout and the fields fails here,
    // at inflation time.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one produced by
   * setContentView. The root itself must be a ScrollView, because the constructor call casts it.
   */
  @NonNull
  public static ActivityEditSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every successful lookup falls through to the next one, and the success path returns inside
    // the block. The statements after the block therefore run only on failure, with id holding the
    // view that was not found. For example, if btn_color is missing, afl_cotent and btn_brand
    // succeed, the break leaves id set to R.id.btn_color, and the later ids are never checked.
    missingId: {
      id = R.id.afl_cotent;
      // A null result means the layout has no view with this id under rootView. A view of the
      // wrong class fails instead with ClassCastException on the assignment to the typed local.
      AutoFlowLayout aflCotent = ViewBindings.findChildViewById(rootView, id);
      if (aflCotent == null) {
        break missingId;
      }

      id = R.id.btn_brand;
      RelativeLayout btnBrand = ViewBindings.findChildViewById(rootView, id);
      if (btnBrand == null) {
        break missingId;
      }

      id = R.id.btn_color;
      RelativeLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_day;
      LinearLayout btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_location;
      RelativeLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      RelativeLayout btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_material;
      RelativeLayout btnMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btnMaterial == null) {
        break missingId;
      }

      id = R.id.btn_money;
      RelativeLayout btnMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.btn_num;
      RelativeLayout btnNum = ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      id = R.id.btn_remarks;
      RelativeLayout btnRemarks = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarks == null) {
        break missingId;
      }

      id = R.id.btn_season;
      RelativeLayout btnSeason = ViewBindings.findChildViewById(rootView, id);
      if (btnSeason == null) {
        break missingId;
      }

      id = R.id.btn_size;
      RelativeLayout btnSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      RelativeLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btn_time;
      RelativeLayout btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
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

      id = R.id.ed_location;
      TextView edLocation = ViewBindings.findChildViewById(rootView, id);
      if (edLocation == null) {
        break missingId;
      }

      id = R.id.ed_money;
      EditText edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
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

      id = R.id.ll_img;
      RelativeLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_layoutt;
      LinearLayout llLayoutt = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutt == null) {
        break missingId;
      }

      id = R.id.paint_thumb;
      PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
      if (paintThumb == null) {
        break missingId;
      }

      // The ids recyView and rlItem are camel case, unlike the snake_case ids around them. They
      // must be spelled exactly this way in the layout.
      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.rlItem;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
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

      id = R.id.tv_brand;
      EditText tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      EditText tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_material;
      EditText tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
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

      id = R.id.tv_size;
      EditText tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Runs only when all lookups have succeeded, so the argument order must match the
      // constructor's parameter order exactly. The cast throws ClassCastException if the root is
      // not a ScrollView.
      return new ActivityEditSingleBinding((ScrollView) rootView, aflCotent, btnBrand, btnColor,
          btnDay, btnEdit, btnLocation, btnMark, btnMaterial, btnMoney, btnNum, btnRemarks,
          btnSeason, btnSize, btnSort, btnTime, btnTrynum, cancel, edLocation, edMoney, edRemarks,
          imgBack, ivIcon, llImg, llLayoutt, paintThumb, recyView, rlItem, tv, tvBack, tvBrand,
          tvColor, tvMark, tvMaterial, tvNum, tvRight, tvSeason, tvSize, tvSort, tvTime, tvTitle,
          tvTrynum);
    }
    // Turns the failing numeric id into its resource name in "package:type/entry" form, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never holds a partly bound object. The error
    // surfaces as a NullPointerException at the inflate or bind call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
