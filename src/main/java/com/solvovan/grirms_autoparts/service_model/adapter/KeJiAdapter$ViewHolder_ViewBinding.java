/*
 * Binds the five child views of a KeJiAdapter row holder to its fields by resource id, and clears
 * those fields again on unbind. The constructor does the lookups, unbind reverses them, and unbind
 * may run only once for each binding.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class KeJiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeJiAdapter.ViewHolder target;

  @UiThread
  public KeJiAdapter$ViewHolder_ViewBinding(KeJiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name goes into that error message.
    target.jimg = Utils.findRequiredViewAsType(source, R.id.jimg, "field 'jimg'", CircleImageView.class);
    target.gongname = Utils.findRequiredViewAsType(source, R.id.gongname, "field 'gongname'", TextView.class);
    target.jzhiwei = Utils.findRequiredViewAsType(source, R.id.jzhiwei, "field 'jzhiwei'", TextView.class);
    target.gjianjie = Utils.findRequiredViewAsType(source, R.id.gjianjie, "field 'gjianjie'", TextView.class);
    target.shenbaoLn = Utils.findRequiredViewAsType(source, R.id.shenbao_ln, "field 'shenbaoLn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeJiAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.jimg = null;
    target.gongname = null;
    target.jzhiwei = null;
    target.gjianjie = null;
    target.shenbaoLn = null;
  }
}
