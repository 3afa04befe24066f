/*
 * ButterKnife view binding for ShangwuAdapter.ViewHolder. The constructor looks up the image, the
 * three text views and the clickable layout in the inflated item_law row and assigns them to the
 * holder, and unbind releases the holder and nulls those five fields.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class ShangwuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShangwuAdapter.ViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of the wrong type stops the binding at once,
   * and the quoted field name appears in the resulting error.
   */
  public ShangwuAdapter$ViewHolder_ViewBinding(ShangwuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.lawImg = Utils.findRequiredViewAsType(source, R.id.law_img, "field 'lawImg'", ImageView.class);
    target.servicename = Utils.findRequiredViewAsType(source, R.id.servicename, "field 'servicename'", TextView.class);
    target.lawPrice = Utils.findRequiredViewAsType(source, R.id.law_price, "field 'lawPrice'", TextView.class);
    target.lawCompanyname = Utils.findRequiredViewAsType(source, R.id.law_companyname, "field 'lawCompanyname'", TextView.class);
    target.falvview = Utils.findRequiredViewAsType(source, R.id.falvview, "field 'falvview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShangwuAdapter.ViewHolder target = this.target;
    // Once cleared, the binding cannot be reused, and a repeated unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lawImg = null;
    target.servicename = null;
    target.lawPrice = null;
    target.lawCompanyname = null;
    target.falvview = null;
  }
}
