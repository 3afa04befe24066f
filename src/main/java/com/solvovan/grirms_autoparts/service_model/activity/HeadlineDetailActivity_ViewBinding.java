/*
 * Binds HeadlineDetailActivity's view fields to the views with matching ids and routes clicks on
 * iv_back, ln_title and shen_btn to onViewClicked. The one-argument constructor looks views up in
 * the window's decor view, while the two-argument one searches the given root. unbind reverses the
 * binding by nulling every field and detaching the three listeners, and may run only once.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.view.View;
import android.webkit.WebView;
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

public class HeadlineDetailActivity_ViewBinding implements Unbinder {
  private HeadlineDetailActivity target;

  /**
   * These keep the three clickable views so unbind can remove their listeners after the target
   * fields are cleared.
   */
  private View view7f08017d;

  private View view7f0801ce;

  private View view7f080295;

  public HeadlineDetailActivity_ViewBinding(HeadlineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeadlineDetailActivity_ViewBinding(final HeadlineDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f08017d = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_title, "field 'lnTitle' and method 'onViewClicked'");
    target.lnTitle = Utils.castView(view, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    view7f0801ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are bound with findRequiredViewAsType, which also checks the
    // view's class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.eventWebView1 = Utils.findRequiredViewAsType(source, R.id.event_webview1, "field 'eventWebView1'", WebView.class);
    view = Utils.findRequiredView(source, R.id.shen_btn, "field 'shenBtn' and method 'onViewClicked'");
    target.shenBtn = Utils.castView(view, R.id.shen_btn, "field 'shenBtn'", Button.class);
    view7f080295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeadlineDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching nulled fields.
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
    target.eventWebView1 = null;
    target.shenBtn = null;

    // Removing the listeners ends the views' references to the activity through the anonymous
    // click handlers.
    view7f08017d.setOnClickListener(null);
    view7f08017d = null;
    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
    view7f080295.setOnClickListener(null);
    view7f080295 = null;
  }
}
