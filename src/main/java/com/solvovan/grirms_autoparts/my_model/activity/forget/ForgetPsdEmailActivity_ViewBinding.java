/*
 * Connects ForgetPsdEmailActivity's annotated fields and click handler to the views of its layout,
 * in the ButterKnife pattern. The constructor looks up each id under the source view, casts the
 * view and stores it in the activity's field. For iv_back, send_btn and next_btn it also keeps the
 * view and installs a click listener that forwards to onViewClicked. unbind() reverses this by
 * nulling the fields and removing the listeners, and it may be called only once.
 */
package com.solvovan.grirms_autoparts.my_model.activity.forget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class ForgetPsdEmailActivity_ViewBinding implements Unbinder {
  private ForgetPsdEmailActivity target;

  private View ivBackView;

  private View sendBtnView;

  private View nextBtnView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ForgetPsdEmailActivity_ViewBinding(ForgetPsdEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPsdEmailActivity_ViewBinding(final ForgetPsdEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description text if the id is absent.
    // The text names both the field and the click method, so either use can be traced.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further taps that arrive right after one is handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are only looked up, cast and assigned. This class does not keep
    // them.
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.phoneed = Utils.findRequiredViewAsType(source, R.id.phoneed, "field 'phoneed'", EditText.class);
    target.emailyes = Utils.findRequiredViewAsType(source, R.id.emailyes, "field 'emailyes'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetPsdEmailActivity target = this.target;
    // target also serves as the bound flag. It is cleared first, so a second unbind throws instead
    // of touching an activity whose fields are already null.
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
    target.sendBtn = null;
    target.nextBtn = null;
    target.ivSet = null;
    target.phoneed = null;
    target.emailyes = null;

    // The three kept views have their listeners removed, so they no longer hold the anonymous
    // listeners that reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
