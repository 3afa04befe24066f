/*
 * Fills the three text views of a NanTiAdapter row holder from the row view and nulls them again
 * on unbind. ButterKnife.bind in the holder's constructor finds this class by its name and runs
 * this constructor, and each lookup throws if the id is missing.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class NanTiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NanTiAdapter.ViewHolder target;

  public NanTiAdapter$ViewHolder_ViewBinding(NanTiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.govername = Utils.findRequiredViewAsType(source, R.id.govername, "field 'govername'", TextView.class);
    target.goverPrice = Utils.findRequiredViewAsType(source, R.id.gover_price, "field 'goverPrice'", TextView.class);
    target.ser = Utils.findRequiredViewAsType(source, R.id.ser, "field 'ser'", TextView.class);
  }

  @Override
  public void unbind() {
    NanTiAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.govername = null;
    target.goverPrice = null;
    target.ser = null;
  }
}
