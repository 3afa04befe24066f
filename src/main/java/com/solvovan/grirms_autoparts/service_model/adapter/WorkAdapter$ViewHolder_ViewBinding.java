/*
 * Finds the five TextViews of a WorkAdapter row by id and assigns them to the holder's fields.
 * Butter Knife's findRequiredViewAsType throws when a view is missing or has another type. unbind
 * nulls the same fields.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class WorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkAdapter.ViewHolder target;

  public WorkAdapter$ViewHolder_ViewBinding(WorkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.gongsi = Utils.findRequiredViewAsType(source, R.id.gongsi, "field 'gongsi'", TextView.class);
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.zhiwei = Utils.findRequiredViewAsType(source, R.id.zhiwei, "field 'zhiwei'", TextView.class);
    target.xinzi = Utils.findRequiredViewAsType(source, R.id.xinzi, "field 'xinzi'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkAdapter.ViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gongsi = null;
    target.shijian = null;
    target.zhiwei = null;
    target.xinzi = null;
    target.content = null;
  }
}
