/*
 * Binds the single shenbaoname text view of a JloneDetailAdapter row into its holder and clears it
 * on unbind.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class JloneDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JloneDetailAdapter.ViewHolder target;

  public JloneDetailAdapter$ViewHolder_ViewBinding(JloneDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no TextView with this id.
    target.shenbaoname = Utils.findRequiredViewAsType(source, R.id.shenbaoname, "field 'shenbaoname'", TextView.class);
  }

  @Override
  public void unbind() {
    JloneDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.shenbaoname = null;
  }
}
