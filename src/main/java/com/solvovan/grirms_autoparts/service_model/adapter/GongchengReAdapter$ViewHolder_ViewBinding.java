/*
 * Connects the five view fields of GongchengReAdapter's ViewHolder to views found by id inside an
 * item row, and clears them again. The constructor does every lookup at once; unbind is the single
 * teardown step and can run only once.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GongchengReAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GongchengReAdapter.ViewHolder target;

  public GongchengReAdapter$ViewHolder_ViewBinding(GongchengReAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given type; the quoted
    // string names the field in the error raised when the view is missing.
    target.jimg = Utils.findRequiredViewAsType(source, R.id.jimg, "field 'jimg'", CircleImageView.class);
    target.gongname = Utils.findRequiredViewAsType(source, R.id.gongname, "field 'gongname'", TextView.class);
    target.jzhiwei = Utils.findRequiredViewAsType(source, R.id.jzhiwei, "field 'jzhiwei'", TextView.class);
    target.gjianjie = Utils.findRequiredViewAsType(source, R.id.gjianjie, "field 'gjianjie'", TextView.class);
    target.shenbaoLn = Utils.findRequiredViewAsType(source, R.id.shenbao_ln, "field 'shenbaoLn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GongchengReAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jimg = null;
    target.gongname = null;
    target.jzhiwei = null;
    target.gjianjie = null;
    target.shenbaoLn = null;
  }
}
