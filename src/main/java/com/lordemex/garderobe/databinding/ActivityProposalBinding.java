/*
 * Binds the activity_proposal layout: a LinearLayout root with a LinearLayout under btn_realse,
 * EditTexts under ed_contact and ed_content, and a TextView under tv_num. inflate builds the tree
 * and hands it to bind. bind resolves the four IDs in order, stops at the first one missing and
 * throws a NullPointerException that names it.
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

public final class ActivityProposalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRealse;

  @NonNull
  public final EditText edContact;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, and only once every argument has been checked for null.
   */
  private ActivityProposalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRealse,
      @NonNull EditText edContact, @NonNull EditText edContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnRealse = btnRealse;
    this.edContact = edContact;
    this.edContent = edContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; any
    // attaching that was asked for follows below.
    View root = inflater.inflate(R.layout.activity_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProposalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the single throw after the block report whichever view
      // was absent; for example, if the btn_realse lookup succeeds and the ed_contact lookup
      // returns null, the message names ed_contact.
      id = R.id.btn_realse;
      LinearLayout btnRealse = ViewBindings.findChildViewById(rootView, id);
      if (btnRealse == null) {
        break missingId;
      }

      id = R.id.ed_contact;
      EditText edContact = ViewBindings.findChildViewById(rootView, id);
      if (edContact == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityProposalBinding((LinearLayout) rootView, btnRealse, edContact, edContent,
          tvNum);
    }
    // With no view found, no binding is built and the lookup failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
