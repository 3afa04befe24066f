/*
 * Links GongchengAdapter.ViewHolder to its row. It looks up the holder's five views (a
 * CircleImageView, three TextViews and a LinearLayout) by id in the row view. unbind sets them
 * back to null and drops its target, so a repeated unbind throws IllegalStateException.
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

public class GongchengAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GongchengAdapter.ViewHolder target;

  @UiThread
  public GongchengAdapter$ViewHolder_ViewBinding(GongchengAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if jimg is missing or is not a CircleImageView, and names the field in
    // the message.
    target.jimg = Utils.findRequiredViewAsType(source, R.id.jimg, "field 'jimg'", CircleImageView.class);
    target.gongname = Utils.findRequiredViewAsType(source, R.id.gongname, "field 'gongname'", TextView.class);
    target.jzhiwei = Utils.findRequiredViewAsType(source, R.id.jzhiwei, "field 'jzhiwei'", TextView.class);
    target.gjianjie = Utils.findRequiredViewAsType(source, R.id.gjianjie, "field 'gjianjie'", TextView.class);
    target.shenbaoLn = Utils.findRequiredViewAsType(source, R.id.shenbao_ln, "field 'shenbaoLn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongchengAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jimg = null;
    target.gongname = null;
    target.jzhiwei = null;
    target.gjianjie = null;
    target.shenbaoLn = null;
  }
}
