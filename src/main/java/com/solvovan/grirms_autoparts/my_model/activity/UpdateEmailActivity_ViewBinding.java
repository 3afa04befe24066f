/*
 * Connects UpdateEmailActivity's layout to its fields through Butter Knife. The constructor looks
 * up each view by id, casts it into the matching field, and sends clicks on back, send and next to
 * the target's single onViewClicked(View). unbind reverses all of this: it clears the fields and
 * removes the three click listeners. It may be called only once.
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

public class UpdateEmailActivity_ViewBinding implements Unbinder {
  private UpdateEmailActivity target;

  /**
   * Each view with a listener is kept here so that unbind can remove its listener after the
   * target's fields are cleared.
   */
  private View ivBackClickedView;

  private View sendBtnClickedView;

  private View nextBtnClickedView;

  /**
   * Uses the window's decor view as the root to search. The activity must already have set its
   * content view, or the lookups fail.
   */
  public UpdateEmailActivity_ViewBinding(UpdateEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateEmailActivity_ViewBinding(final UpdateEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the layout has
    // no such id. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickedView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first one
    // has finished being handled. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step. A missing id or a wrong type
    // throws, just as above.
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
    // The send and next buttons are bound like the back button. All three share
    // target.onViewClicked, which tells them apart by view id.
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
    // target is copied and then nulled first, so a second unbind finds null and throws instead of
    // working on cleared fields.
    UpdateEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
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

    // Listeners are removed before the saved views are dropped, so the views no longer hold
    // references to the target.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    sendBtnClickedView.setOnClickListener(null);
    sendBtnClickedView = null;
    nextBtnClickedView.setOnClickListener(null);
    nextBtnClickedView = null;
  }
}
