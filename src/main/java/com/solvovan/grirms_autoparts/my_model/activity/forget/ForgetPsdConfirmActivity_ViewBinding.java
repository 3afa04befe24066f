/*
 * Connects ForgetPsdConfirmActivity's annotated fields to views under a root view, casting each
 * one to its declared type. Five views (back, title, search field, update, cancel) get listeners
 * that call target.onViewClicked, and these views are kept so unbind can detach the listeners.
 * unbind clears every bound field and listener, and it may be called only once after binding.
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

public class ForgetPsdConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private ForgetPsdConfirmActivity target;

  private View ivBackView;

  /**
   * The title and the search field are clickable here even though onViewClicked has no case for
   * them.
   */
  private View tvTitleView;

  private View searchBtnView;

  /**
   * Holds the view bound to the updatebtn field; it is kept only for detaching the listener.
   */
  private View updateBtnView;

  private View cancleView;

  public ForgetPsdConfirmActivity_ViewBinding(ForgetPsdConfirmActivity target) {
    // Looks up views from the decor view, so setContentView must come first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPsdConfirmActivity_ViewBinding(final ForgetPsdConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field and method, and is used only in the error raised
    // when the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a click that comes too soon after another, which limits duplicate update
    // requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    // Because of this listener, a tap on the title reaches onViewClicked, where the switch ignores
    // it.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The search field gets a click listener as well; the switch in the target ignores it.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", EditText.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    // The two password fields are only looked up, since the activity reads their text on an update
    // click.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.updatebtn, "field 'updatebtn' and method 'onViewClicked'");
    target.updatebtn = Utils.castView(view, R.id.updatebtn, "field 'updatebtn'", Button.class);
    updateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", Button.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPsdConfirmActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view hierarchy.
    target.ivBack = null;
    target.lnTitle = null;
    target.tvTitle = null;
    target.iconBottom = null;
    target.tvRight = null;
    target.searchBtn = null;
    target.ivSelect = null;
    target.ivSet = null;
    target.viewToolbar = null;
    target.password = null;
    target.password2 = null;
    target.updatebtn = null;
    target.cancle = null;

    // Each listener captures the target, so removing it lets the views drop their reference to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
  }
}
