/*
 * Connects SeetingPeopleActivity's annotated view fields and its onViewClicked handler to the
 * views of its layout. The constructor looks up each id under a source view, assigns the typed
 * view to the matching field, and for the five clickable ids keeps the view and attaches a
 * listener that forwards to onViewClicked. unbind reverses this by clearing every field and
 * removing the five listeners, and it can succeed only once per binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class SeetingPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared.
   */
  private SeetingPeopleActivity target;

  /**
   * These five fields hold the clickable views so unbind can detach their listeners; updatebtn has
   * no field on the activity, so view2131231580 is its only reference here.
   */
  private View view2131230834;

  private View view2131231101;

  private View view2131231215;

  private View view2131231377;

  private View view2131231580;

  public SeetingPeopleActivity_ViewBinding(SeetingPeopleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SeetingPeopleActivity_ViewBinding(final SeetingPeopleActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error raised when the id is absent from the layout; the
    // same view serves both as field value and as click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231101 = view;
    // Each clickable view gets its own debouncing listener, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and cast in one step.
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_psd, "field 'minePsd' and method 'onViewClicked'");
    target.minePsd = Utils.castView(view, R.id.mine_psd, "field 'minePsd'", LinearLayout.class);
    view2131231215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.mineEmail1 = Utils.findRequiredViewAsType(source, R.id.mine_email1, "field 'mineEmail1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'onViewClicked'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", TextView.class);
    view2131231377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.minePhone2 = Utils.findRequiredViewAsType(source, R.id.mine_phone2, "field 'minePhone2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.birtday, "field 'birtday' and method 'onViewClicked'");
    target.birtday = Utils.castView(view, R.id.birtday, "field 'birtday'", TextView.class);
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineEmail = Utils.findRequiredViewAsType(source, R.id.mine_email, "field 'mineEmail'", LinearLayout.class);
    target.firend = Utils.findRequiredViewAsType(source, R.id.firend, "field 'firend'", EditText.class);
    target.minePhone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'minePhone'", LinearLayout.class);
    target.seetRootview = Utils.findRequiredViewAsType(source, R.id.seet_rootview, "field 'seetRootview'", LinearLayout.class);
    // updatebtn is bound only for its click, so the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.updatebtn, "method 'onViewClicked'");
    view2131231580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second call finds null and throws instead of clearing
    // twice.
    SeetingPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field keeps the activity from holding views after unbinding.
    target.ivBack = null;
    target.lnTitle = null;
    target.tvTitle = null;
    target.iconBottom = null;
    target.tvRight = null;
    target.searchBtn = null;
    target.ivSelect = null;
    target.ivSet = null;
    target.viewToolbar = null;
    target.userIcon = null;
    target.minePsd = null;
    target.name = null;
    target.mineEmail1 = null;
    target.sex = null;
    target.minePhone2 = null;
    target.birtday = null;
    target.mineEmail = null;
    target.firend = null;
    target.minePhone = null;
    target.seetRootview = null;

    // Removing the listeners stops a later tap from calling onViewClicked on an unbound activity;
    // each view field is then dropped.
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131231377.setOnClickListener(null);
    view2131231377 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131231580.setOnClickListener(null);
    view2131231580 = null;
  }
}
