/*
 * Connects each view field of an InviteAdapter.ViewHolder to the child of a row view that has the
 * matching resource id, and sets those fields back to null on unbind. The constructor does every
 * lookup at once, so a row layout that lacks one of the eight ids throws while the holder is being
 * built. After unbind the holder keeps no view references, and unbind can succeed only once.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class InviteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteAdapter.ViewHolder target;

  public InviteAdapter$ViewHolder_ViewBinding(InviteAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup casts the found view to the given class. The quoted text is used only in the
    // error message when the id is missing or the view has another type.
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
    InviteAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.govername = null;
    target.inviteK = null;
    target.inviteM = null;
    target.goverPrice = null;
    target.goverCompanyname = null;
    target.invitePrice = null;
    target.TargetDetail_recycle = null;
    // The RecyclerView and LinearLayout references are released along with the text views, so no
    // view in the row stays reachable through the holder.
    target.qiyeview = null;
  }
}
