/*
 * Fills the four view fields of GovernmentAdapter's ViewHolder from views found by id in an item
 * row, and nulls them on unbind.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class GovernmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GovernmentAdapter.ViewHolder target;

  public GovernmentAdapter$ViewHolder_ViewBinding(GovernmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.govername = Utils.findRequiredViewAsType(source, R.id.govername, "field 'govername'", TextView.class);
    target.goverPrice = Utils.findRequiredViewAsType(source, R.id.gover_price, "field 'goverPrice'", TextView.class);
    target.goverCompanyname = Utils.findRequiredViewAsType(source, R.id.gover_companyname, "field 'goverCompanyname'", TextView.class);
    target.toolview = Utils.findRequiredViewAsType(source, R.id.toolview, "field 'toolview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind finds null and throws IllegalStateException.
    GovernmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.govername = null;
    target.goverPrice = null;
    target.goverCompanyname = null;
    target.toolview = null;
  }
}
