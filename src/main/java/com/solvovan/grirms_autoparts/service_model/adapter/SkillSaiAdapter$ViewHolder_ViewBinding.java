/*
 * ButterKnife view binding for SkillSaiAdapter.ViewHolder. It fills the three text views and the
 * clickable layout of an item_message row, and unbind clears them.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class SkillSaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkillSaiAdapter.ViewHolder target;

  /**
   * Fails at once if any of the four ids is missing from the row or has the wrong view type.
   */
  public SkillSaiAdapter$ViewHolder_ViewBinding(SkillSaiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.govername = Utils.findRequiredViewAsType(source, R.id.govername, "field 'govername'", TextView.class);
    target.goverPrice = Utils.findRequiredViewAsType(source, R.id.gover_price, "field 'goverPrice'", TextView.class);
    target.goverCompanyname = Utils.findRequiredViewAsType(source, R.id.gover_companyname, "field 'goverCompanyname'", TextView.class);
    target.xinxi = Utils.findRequiredViewAsType(source, R.id.xinxi, "field 'xinxi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SkillSaiAdapter.ViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.govername = null;
    target.goverPrice = null;
    target.goverCompanyname = null;
    target.xinxi = null;
  }
}
