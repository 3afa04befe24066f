/*
 * ButterKnife view binding for ServiceAdapter.ViewHolder. The constructor finds the four row views
 * by id in the inflated row and stores them in the holder, and unbind sets those fields back to
 * null.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class ServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceAdapter.ViewHolder target;

  /**
   * Each lookup fails at once if the row lacks the id or holds a view of another type, and the
   * quoted field name appears in that error.
   */
  public ServiceAdapter$ViewHolder_ViewBinding(ServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.serviceimg = Utils.findRequiredViewAsType(source, R.id.serviceimg, "field 'serviceimg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.appdescription = Utils.findRequiredViewAsType(source, R.id.appdescription, "field 'appdescription'", TextView.class);
    target.linLaw = Utils.findRequiredViewAsType(source, R.id.lin_law, "field 'linLaw'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceimg = null;
    target.name = null;
    target.appdescription = null;
    target.linLaw = null;
  }
}
