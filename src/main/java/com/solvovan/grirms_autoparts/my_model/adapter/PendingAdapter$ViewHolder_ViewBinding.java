/*
 * Looks up the five views of a PendingAdapter row holder (a checkbox, three text views and the
 * clickable layout), sets them on the holder, and nulls them on unbind. ButterKnife.bind in the
 * holder's constructor locates this class by its name.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class PendingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingAdapter.ViewHolder target;

  public PendingAdapter$ViewHolder_ViewBinding(PendingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row layout or the view is not of the
    // given class, and the quoted field name goes into that message.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.shenbaoname = Utils.findRequiredViewAsType(source, R.id.shenbaoname, "field 'shenbaoname'", TextView.class);
    target.shenbaodanwei = Utils.findRequiredViewAsType(source, R.id.shenbaodanwei, "field 'shenbaodanwei'", TextView.class);
    target.shenbaotime = Utils.findRequiredViewAsType(source, R.id.shenbaotime, "field 'shenbaotime'", TextView.class);
    target.shenbaoLn = Utils.findRequiredViewAsType(source, R.id.shenbao_ln, "field 'shenbaoLn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendingAdapter.ViewHolder target = this.target;
    // Nulling target first means any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.shenbaoname = null;
    target.shenbaodanwei = null;
    target.shenbaotime = null;
    target.shenbaoLn = null;
  }
}
