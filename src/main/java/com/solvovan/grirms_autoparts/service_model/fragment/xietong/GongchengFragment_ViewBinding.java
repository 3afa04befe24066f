/*
 * Binds GongchengFragment's two RecyclerViews, its MyListView and its RefreshLayout to the
 * fragment's fields, and clears them on unbind. Every lookup is required, so a layout without one
 * of these ids, or with a different view type, fails when the binding is built. unbind may be
 * called once; a second call throws.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.MyListView;

public class GongchengFragment_ViewBinding implements Unbinder {
  private GongchengFragment target;

  public GongchengFragment_ViewBinding(GongchengFragment target, View source) {
    this.target = target;

    target.TargetDetailRecycle = Utils.findRequiredViewAsType(source, R.id.TargetDetail_recycle, "field 'TargetDetailRecycle'", RecyclerView.class);
    target.gonglist = Utils.findRequiredViewAsType(source, R.id.gonglist, "field 'gonglist'", RecyclerView.class);
    target.thirdlist = Utils.findRequiredViewAsType(source, R.id.thirdlist, "field 'thirdlist'", MyListView.class);
    // The view with id refreshLayout must implement SmartRefreshLayout's RefreshLayout interface,
    // since the type check is against that interface.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    GongchengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    target.TargetDetailRecycle = null;
    target.gonglist = null;
    target.thirdlist = null;
    target.refreshLayout = null;
  }
}
