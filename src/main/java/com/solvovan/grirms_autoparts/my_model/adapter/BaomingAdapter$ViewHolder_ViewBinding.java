/*
 * Connects the six view fields of BaomingAdapter.ViewHolder to the views of one inflated row, and
 * later releases them. The constructor looks up each field by id in the row and casts it to its
 * type. unbind nulls the same fields and may run only once per binding, because a second call
 * throws IllegalStateException.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class BaomingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaomingAdapter.ViewHolder target;

  public BaomingAdapter$ViewHolder_ViewBinding(BaomingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row has no view with that id or the
    // view has another type, so item_baoming must hold all six.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.shenbaoname = Utils.findRequiredViewAsType(source, R.id.shenbaoname, "field 'shenbaoname'", TextView.class);
    target.shenbaostatus = Utils.findRequiredViewAsType(source, R.id.shenbaostatus, "field 'shenbaostatus'", ImageView.class);
    target.shenbaoLn = Utils.findRequiredViewAsType(source, R.id.shenbao_ln, "field 'shenbaoLn'", LinearLayout.class);
    target.shenbaodanwei = Utils.findRequiredViewAsType(source, R.id.shenbaodanwei, "field 'shenbaodanwei'", TextView.class);
    target.riqi = Utils.findRequiredViewAsType(source, R.id.riqi, "field 'riqi'", TextView.class);
  }

  @Override
  public void unbind() {
    BaomingAdapter.ViewHolder target = this.target;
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
