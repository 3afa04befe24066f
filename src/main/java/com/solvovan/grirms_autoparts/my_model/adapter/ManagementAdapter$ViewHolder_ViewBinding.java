/*
 * Finds the three text views and the clickable RelativeLayout of a ManagementAdapter row by id and
 * stores them in the holder. unbind clears them and the target, so it works only once.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class ManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementAdapter.ViewHolder target;

  public ManagementAdapter$ViewHolder_ViewBinding(ManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    target.daoweitime = Utils.findRequiredViewAsType(source, R.id.daoweitime, "field 'daoweitime'", TextView.class);
    target.managetiaojian = Utils.findRequiredViewAsType(source, R.id.managetiaojian, "field 'managetiaojian'", TextView.class);
    target.manageshijian = Utils.findRequiredViewAsType(source, R.id.manageshijian, "field 'manageshijian'", TextView.class);
    // toolmanage is looked up as a RelativeLayout, so any other view type under this id makes the
    // lookup throw.
    target.toolmanage = Utils.findRequiredViewAsType(source, R.id.toolmanage, "field 'toolmanage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManagementAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daoweitime = null;
    target.managetiaojian = null;
    target.manageshijian = null;
    target.toolmanage = null;
  }
}
