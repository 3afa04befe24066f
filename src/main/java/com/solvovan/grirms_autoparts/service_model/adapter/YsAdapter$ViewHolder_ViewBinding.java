/*
 * Binds the seven view fields of YsAdapter.ViewHolder to views in a row and clears them again on
 * unbind. ButterKnife.bind, called in that holder's constructor, reaches this class by its name,
 * which is the holder's binary name plus _ViewBinding.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class YsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YsAdapter.ViewHolder target;

  public YsAdapter$ViewHolder_ViewBinding(YsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the message
    // carries the quoted field name. A layout missing any of these ids therefore fails when the
    // row is created.
    target.pinming = Utils.findRequiredViewAsType(source, R.id.pinming, "field 'pinming'", TextView.class);
    target.zuixin = Utils.findRequiredViewAsType(source, R.id.zuixin, "field 'zuixin'", TextView.class);
    target.jiesuan = Utils.findRequiredViewAsType(source, R.id.jiesuan, "field 'jiesuan'", TextView.class);
    target.zhangdie = Utils.findRequiredViewAsType(source, R.id.zhangdie, "field 'zhangdie'", TextView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.zd = Utils.findRequiredViewAsType(source, R.id.zd, "field 'zd'", ImageView.class);
  }

  @Override
  public void unbind() {
    YsAdapter.ViewHolder target = this.target;
    // A second unbind is rejected. The target reference is dropped before the fields are cleared,
    // so this binding holds nothing afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinming = null;
    target.zuixin = null;
    target.jiesuan = null;
    target.zhangdie = null;
    target.data = null;
    target.unit = null;
    target.zd = null;
  }
}
