/*
 * Connects the view fields of InviteReAdapter.ViewHolder to views inside one row and lets them be
 * released later. The constructor resolves all eight ids against source in one pass, and unbind
 * undoes exactly those assignments. Both must be kept in step when a field is added to or removed
 * from the holder.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

/**
 * Fills the fields of InviteReAdapter.ViewHolder from the item view and clears them on unbind.
 */
public class InviteReAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as spent.
   */
  private InviteReAdapter.ViewHolder target;

  public InviteReAdapter$ViewHolder_ViewBinding(InviteReAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the named class,
    // so a layout change fails at binding time.
    target.govername = Utils.findRequiredViewAsType(source, R.id.govername, "field 'govername'", TextView.class);
    target.inviteK = Utils.findRequiredViewAsType(source, R.id.invite_k, "field 'inviteK'", TextView.class);
    target.inviteM = Utils.findRequiredViewAsType(source, R.id.invite_m, "field 'inviteM'", TextView.class);
    target.goverPrice = Utils.findRequiredViewAsType(source, R.id.gover_price, "field 'goverPrice'", TextView.class);
    target.goverCompanyname = Utils.findRequiredViewAsType(source, R.id.gover_companyname, "field 'goverCompanyname'", TextView.class);
    target.invitePrice = Utils.findRequiredViewAsType(source, R.id.invite_price, "field 'invitePrice'", TextView.class);
    target.TargetDetail_recycle = Utils.findRequiredViewAsType(source, R.id.TargetDetail_recycle, "field 'TargetDetail_recycle'", RecyclerView.class);
    target.qiyeview = Utils.findRequiredViewAsType(source, R.id.qiyeview, "field 'qiyeview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteReAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.govername = null;
    target.inviteK = null;
    target.inviteM = null;
    target.goverPrice = null;
    target.goverCompanyname = null;
    target.invitePrice = null;
    target.TargetDetail_recycle = null;
    target.qiyeview = null;
  }
}
