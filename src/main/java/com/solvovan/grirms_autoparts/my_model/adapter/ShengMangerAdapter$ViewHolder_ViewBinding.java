/*
 * Looks up the seven views of a ShengMangerAdapter row by resource id, including the checkbox and
 * the icon, and stores them in the ViewHolder fields. unbind nulls them again and may run only
 * once. ButterKnife.bind in the holder's constructor creates this binding, so a field added to the
 * holder needs a line here and in unbind.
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

public class ShengMangerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the fields were already released.
   */
  private ShengMangerAdapter.ViewHolder target;

  public ShengMangerAdapter$ViewHolder_ViewBinding(ShengMangerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when item_shengchan has no such id or the
    // view is not of the given type.
    target.shebei = Utils.findRequiredViewAsType(source, R.id.shebei, "field 'shebei'", TextView.class);
    target.chejian = Utils.findRequiredViewAsType(source, R.id.chejian, "field 'chejian'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.updatecolor = Utils.findRequiredViewAsType(source, R.id.updatecolor, "field 'updatecolor'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.fanhuishense = Utils.findRequiredViewAsType(source, R.id.fanhuishense, "field 'fanhuishense'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShengMangerAdapter.ViewHolder target = this.target;
    // Clearing the reference first makes a repeated unbind throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shebei = null;
    target.chejian = null;
    target.price = null;
    target.time = null;
    target.updatecolor = null;
    target.cbCheck = null;
    target.fanhuishense = null;
  }
}
