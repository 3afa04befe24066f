/*
 * Binds the five child views of a LawAdapter row holder to its fields by resource id, and clears
 * them again on unbind. The constructor performs the lookups, unbind reverses them, and a binding
 * may be unbound only once.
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

public class LawAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LawAdapter.ViewHolder target;

  @UiThread
  public LawAdapter$ViewHolder_ViewBinding(LawAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, naming the quoted
    // field in the message.
    target.lawImg = Utils.findRequiredViewAsType(source, R.id.law_img, "field 'lawImg'", ImageView.class);
    target.servicename = Utils.findRequiredViewAsType(source, R.id.servicename, "field 'servicename'", TextView.class);
    target.lawPrice = Utils.findRequiredViewAsType(source, R.id.law_price, "field 'lawPrice'", TextView.class);
    target.lawCompanyname = Utils.findRequiredViewAsType(source, R.id.law_companyname, "field 'lawCompanyname'", TextView.class);
    target.falvview = Utils.findRequiredViewAsType(source, R.id.falvview, "field 'falvview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.lawImg = null;
    target.servicename = null;
    target.lawPrice = null;
    target.lawCompanyname = null;
    target.falvview = null;
  }
}
