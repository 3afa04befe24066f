/*
 * Binds the nine view fields of YsAdapter2.ViewHolder, and unbind clears them. ButterKnife.bind,
 * called in that holder's constructor, finds this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class YsAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private YsAdapter2.ViewHolder target;

  public YsAdapter2$ViewHolder_ViewBinding(YsAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the quoted
    // field, so pricenow_title must contain every one of these ids.
    target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
    target.pinming = Utils.findRequiredViewAsType(source, R.id.pinming, "field 'pinming'", TextView.class);
    target.zuixin = Utils.findRequiredViewAsType(source, R.id.zuixin, "field 'zuixin'", TextView.class);
    target.jiesuan = Utils.findRequiredViewAsType(source, R.id.jiesuan, "field 'jiesuan'", TextView.class);
    target.zhangdie = Utils.findRequiredViewAsType(source, R.id.zhangdie, "field 'zhangdie'", TextView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.zd = Utils.findRequiredViewAsType(source, R.id.zd, "field 'zd'", ImageView.class);
    // xhhh is declared as a plain View, so it is only looked up and not cast.
    target.xhhh = Utils.findRequiredView(source, R.id.xhhh, "field 'xhhh'");
  }

  @Override
  public void unbind() {
    YsAdapter2.ViewHolder target = this.target;
    // A second unbind throws. The target is dropped first, so this object no longer references the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuhao = null;
    target.pinming = null;
    target.zuixin = null;
    target.jiesuan = null;
    target.zhangdie = null;
    target.data = null;
    target.unit = null;
    target.zd = null;
    target.xhhh = null;
  }
}
