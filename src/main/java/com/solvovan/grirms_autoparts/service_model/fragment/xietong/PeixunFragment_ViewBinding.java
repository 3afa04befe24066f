/*
 * Binds PeixunFragment's ListView. The constructor finds R.id.peixunlist in the inflated view and
 * stores it in the fragment field. unbind clears that field and drops the target, and a second
 * call throws IllegalStateException.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class PeixunFragment_ViewBinding implements Unbinder {
  private PeixunFragment target;

  @UiThread
  public PeixunFragment_ViewBinding(PeixunFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a ListView.
    target.peixunlist = Utils.findRequiredViewAsType(source, R.id.peixunlist, "field 'peixunlist'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeixunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peixunlist = null;
  }
}
