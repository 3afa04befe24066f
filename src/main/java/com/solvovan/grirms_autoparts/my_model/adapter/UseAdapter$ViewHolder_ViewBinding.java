/*
 * Connects the views of one UseAdapter row to the fields of UseAdapter.ViewHolder and later
 * disconnects them. The constructor looks up each id in the row view and assigns the view to the
 * matching field. unbind sets the same fields back to null and can succeed only once.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;

public class UseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; it becomes null after unbind, which marks the bindings as
   * cleared.
   */
  private UseAdapter.ViewHolder target;

  public UseAdapter$ViewHolder_ViewBinding(UseAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class; the quoted text names the field in that error.
    target.daoweitime = Utils.findRequiredViewAsType(source, R.id.daoweitime, "field 'daoweitime'", TextView.class);
    target.upload_gridview = Utils.findRequiredViewAsType(source, R.id.upload_gridview, "field 'upload_gridview'", MyGridView.class);
    target.usejiben = Utils.findRequiredViewAsType(source, R.id.usejiben, "field 'usejiben'", TextView.class);
    target.usegouzhi = Utils.findRequiredViewAsType(source, R.id.usegouzhi, "field 'usegouzhi'", TextView.class);
    target.useshoushan = Utils.findRequiredViewAsType(source, R.id.useshoushan, "field 'useshoushan'", TextView.class);
    target.useqita = Utils.findRequiredViewAsType(source, R.id.useqita, "field 'useqita'", TextView.class);
    target.usezhichu = Utils.findRequiredViewAsType(source, R.id.usezhichu, "field 'usezhichu'", TextView.class);
    target.useshengyu = Utils.findRequiredViewAsType(source, R.id.useshengyu, "field 'useshengyu'", TextView.class);
    target.yewufei = Utils.findRequiredViewAsType(source, R.id.yewufei, "field 'yewufei'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
  }

  @Override
  public void unbind() {
    UseAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated call be detected.
    this.target = null;

    target.daoweitime = null;
    target.upload_gridview = null;
    target.usejiben = null;
    target.usegouzhi = null;
    target.useshoushan = null;
    target.useqita = null;
    target.usezhichu = null;
    target.useshengyu = null;
    target.yewufei = null;
    target.remark = null;
  }
}
