/*
 * Binds JishuFragment's two RecyclerViews and its RefreshLayout to the fields by id, and nulls
 * them on unbind. The lookups are required, so the fragment's layout must contain all three ids
 * with matching view types. A second unbind throws.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solvovan.grirms_autoparts.R;

public class JishuFragment_ViewBinding implements Unbinder {
  private JishuFragment target;

  public JishuFragment_ViewBinding(JishuFragment target, View source) {
    this.target = target;

    // The binding order here does not matter; each field gets its own lookup from the same root.
    target.jishulist = Utils.findRequiredViewAsType(source, R.id.jishulist, "field 'jishulist'", RecyclerView.class);
    target.TargetDetailRecycle = Utils.findRequiredViewAsType(source, R.id.TargetDetail_recycle, "field 'TargetDetailRecycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    JishuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding single-use, so a repeated unbind reaches the guard
    // above.
    this.target = null;

    target.jishulist = null;
    target.TargetDetailRecycle = null;
    target.refreshLayout = null;
  }
}
