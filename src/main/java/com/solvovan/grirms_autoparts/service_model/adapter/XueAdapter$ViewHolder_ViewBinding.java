/*
 * Finds the four TextViews and the shenbao_ln LinearLayout of a XueAdapter row by id and stores
 * them in the holder. Butter Knife's findRequiredViewAsType throws when a view is absent or of the
 * wrong type. unbind sets all five back to null.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class XueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XueAdapter.ViewHolder target;

  public XueAdapter$ViewHolder_ViewBinding(XueAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shenbaoname = Utils.findRequiredViewAsType(source, R.id.shenbaoname, "field 'shenbaoname'", TextView.class);
    target.shenbaodanwei = Utils.findRequiredViewAsType(source, R.id.shenbaodanwei, "field 'shenbaodanwei'", TextView.class);
    target.shenbaodanwei2 = Utils.findRequiredViewAsType(source, R.id.shenbaodanwei2, "field 'shenbaodanwei2'", TextView.class);
    target.shenbaotime = Utils.findRequiredViewAsType(source, R.id.shenbaotime, "field 'shenbaotime'", TextView.class);
    target.shenbao_ln = Utils.findRequiredViewAsType(source, R.id.shenbao_ln, "field 'shenbao_ln'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XueAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shenbaoname = null;
    target.shenbaodanwei = null;
    target.shenbaodanwei2 = null;
    target.shenbaotime = null;
    target.shenbao_ln = null;
  }
}
