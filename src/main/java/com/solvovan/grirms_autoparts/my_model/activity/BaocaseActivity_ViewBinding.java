/*
 * Wires up BaocaseActivity's bound fields and click handlers in the form ButterKnife generates.
 * The constructor looks up each required id in the source view, casts it to the field's type and
 * stores it on the activity. For the seven ids listed in onViewClicked's @OnClick, it also keeps
 * the view and installs a debouncing listener that forwards to onViewClicked. unbind reverses both
 * steps and may run only once per binding.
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

public class BaocaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private BaocaseActivity target;

  /**
   * These saved views are kept only so that unbind can detach their click listeners.
   */
  private View ivBackView;
  private View tvTitleView;
  private View tvRightView;
  private View ivSelectView;
  private View ivSetView;
  private View cbAllCheckView;
  private View tvChooseOperationView;

  /**
   * Binds against the window's decor view, so the content view must already be set; onCreate calls
   * setContentView before ButterKnife.bind.
   */
  public BaocaseActivity_ViewBinding(BaocaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaocaseActivity_ViewBinding(final BaocaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and puts the description in the
    // message; castView throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call, and their views are not saved.
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.shjenbaolist = Utils.findRequiredViewAsType(source, R.id.shjenbaolist, "field 'shjenbaolist'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cb_all_check, "field 'cbAllCheck' and method 'onViewClicked'");
    target.cbAllCheck = Utils.castView(view, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
    cbAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_operation, "field 'tvChooseOperation' and method 'onViewClicked'");
    target.tvChooseOperation = Utils.castView(view, R.id.tv_choose_operation, "field 'tvChooseOperation'", Button.class);
    tvChooseOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaocaseActivity target = this.target;
    // A second unbind fails with this exception rather than running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code that reads these fields on the activity gets null.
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

    // The listeners are removed from the saved views because their anonymous classes hold a
    // reference to the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    cbAllCheckView.setOnClickListener(null);
    cbAllCheckView = null;
    tvChooseOperationView.setOnClickListener(null);
    tvChooseOperationView = null;
  }
}
