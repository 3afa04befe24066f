/*
 * Links ExpertAdapter.ViewHolder to its row. Building it looks up the holder's three TextViews by
 * id. unbind sets them back to null and throws IllegalStateException if called a second time.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class ExpertAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertAdapter.ViewHolder target;

  @UiThread
  public ExpertAdapter$ViewHolder_ViewBinding(ExpertAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view found is not a TextView.
    target.govername = Utils.findRequiredViewAsType(source, R.id.govername, "field 'govername'", TextView.class);
    target.goverPrice = Utils.findRequiredViewAsType(source, R.id.gover_price, "field 'goverPrice'", TextView.class);
    target.ser = Utils.findRequiredViewAsType(source, R.id.ser, "field 'ser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.govername = null;
    target.goverPrice = null;
    target.ser = null;
  }
}
