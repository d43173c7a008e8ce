/*
 * Fills SpellPictureActivity's view fields from its layout by id: the cancel and photo buttons,
 * the title, the picture grid, and the bottom bar with its count, confirm and preview texts.
 * unbind nulls the same eight fields and drops the activity reference, so it can succeed only
 * once.
 */
package com.lordemex.garderobe.editimage.picchooser;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class SpellPictureActivity_ViewBinding implements Unbinder {
  private SpellPictureActivity target;

  /**
   * With no view given, the search covers the activity window's decor view.
   */
  public SpellPictureActivity_ViewBinding(SpellPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpellPictureActivity_ViewBinding(SpellPictureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so a missing view never ends up as a null field.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_photo = Utils.findRequiredViewAsType(source, R.id.btn_photo, "field 'btn_photo'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_yulan = Utils.findRequiredViewAsType(source, R.id.tv_yulan, "field 'tv_yulan'", TextView.class);
  }

  @Override
  public void unbind() {
    SpellPictureActivity target = this.target;
    // Calling unbind twice fails here, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.btn_photo = null;
    target.title = null;
    target.grid_view = null;
    target.rl_bottom = null;
    target.tv_num = null;
    target.tv_ok = null;
    target.tv_yulan = null;
  }
}
