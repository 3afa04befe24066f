/*
 * Links ExhibitionAdapter.ViewHolder to its row. The constructor looks up the holder's five view
 * fields by id in the row view. unbind sets them back to null and drops its own target, so a
 * second unbind throws IllegalStateException.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class ExhibitionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExhibitionAdapter.ViewHolder target;

  @UiThread
  public ExhibitionAdapter$ViewHolder_ViewBinding(ExhibitionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.govername = Utils.findRequiredViewAsType(source, R.id.govername, "field 'govername'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.goverPrice = Utils.findRequiredViewAsType(source, R.id.gover_price, "field 'goverPrice'", TextView.class);
    target.goverCompanyname = Utils.findRequiredViewAsType(source, R.id.gover_companyname, "field 'goverCompanyname'", TextView.class);
    target.hangyeview = Utils.findRequiredViewAsType(source, R.id.hangyeview, "field 'hangyeview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.govername = null;
    target.img = null;
    target.goverPrice = null;
    target.goverCompanyname = null;
    target.hangyeview = null;
  }
}
