/*
 * Connects the four fields of MessageReAdapter.ViewHolder to views of one row and lets them be
 * released again. The constructor does all lookups at once, and unbind undoes them. After unbind
 * the holder's fields are null, so code that reads them must not run after that.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

/**
 * Fills the four holder views from the row. Each lookup throws if the id is missing or the view
 * found has another type.
 */
public class MessageReAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageReAdapter.ViewHolder target;

  public MessageReAdapter$ViewHolder_ViewBinding(MessageReAdapter.ViewHolder target, View source) {
    this.target = target;

    target.govername = Utils.findRequiredViewAsType(source, R.id.govername, "field 'govername'", TextView.class);
    target.goverPrice = Utils.findRequiredViewAsType(source, R.id.gover_price, "field 'goverPrice'", TextView.class);
    target.goverCompanyname = Utils.findRequiredViewAsType(source, R.id.gover_companyname, "field 'goverCompanyname'", TextView.class);
    target.xinxi = Utils.findRequiredViewAsType(source, R.id.xinxi, "field 'xinxi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageReAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row's views, so they are no
    // longer reachable through the holder.
    target.govername = null;
    target.goverPrice = null;
    target.goverCompanyname = null;
    target.xinxi = null;
  }
}
