/*
 * Connects IntegralActivity's annotated fields and click handler to views in its layout, and
 * disconnects them again. The constructor looks up each required view by id, casts it and stores
 * it in the activity field. The back icon and the title container also get debounced click
 * listeners that forward to onViewClicked. unbind reverses all of this, clearing every field and
 * both listeners, and it may be called only once.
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

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View ivBackView;
  private View lnTitleView;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // With no explicit root, views are searched under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is absent from the layout,
    // so the layout and these fields must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept here so unbind can detach its listener after the target's field has been
    // cleared.
    ivBackView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_title, "field 'lnTitle' and method 'onViewClicked'");
    target.lnTitle = Utils.castView(view, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    lnTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.integrallist = Utils.findRequiredViewAsType(source, R.id.integrallist, "field 'integrallist'", ListView.class);
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind fails here instead of running silently, because the first call set target to
    // null.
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
    target.jifen = null;
    target.integrallist = null;

    // The anonymous listeners hold the activity, so detaching them releases it along with the
    // views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lnTitleView.setOnClickListener(null);
    lnTitleView = null;
  }
}
