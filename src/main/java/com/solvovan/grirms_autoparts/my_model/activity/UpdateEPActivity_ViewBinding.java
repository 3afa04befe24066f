/*
 * Wires UpdateEPActivity's layout to its fields: each required view is found under the root, cast
 * to its field's type and stored on the activity. The back, send and next views also get a click
 * listener that forwards to onViewClicked. Those three views are kept here so unbind can detach
 * their listeners. unbind nulls the activity reference first and throws if called again.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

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

public class UpdateEPActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind detects the null and throws.
   */
  private UpdateEPActivity target;

  private View ivBackClickedView;

  private View sendBtnClickedView;

  private View nextBtnClickedView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public UpdateEPActivity_ViewBinding(UpdateEPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateEPActivity_ViewBinding(final UpdateEPActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, so every listed id must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickedView = view;
    // Debouncing drops repeat clicks that arrive before the previous one is released, so a fast
    // double tap on send or next reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.phoneed = Utils.findRequiredViewAsType(source, R.id.phoneed, "field 'phoneed'", EditText.class);
    target.phoneyes = Utils.findRequiredViewAsType(source, R.id.phoneyes, "field 'phoneyes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateEPActivity target = this.target;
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
    target.phoneed = null;
    target.phoneyes = null;
    target.sendBtn = null;
    target.nextBtn = null;

    // The listeners are removed through the views held here, because the activity's own fields
    // were already cleared above.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    sendBtnClickedView.setOnClickListener(null);
    sendBtnClickedView = null;
    nextBtnClickedView.setOnClickListener(null);
    nextBtnClickedView = null;
  }
}
