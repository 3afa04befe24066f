/*
 * Binds BaojiaCaseDetailActivity's toolbar views and content field from a root view into the
 * activity's fields, and routes clicks on the back icon and title through a debouncing listener to
 * onViewClicked. The constructor does all lookups at once, and unbind later clears every field and
 * listener it set, once only.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

/**
 * Binds the toolbar views and the content field for BaojiaCaseDetailActivity. Only iv_back and
 * ln_title get click listeners.
 */
public class BaojiaCaseDetailActivity_ViewBinding implements Unbinder {
  private BaojiaCaseDetailActivity target;

  /**
   * Kept so unbind can detach their click listeners; the other views have no listener to remove.
   */
  private View ivBackView;
  private View lnTitleView;

  public BaojiaCaseDetailActivity_ViewBinding(BaojiaCaseDetailActivity target) {
    // Searches the window's decor view, so the activity must have called setContentView before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public BaojiaCaseDetailActivity_ViewBinding(final BaojiaCaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Rapid repeated taps collapse into one call; both views share onViewClicked, which tells them
    // apart by the view passed in.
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
    // Fails with an exception if the view is missing or is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.baojianeirong = Utils.findRequiredViewAsType(source, R.id.baojianeirong, "field 'baojianeirong'", EditText.class);
  }

  @Override
  public void unbind() {
    BaojiaCaseDetailActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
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
    target.baojianeirong = null;

    // Removing the listeners stops these views from keeping a reference to the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lnTitleView.setOnClickListener(null);
    lnTitleView = null;
  }
}
