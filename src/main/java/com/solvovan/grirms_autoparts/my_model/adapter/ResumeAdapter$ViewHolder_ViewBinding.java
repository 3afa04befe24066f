/*
 * Looks up the six views of a ResumeAdapter row by resource id and stores them in the matching
 * ViewHolder fields. unbind reverses this, and only once. ButterKnife.bind in the holder's
 * constructor creates this binding, so a view added to the holder needs a matching line both here
 * and in unbind.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class ResumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private ResumeAdapter.ViewHolder target;

  public ResumeAdapter$ViewHolder_ViewBinding(ResumeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row lacks the id or the view has
    // another type, so the layout and these types must stay in step.
    target.daoweitime = Utils.findRequiredViewAsType(source, R.id.daoweitime, "field 'daoweitime'", TextView.class);
    target.managetiaojian = Utils.findRequiredViewAsType(source, R.id.managetiaojian, "field 'managetiaojian'", TextView.class);
    target.manageshijian = Utils.findRequiredViewAsType(source, R.id.manageshijian, "field 'manageshijian'", TextView.class);
    target.toolmanage = Utils.findRequiredViewAsType(source, R.id.toolmanage, "field 'toolmanage'", RelativeLayout.class);
    target.yingpin = Utils.findRequiredViewAsType(source, R.id.yingpin, "field 'yingpin'", TextView.class);
    target.biaoji = Utils.findRequiredViewAsType(source, R.id.biaoji, "field 'biaoji'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daoweitime = null;
    target.managetiaojian = null;
    target.manageshijian = null;
    target.toolmanage = null;
    target.yingpin = null;
    target.biaoji = null;
  }
}
