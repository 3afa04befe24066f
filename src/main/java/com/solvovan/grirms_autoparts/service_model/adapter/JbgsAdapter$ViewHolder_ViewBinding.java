/*
 * Connects the four view fields of a JbgsAdapter.ViewHolder to the children of a row view with the
 * matching resource ids, and nulls them again on unbind. Every lookup happens in the constructor,
 * so a missing id or a view of the wrong type throws at once. Unbind can run only once per
 * binding.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class JbgsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JbgsAdapter.ViewHolder target;

  public JbgsAdapter$ViewHolder_ViewBinding(JbgsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shenbaoname = Utils.findRequiredViewAsType(source, R.id.shenbaoname, "field 'shenbaoname'", TextView.class);
    target.shenbaodanwei = Utils.findRequiredViewAsType(source, R.id.shenbaodanwei, "field 'shenbaodanwei'", TextView.class);
    target.shenbaotime = Utils.findRequiredViewAsType(source, R.id.shenbaotime, "field 'shenbaotime'", TextView.class);
    target.shenbao_ln = Utils.findRequiredViewAsType(source, R.id.shenbao_ln, "field 'shenbao_ln'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JbgsAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shenbaoname = null;
    target.shenbaodanwei = null;
    target.shenbaotime = null;
    target.shenbao_ln = null;
  }
}
