/*
 * Looks up each of the five views of a DaoweiAdapter row by id in the given root view, stores them
 * in the holder's fields, and clears those fields again on unbind, so one instance serves one
 * holder once.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class DaoweiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DaoweiAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent or the view has another
   * type, so the row layout must contain all five ids.
   */
  public DaoweiAdapter$ViewHolder_ViewBinding(DaoweiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.daoweitime = Utils.findRequiredViewAsType(source, R.id.daoweitime, "field 'daoweitime'", TextView.class);
    target.daoweifenlei = Utils.findRequiredViewAsType(source, R.id.daoweifenlei, "field 'daoweifenlei'", TextView.class);
    target.daoweikuanxiang = Utils.findRequiredViewAsType(source, R.id.daoweikuanxiang, "field 'daoweikuanxiang'", TextView.class);
    target.daoweishoukuan = Utils.findRequiredViewAsType(source, R.id.daoweishoukuan, "field 'daoweishoukuan'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
  }

  @Override
  public void unbind() {
    DaoweiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daoweitime = null;
    target.daoweifenlei = null;
    target.daoweikuanxiang = null;
    target.daoweishoukuan = null;
    target.remark = null;
  }
}
