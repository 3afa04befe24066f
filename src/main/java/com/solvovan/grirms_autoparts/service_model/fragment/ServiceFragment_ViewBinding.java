/*
 * Binds the views of ServiceFragment's layout to the fragment's fields by id, and clears them
 * again. The constructor looks up nine views from the given root and assigns them. ButterKnife's
 * Utils.findRequiredViewAsType fails with an IllegalStateException naming the quoted field if an
 * id is absent or its view has another type. unbind nulls the same nine fields and may run only
 * once per binding.
 */
package com.solvovan.grirms_autoparts.service_model.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  /**
   * source must be the inflated root that holds every id below, because each lookup is required,
   * not optional.
   */
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // searchBtn is bound as an EditText despite its name, so the layout's view with this id must
    // be an EditText or binding fails.
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.guanlist = Utils.findRequiredViewAsType(source, R.id.guanlist, "field 'guanlist'", ListView.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // The binding is single-use: a second unbind finds target already null and throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lnTitle = null;
    target.tvTitle = null;
    target.iconBottom = null;
    target.tvRight = null;
    target.searchBtn = null;
    target.ivSelect = null;
    target.viewToolbar = null;
    target.guanlist = null;
  }
}
