/*
 * Binds ShouxiFragment's shoulist. The constructor finds R.id.shoulist in the inflated view and
 * stores it in the fragment field. unbind clears that field and the target, and throws
 * IllegalStateException on a second call.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong.jishu;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class ShouxiFragment_ViewBinding implements Unbinder {
  private ShouxiFragment target;

  @UiThread
  public ShouxiFragment_ViewBinding(ShouxiFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a ListView.
    target.shoulist = Utils.findRequiredViewAsType(source, R.id.shoulist, "field 'shoulist'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouxiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoulist = null;
  }
}
