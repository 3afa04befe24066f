/*
 * Wires SettingActivity's annotated fields and its single click handler to the inflated layout,
 * and tears them down in unbind. The constructor finds each view by id under the root. Five views
 * (back, password, email, phone and the logout button) get a debouncing click listener that calls
 * onViewClicked, and they are kept in private fields so that unbind can detach them. The title
 * area, the toolbar parts and the two text fields are only looked up and stored, without a
 * listener.
 */
package com.solvovan.grirms_autoparts.my_model.activity.setting;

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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View ivBackView;

  private View minePsdView;

  private View mineEmailView;

  private View minePhoneView;

  private View updatebtnView;

  /**
   * Binding against the decor view searches the whole window, so it must run after setContentView.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from activity_seeting, and the error
    // message names the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike in the detail screen's binding, the title area gets no listener here, because
    // SettingActivity's click handler does not list ln_title.
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_psd, "field 'minePsd' and method 'onViewClicked'");
    target.minePsd = Utils.castView(view, R.id.mine_psd, "field 'minePsd'", LinearLayout.class);
    minePsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_email, "field 'mineEmail' and method 'onViewClicked'");
    target.mineEmail = Utils.castView(view, R.id.mine_email, "field 'mineEmail'", LinearLayout.class);
    mineEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_phone, "field 'minePhone' and method 'onViewClicked'");
    target.minePhone = Utils.castView(view, R.id.mine_phone, "field 'minePhone'", LinearLayout.class);
    minePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // updatebtn gets only a listener and no target field, so unbind clears nothing on the activity
    // for it.
    view = Utils.findRequiredView(source, R.id.updatebtn, "method 'onViewClicked'");
    updatebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // unbind may be called once, and a second call throws because target is already null.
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
    target.minePsd = null;
    target.mineEmail = null;
    target.minePhone = null;
    target.email = null;
    target.phone = null;

    // Each stored view loses its click listener so that it no longer keeps the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    minePsdView.setOnClickListener(null);
    minePsdView = null;
    mineEmailView.setOnClickListener(null);
    mineEmailView = null;
    minePhoneView.setOnClickListener(null);
    minePhoneView = null;
    updatebtnView.setOnClickListener(null);
    updatebtnView = null;
  }
}
