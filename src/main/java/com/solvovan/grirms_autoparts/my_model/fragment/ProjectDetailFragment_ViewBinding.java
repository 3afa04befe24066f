/*
 * Binds the views of a ProjectDetailFragment layout to the fragment's fields through ButterKnife's
 * Unbinder contract. The constructor looks up fifteen views in the given root view and stores each
 * one on the target. unbind later sets each of those fields back to null. The binding keeps the
 * target only until unbind, which may run only once.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class ProjectDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ProjectDetailFragment target;

  public ProjectDetailFragment_ViewBinding(ProjectDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing from source or
    // the view is not of the given class, and the quoted field name goes into the message.
    target.qiyename = Utils.findRequiredViewAsType(source, R.id.qiyename, "field 'qiyename'", TextView.class);
    target.shehui = Utils.findRequiredViewAsType(source, R.id.shehui, "field 'shehui'", TextView.class);
    target.riqi = Utils.findRequiredViewAsType(source, R.id.riqi, "field 'riqi'", TextView.class);
    target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
    target.zijin = Utils.findRequiredViewAsType(source, R.id.zijin, "field 'zijin'", TextView.class);
    target.xingzhi = Utils.findRequiredViewAsType(source, R.id.xingzhi, "field 'xingzhi'", TextView.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'lianxiren'", TextView.class);
    target.lianxiphone = Utils.findRequiredViewAsType(source, R.id.lianxiphone, "field 'lianxiphone'", TextView.class);
    target.lianxiemail = Utils.findRequiredViewAsType(source, R.id.lianxiemail, "field 'lianxiemail'", TextView.class);
    target.tianbaoren = Utils.findRequiredViewAsType(source, R.id.tianbaoren, "field 'tianbaoren'", TextView.class);
    target.tianbaophone = Utils.findRequiredViewAsType(source, R.id.tianbaophone, "field 'tianbaophone'", TextView.class);
    target.qiyedizhi = Utils.findRequiredViewAsType(source, R.id.qiyedizhi, "field 'qiyedizhi'", TextView.class);
    target.zongshu = Utils.findRequiredViewAsType(source, R.id.zongshu, "field 'zongshu'", TextView.class);
    target.zhizhao = Utils.findRequiredViewAsType(source, R.id.zhizhao, "field 'zhizhao'", TextView.class);
    // This is the only ImageView; every other binding is a TextView.
    target.zhizhaoimg = Utils.findRequiredViewAsType(source, R.id.zhizhaoimg, "field 'zhizhaoimg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectDetailFragment target = this.target;
    // A second unbind call throws, because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before it clears the fragment's fields.
    this.target = null;

    target.qiyename = null;
    target.shehui = null;
    target.riqi = null;
    target.faren = null;
    target.zijin = null;
    target.xingzhi = null;
    target.lianxiren = null;
    target.lianxiphone = null;
    target.lianxiemail = null;
    target.tianbaoren = null;
    target.tianbaophone = null;
    target.qiyedizhi = null;
    target.zongshu = null;
    target.zhizhao = null;
    target.zhizhaoimg = null;
  }
}
