/*
 * Binds six views of a ProposalActivity, two of them EditTexts (ed_contact and ed_content), to the
 * activity's fields and sets each back to null on unbind. Unbind is single-use: it takes the
 * stored target, clears it, then clears the fields, and a second call throws
 * IllegalStateException.
 */
package com.lordemex.garderobe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;

public class ProposalActivity_ViewBinding implements Unbinder {
  private ProposalActivity target;

  public ProposalActivity_ViewBinding(ProposalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProposalActivity_ViewBinding(ProposalActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The field title is filled from the id tv_title. Renaming the field only changes the name
    // quoted in lookup errors, not which view is found.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btn_realse = Utils.findRequiredViewAsType(source, R.id.btn_realse, "field 'btn_realse'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ed_contact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'ed_contact'", EditText.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
  }

  @Override
  public void unbind() {
    ProposalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.btn_realse = null;
    target.tv_num = null;
    target.ed_contact = null;
    target.ed_content = null;
  }
}
