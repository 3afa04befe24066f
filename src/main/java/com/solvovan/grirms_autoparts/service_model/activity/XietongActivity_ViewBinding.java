/*
 * Binds XietongActivity's views for ButterKnife. The constructor finds each required view by id,
 * casts it, and stores it in the activity's fields. The three header buttons get debouncing
 * listeners that forward to onViewClicked. unbind sets those fields and listeners back to null.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class XietongActivity_ViewBinding implements Unbinder {
  private XietongActivity target;

  private View ivBackView;

  private View ivSelectView;

  private View ivXuanView;

  public XietongActivity_ViewBinding(XietongActivity target) {
    // The window's decor view is used as the root to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  public XietongActivity_ViewBinding(final XietongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener calls doClick, which passes the tapped view to onViewClicked so it
    // can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TargetDetailRecycle = Utils.findRequiredViewAsType(source, R.id.TargetDetail_recycle, "field 'TargetDetailRecycle'", RecyclerView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xuan, "field 'sv_xuan' and method 'onViewClicked'");
    target.sv_xuan = Utils.castView(view, R.id.iv_xuan, "field 'sv_xuan'", ImageView.class);
    ivXuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XietongActivity target = this.target;
    // Since target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSelect = null;
    target.TargetDetailRecycle = null;
    target.flContent = null;
    target.sv_xuan = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    ivXuanView.setOnClickListener(null);
    ivXuanView = null;
  }
}
