/*
 * Turns fragment_edit_image_add_text into a holder for its confirm TextView and its EditText, with
 * the LinearLayout root reached through getRoot. inflate creates the tree without attaching it,
 * attaches it only on request, then defers to bind, which resolves both children and rejects a
 * layout that lacks either.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

/**
 * 编辑图片添加文字页面XML布局
 */
public final class FragmentEditImageAddTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 确定文本
   */
  @NonNull
  public final TextView btnSure;

  /**
   * 文本输入框
   */
  @NonNull
  public final EditText textInput;

  private FragmentEditImageAddTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSure, @NonNull EditText textInput) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.fragment_edit_image_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageAddTextBinding bind(@NonNull View rootView) {
    int id;
    // If btn_sure is missing, id still holds R.id.btn_sure and text_input is never looked up, so
    // the message names only the first absence.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentEditImageAddTextBinding((LinearLayout) rootView, btnSure, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
