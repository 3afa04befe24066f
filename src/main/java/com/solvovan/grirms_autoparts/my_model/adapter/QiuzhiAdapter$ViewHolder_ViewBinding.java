/*
 * Sets the six views of a QiuzhiAdapter row holder (a checkbox, four text views and a layout) by
 * id from the row view, and nulls them again on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by its name and calls this constructor.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class QiuzhiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QiuzhiAdapter.ViewHolder target;

  public QiuzhiAdapter$ViewHolder_ViewBinding(QiuzhiAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.shenbaoname = Utils.findRequiredViewAsType(source, R.id.shenbaoname, "field 'shenbaoname'", TextView.class);
    target.shenbaostatus = Utils.findRequiredViewAsType(source, R.id.shenbaostatus, "field 'shenbaostatus'", TextView.class);
    target.shenbaoLn = Utils.findRequiredViewAsType(source, R.id.shenbao_ln, "field 'shenbaoLn'", LinearLayout.class);
    target.shenbaodanwei = Utils.findRequiredViewAsType(source, R.id.shenbaodanwei, "field 'shenbaodanwei'", TextView.class);
    target.riqi = Utils.findRequiredViewAsType(source, R.id.riqi, "field 'riqi'", TextView.class);
  }

  @Override
  public void unbind() {
    QiuzhiAdapter.ViewHolder target = this.target;
    // Target is cleared before the fields, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.shenbaoname = null;
    target.shenbaostatus = null;
    target.shenbaoLn = null;
    target.shenbaodanwei = null;
    target.riqi = null;
  }
}
