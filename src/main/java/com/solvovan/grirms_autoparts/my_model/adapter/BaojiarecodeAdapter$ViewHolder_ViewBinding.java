/*
 * Binds the five annotated views of a BaojiarecodeAdapter.ViewHolder from a row view and clears
 * them on unbind.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class BaojiarecodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaojiarecodeAdapter.ViewHolder target;

  /**
   * Each lookup throws, with the given field description, if the id is absent from source or the
   * view is not of the requested class.
   */
  public BaojiarecodeAdapter$ViewHolder_ViewBinding(BaojiarecodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.daoweitime = Utils.findRequiredViewAsType(source, R.id.daoweitime, "field 'daoweitime'", TextView.class);
    target.managetiaojian = Utils.findRequiredViewAsType(source, R.id.managetiaojian, "field 'managetiaojian'", TextView.class);
    target.manageshijian = Utils.findRequiredViewAsType(source, R.id.manageshijian, "field 'manageshijian'", TextView.class);
    target.toolbaojia = Utils.findRequiredViewAsType(source, R.id.toolbaojia, "field 'toolbaojia'", ImageView.class);
    target.baojialn = Utils.findRequiredViewAsType(source, R.id.baojialn, "field 'baojialn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaojiarecodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daoweitime = null;
    target.managetiaojian = null;
    target.manageshijian = null;
    target.toolbaojia = null;
    target.baojialn = null;
  }
}
