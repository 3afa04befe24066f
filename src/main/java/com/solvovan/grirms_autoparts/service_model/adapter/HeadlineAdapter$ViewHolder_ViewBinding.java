/*
 * Binds the five view fields of HeadlineAdapter's ViewHolder to views found by id in an item row,
 * and nulls them on unbind.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class HeadlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HeadlineAdapter.ViewHolder target;

  public HeadlineAdapter$ViewHolder_ViewBinding(HeadlineAdapter.ViewHolder target, View source) {
    this.target = target;

    target.govername = Utils.findRequiredViewAsType(source, R.id.govername, "field 'govername'", TextView.class);
    // headrootview is the row's root layout; HeadlineAdapter attaches its click listener to it.
    target.headrootview = Utils.findRequiredViewAsType(source, R.id.headrootview, "field 'headrootview'", RelativeLayout.class);
    target.exhiimg = Utils.findRequiredViewAsType(source, R.id.exhiimg, "field 'exhiimg'", ImageView.class);
    target.goverPrice = Utils.findRequiredViewAsType(source, R.id.gover_price, "field 'goverPrice'", TextView.class);
    target.goverCompanyname = Utils.findRequiredViewAsType(source, R.id.gover_companyname, "field 'goverCompanyname'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local and the field is nulled first, so any repeat call fails the
    // null check with IllegalStateException.
    HeadlineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.govername = null;
    target.headrootview = null;
    target.exhiimg = null;
    target.goverPrice = null;
    target.goverCompanyname = null;
  }
}
