/*
 * Fills the views of a BaojiaAdapter.ViewHolder from an inflated row, and later clears them again.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class BaojiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaojiaAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id inside source and casts it to the declared type;
   * Utils.findRequiredViewAsType throws when the view is missing or of another type, naming the
   * field in the message.
   */
  public BaojiaAdapter$ViewHolder_ViewBinding(BaojiaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.shenbaoname = Utils.findRequiredViewAsType(source, R.id.shenbaoname, "field 'shenbaoname'", TextView.class);
    target.shenbaodanwei = Utils.findRequiredViewAsType(source, R.id.shenbaodanwei, "field 'shenbaodanwei'", TextView.class);
    target.riqi = Utils.findRequiredViewAsType(source, R.id.riqi, "field 'riqi'", TextView.class);
    target.shenbaoLn = Utils.findRequiredViewAsType(source, R.id.shenbao_ln, "field 'shenbaoLn'", LinearLayout.class);
    target.shenbaostatus = Utils.findRequiredViewAsType(source, R.id.shenbaostatus, "field 'shenbaostatus'", TextView.class);
  }

  @Override
  public void unbind() {
    BaojiaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.shenbaoname = null;
    target.shenbaodanwei = null;
    target.riqi = null;
    target.shenbaoLn = null;
    target.shenbaostatus = null;
  }
}
