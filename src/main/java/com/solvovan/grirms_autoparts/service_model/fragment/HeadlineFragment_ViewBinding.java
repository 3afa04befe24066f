/*
 * Connects the two HeadlineFragment view fields to their views in the inflated layout. unbind
 * clears them again, and it may run only once.
 */
package com.solvovan.grirms_autoparts.service_model.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovan.grirms_autoparts.R;

public class HeadlineFragment_ViewBinding implements Unbinder {
  private HeadlineFragment target;

  public HeadlineFragment_ViewBinding(HeadlineFragment target, View source) {
    this.target = target;

    target.goverlist = Utils.findRequiredViewAsType(source, R.id.goverlist, "field 'goverlist'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HeadlineFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goverlist = null;
    target.refreshLayout = null;
  }
}
