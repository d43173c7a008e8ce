/*
 * Gives typed access to the six RelativeLayout children of the activity_manageoptions layout,
 * whose root is a LinearLayout. Both inflate overloads create the view tree and then call bind.
 * bind can also be called directly on a tree from elsewhere. bind resolves each child by id,
 * returning a complete binding or throwing with the name of the first id it could not find. All
 * fields are final and set once by the private constructor, which only bind calls.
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

public final class ActivityManageoptionsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the LinearLayout bind cast the supplied root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSelectBranch;

  @NonNull
  public final RelativeLayout btnSelectColor;

  @NonNull
  public final RelativeLayout btnSelectLocation;

  @NonNull
  public final RelativeLayout btnSelectMark;

  @NonNull
  public final RelativeLayout btnSelectMaterial;

  @NonNull
  public final RelativeLayout btnSelectSize;

  private ActivityManageoptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSelectBranch, @NonNull RelativeLayout btnSelectColor,
      @NonNull RelativeLayout btnSelectLocation, @NonNull RelativeLayout btnSelectMark,
      @NonNull RelativeLayout btnSelectMaterial, @NonNull RelativeLayout btnSelectSize) {
    this.rootView = rootView;
    this.btnSelectBranch = btnSelectBranch;
    this.btnSelectColor = btnSelectColor;
    this.btnSelectLocation = btnSelectLocation;
    this.btnSelectMark = btnSelectMark;
    this.btnSelectMaterial = btnSelectMaterial;
    this.btnSelectSize = btnSelectSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_manageoptions, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageoptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow this order, so with btn_select_branch and btn_select_size both absent, the
    // exception names btn_select_branch.
    missingId: {
      id = R.id.btn_select_branch;
      RelativeLayout btnSelectBranch = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBranch == null) {
        break missingId;
      }

      id = R.id.btn_select_color;
      RelativeLayout btnSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectColor == null) {
        break missingId;
      }

      id = R.id.btn_select_location;
      RelativeLayout btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.btn_select_mark;
      RelativeLayout btnSelectMark = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMark == null) {
        break missingId;
      }

      id = R.id.btn_select_material;
      RelativeLayout btnSelectMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMaterial == null) {
        break missingId;
      }

      id = R.id.btn_select_size;
      RelativeLayout btnSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSize == null) {
        break missingId;
      }

      // All six lookups succeeded here; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new ActivityManageoptionsBinding((LinearLayout) rootView, btnSelectBranch,
          btnSelectColor, btnSelectLocation, btnSelectMark, btnSelectMaterial, btnSelectSize);
    }
    // For a missing btn_select_color, the name becomes com.lordemex.garderobe:id/btn_select_color,
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
