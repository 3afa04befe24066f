/*
 * Binds the BaojiaCaseActivity toolbar views and its ListView to the activity's fields, and routes
 * taps on iv_back, ln_title and iv_select to onViewClicked through debouncing listeners. Those
 * three views are also held here so unbind can strip their listeners after clearing every bound
 * field, and unbind refuses a second call. The single-argument constructor searches the window's
 * decor view, so the layout must already be set, which the activity ensures by binding right after
 * setContentView.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class BaojiaCaseActivity_ViewBinding implements Unbinder {
  private BaojiaCaseActivity target;

  private View ivBackView;

  private View lnTitleView;

  /**
   * Held so unbind can detach the listener that forwards iv_select taps.
   */
  private View ivSelectView;

  public BaojiaCaseActivity_ViewBinding(BaojiaCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaojiaCaseActivity_ViewBinding(final BaojiaCaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_title, "field 'lnTitle' and method 'onViewClicked'");
    target.lnTitle = Utils.castView(view, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    lnTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    // Bound with a listener, unlike the neighbouring fields, because iv_select is one of the ids
    // in the activity's @OnClick; a missing view throws here.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    // managementlist is required: a layout without it throws during binding, before initData can
    // set the adapter.
    target.managementlist = Utils.findRequiredViewAsType(source, R.id.managementlist, "field 'managementlist'", ListView.class);
  }

  @Override
  public void unbind() {
    BaojiaCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lnTitle = null;
    target.tvTitle = null;
    target.iconBottom = null;
    target.tvRight = null;
    target.searchBtn = null;
    target.ivSelect = null;
    target.ivSet = null;
    target.viewToolbar = null;
    target.managementlist = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lnTitleView.setOnClickListener(null);
    lnTitleView = null;
    // All three listeners capture the activity, so each is removed before its reference is
    // dropped.
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
  }
}
