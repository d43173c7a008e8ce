/*
 * Binds the fragment_spell_image_main layout, whose RelativeLayout root holds three LinearLayout
 * children: btnPhoto, btnStickers and btnText. inflate builds the tree, optionally adds it to a
 * parent, and delegates to bind. bind resolves the three ids in a fixed order and returns the
 * binding only when all of them are present.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class FragmentSpellImageMainBinding implements ViewBinding {
  /**
   * The root view, which getRoot exposes typed as RelativeLayout. bind casts to that type only
   * after every child has been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnPhoto;

  @NonNull
  public final LinearLayout btnStickers;

  @NonNull
  public final LinearLayout btnText;

  private FragmentSpellImageMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnPhoto, @NonNull LinearLayout btnStickers,
      @NonNull LinearLayout btnText) {
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.btnStickers = btnStickers;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpellImageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpellImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params. The root is added by hand below
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_spell_image_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpellImageMainBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Lookups run in the order photo, stickers, text and stop at the first miss. If btn_photo and
    // btn_stickers resolve but btn_text does not, id is left as R.id.btn_text and the
    // NullPointerException names that resource.
    missingId: {
      // findChildViewById searches the root's children, not the root itself, so this id must
      // belong to a descendant.
      id = R.id.btn_photo;
      LinearLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_stickers;
      LinearLayout btnStickers = ViewBindings.findChildViewById(rootView, id);
      if (btnStickers == null) {
        break missingId;
      }

      id = R.id.btn_text;
      LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      return new FragmentSpellImageMainBinding((RelativeLayout) rootView, btnPhoto, btnStickers,
          btnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
