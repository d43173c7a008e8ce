/*
 * Binds the materialcolorpicker__layout_color_picker_old_android layout, with a LinearLayout root,
 * to the same nine ids and field types as MaterialcolorpickerLayoutColorPickerBinding. That means
 * three SeekBars, three TextViews, an EditText, a plain View and a Button. The two classes share
 * no supertype beyond ViewBinding, so code that holds one cannot use it as the other. The inflate
 * overloads end in bind, which resolves every child or throws on the first one missing.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class MaterialcolorpickerLayoutColorPickerOldAndroidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar blueSeekBar;

  @NonNull
  public final TextView blueToolTip;

  @NonNull
  public final EditText codHex;

  /**
   * Declared as View, so the lookup in bind accepts any view type that carries this id.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final SeekBar greenSeekBar;

  @NonNull
  public final TextView greenToolTip;

  @NonNull
  public final Button okColorButton;

  @NonNull
  public final SeekBar redSeekBar;

  @NonNull
  public final TextView redToolTip;

  private MaterialcolorpickerLayoutColorPickerOldAndroidBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar blueSeekBar, @NonNull TextView blueToolTip, @NonNull EditText codHex,
      @NonNull View colorView, @NonNull SeekBar greenSeekBar, @NonNull TextView greenToolTip,
      @NonNull Button okColorButton, @NonNull SeekBar redSeekBar, @NonNull TextView redToolTip) {
    this.rootView = rootView;
    this.blueSeekBar = blueSeekBar;
    this.blueToolTip = blueToolTip;
    this.codHex = codHex;
    this.colorView = colorView;
    this.greenSeekBar = greenSeekBar;
    this.greenToolTip = greenToolTip;
    this.okColorButton = okColorButton;
    this.redSeekBar = redSeekBar;
    this.redToolTip = redToolTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialcolorpickerLayoutColorPickerOldAndroidBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without inflater-built layout params, so its XML layout_
    // attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialcolorpickerLayoutColorPickerOldAndroidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params at this step; the root joins it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.materialcolorpicker__layout_color_picker_old_android,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialcolorpickerLayoutColorPickerOldAndroidBinding bind(
      @NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.blueSeekBar;
      // A view with this id that is not a SeekBar makes this assignment throw ClassCastException;
      // only a missing view reaches the null check.
      SeekBar blueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blueSeekBar == null) {
        break missingId;
      }

      id = R.id.blueToolTip;
      TextView blueToolTip = ViewBindings.findChildViewById(rootView, id);
      if (blueToolTip == null) {
        break missingId;
      }

      id = R.id.codHex;
      EditText codHex = ViewBindings.findChildViewById(rootView, id);
      if (codHex == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.greenSeekBar;
      SeekBar greenSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSeekBar == null) {
        break missingId;
      }

      id = R.id.greenToolTip;
      TextView greenToolTip = ViewBindings.findChildViewById(rootView, id);
      if (greenToolTip == null) {
        break missingId;
      }

      id = R.id.okColorButton;
      Button okColorButton = ViewBindings.findChildViewById(rootView, id);
      if (okColorButton == null) {
        break missingId;
      }

      id = R.id.redSeekBar;
      SeekBar redSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (redSeekBar == null) {
        break missingId;
      }

      id = R.id.redToolTip;
      TextView redToolTip = ViewBindings.findChildViewById(rootView, id);
      if (redToolTip == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast; all nine lookups have already passed.
      return new MaterialcolorpickerLayoutColorPickerOldAndroidBinding((LinearLayout) rootView,
          blueSeekBar, blueToolTip, codHex, colorView, greenSeekBar, greenToolTip, okColorButton,
          redSeekBar, redToolTip);
    }
    // id is the first missing child in check order. For instance, a layout lacking greenToolTip
    // and okColorButton reports greenToolTip, because the break leaves id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
