/*
 * Resolves the six annotated views of a BaojiaCaseAdapter.ViewHolder from a row view and releases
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

public class BaojiaCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaojiaCaseAdapter.ViewHolder target;

  /**
   * The third argument to each lookup is the field description used in the exception thrown when
   * that id is not found or the view has another class.
   */
  public BaojiaCaseAdapter$ViewHolder_ViewBinding(BaojiaCaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.daoweitime = Utils.findRequiredViewAsType(source, R.id.daoweitime, "field 'daoweitime'", TextView.class);
    target.managetiaojian = Utils.findRequiredViewAsType(source, R.id.managetiaojian, "field 'managetiaojian'", TextView.class);
    target.manageshijian = Utils.findRequiredViewAsType(source, R.id.manageshijian, "field 'manageshijian'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.toolbaojia = Utils.findRequiredViewAsType(source, R.id.toolbaojia, "field 'toolbaojia'", ImageView.class);
    target.baojialn = Utils.findRequiredViewAsType(source, R.id.baojialn, "field 'baojialn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaojiaCaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daoweitime = null;
    target.managetiaojian = null;
    target.manageshijian = null;
    target.status = null;
    target.toolbaojia = null;
    target.baojialn = null;
  }
}
