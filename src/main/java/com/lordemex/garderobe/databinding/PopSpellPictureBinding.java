/*
 * Wraps the pop_spell_picture layout, a LinearLayout holding three TextViews, so callers reach
 * btnAlbum, btnCancel and btnSpell as typed fields instead of calling findViewById. Both inflate
 * overloads build the view tree and end in bind, which is also the entry point when a tree already
 * exists. The private constructor is reached only through bind, after every lookup has succeeded.
 */
package com.lordemex.garderobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.garderobe.R;

public final class PopSpellPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSpell;

  /**
   * Instances come only from bind, so every field is already checked non-null by the time it is
   * stored here.
   */
  private PopSpellPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlbum,
      @NonNull TextView btnCancel, @NonNull TextView btnSpell) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCancel = btnCancel;
    this.btnSpell = btnSpell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSpellPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSpellPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets the parent supply layout params while
    // attachment stays under the caller's flag.
    View root = inflater.inflate(R.layout.pop_spell_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSpellPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent
    // view. For example, if btn_album exists but btn_cancel does not, the exception names
    // btn_cancel and btn_spell is never searched.
    missingId: {
      id = R.id.btn_album;
      TextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_spell;
      TextView btnSpell = ViewBindings.findChildViewById(rootView, id);
      if (btnSpell == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type raises ClassCastException
      // instead of the missing-view exception.
      return new PopSpellPictureBinding((LinearLayout) rootView, btnAlbum, btnCancel, btnSpell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
