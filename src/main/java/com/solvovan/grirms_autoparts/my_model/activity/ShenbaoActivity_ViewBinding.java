/*
 * Connects ShenbaoActivity's @BindView fields and its @OnClick handler to the views of the
 * activity's layout, using ButterKnife's helpers. The constructor looks up each view by id under
 * the source view, casts it to the field's type and stores it on the target. Each of the six
 * clickable views also gets a DebouncingOnClickListener that forwards to onViewClicked, and is
 * kept in a field of this class. unbind undoes all of this: it nulls the target's fields and
 * detaches the listeners, and it may be called only once.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class ShenbaoActivity_ViewBinding implements Unbinder {
  private ShenbaoActivity target;

  /**
   * These six fields hold the clickable views so unbind can remove their listeners. Each one is
   * set in the constructor right after its view is found.
   */
  private View view2131231101;

  private View view2131231550;

  private View view2131231545;

  private View view2131231112;

  private View view2131230872;

  private View view2131231518;

  /**
   * Searches from the window's decor view, so it only finds the views after setContentView has
   * run, as in the activity's onCreate.
   */
  public ShenbaoActivity_ViewBinding(ShenbaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShenbaoActivity_ViewBinding(final ShenbaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not present under source. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231101 = view;
    // Every clickable view, whatever its id, forwards to the one onViewClicked method, which then
    // switches on the view id. The debouncing listener collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call and are not kept here.
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131231550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.shjenbaolist = Utils.findRequiredViewAsType(source, R.id.shjenbaolist, "field 'shjenbaolist'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cb_all_check, "field 'cbAllCheck' and method 'onViewClicked'");
    target.cbAllCheck = Utils.castView(view, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_operation, "field 'tvChooseOperation' and method 'onViewClicked'");
    target.tvChooseOperation = Utils.castView(view, R.id.tv_choose_operation, "field 'tvChooseOperation'", Button.class);
    view2131231518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the fields can still be cleared after this.target
    // is nulled.
    ShenbaoActivity target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that touches them after
    // unbinding would fail.
    target.ivBack = null;
    target.lnTitle = null;
    target.tvTitle = null;
    target.iconBottom = null;
    target.tvRight = null;
    target.searchBtn = null;
    target.ivSelect = null;
    target.ivSet = null;
    target.viewToolbar = null;
    target.shjenbaolist = null;
    target.cbAllCheck = null;
    target.tvChooseOperation = null;
    target.rlBottom = null;

    // Detaching the listeners stops the views from holding a reference back to the activity
    // through onViewClicked.
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    view2131231550.setOnClickListener(null);
    view2131231550 = null;
    view2131231545.setOnClickListener(null);
    view2131231545 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131231518.setOnClickListener(null);
    view2131231518 = null;
  }
}
