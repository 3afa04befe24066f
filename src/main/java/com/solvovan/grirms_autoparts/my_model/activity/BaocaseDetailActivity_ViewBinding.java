/*
 * Connects the views of the BaocaseDetailActivity layout to the activity's fields, sends taps on
 * two of them to its onViewClicked handler, and undoes all of it in unbind. The constructor looks
 * up each view by resource id under a given root and casts it to the field's widget type. ivBack
 * and lnTitle are also kept in private fields so unbind can later detach their click listeners.
 * The one-argument constructor uses the window's decor view as that root, so it must run after the
 * activity has set its content view. unbind may be called only once, because a second call throws.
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

public class BaocaseDetailActivity_ViewBinding implements Unbinder {
  private BaocaseDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the activity's own field is
   * cleared separately.
   */
  private View ivBackView;

  private View lnTitleView;

  /**
   * Delegates with the decor view as root, so every lookup searches the whole window; before
   * setContentView the layout's views are not there and the required lookups throw.
   */
  public BaocaseDetailActivity_ViewBinding(BaocaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaocaseDetailActivity_ViewBinding(final BaocaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException, using the description string, when the id
    // is missing, so a layout without iv_back fails here instead of later through a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that follow too quickly after one it is already
    // handling, so a double tap does not run onViewClicked twice; the clicked view is passed on so
    // the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_title, "field 'lnTitle' and method 'onViewClicked'");
    target.lnTitle = Utils.castView(view, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    lnTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields have no click binding, so each is looked up and cast in one call and no
    // extra reference is kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'lianxiren'", TextView.class);
    target.youxiang = Utils.findRequiredViewAsType(source, R.id.youxiang, "field 'youxiang'", TextView.class);
    target.sshouji = Utils.findRequiredViewAsType(source, R.id.sshouji, "field 'sshouji'", TextView.class);
    target.daibiaoshenfen = Utils.findRequiredViewAsType(source, R.id.daibiaoshenfen, "field 'daibiaoshenfen'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
    target.fuwumingc = Utils.findRequiredViewAsType(source, R.id.fuwumingc, "field 'fuwumingc'", TextView.class);
    target.qian = Utils.findRequiredViewAsType(source, R.id.qian, "field 'qian'", TextView.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.lianxiren1 = Utils.findRequiredViewAsType(source, R.id.lianxiren1, "field 'lianxiren1'", TextView.class);
    target.shouji1 = Utils.findRequiredViewAsType(source, R.id.shouji1, "field 'shouji1'", TextView.class);
    target.youxiang1 = Utils.findRequiredViewAsType(source, R.id.youxiang1, "field 'youxiang1'", TextView.class);
    target.dianhua1 = Utils.findRequiredViewAsType(source, R.id.dianhua1, "field 'dianhua1'", TextView.class);
    target.didian1 = Utils.findRequiredViewAsType(source, R.id.didian1, "field 'didian1'", TextView.class);
    target.riqi1 = Utils.findRequiredViewAsType(source, R.id.riqi1, "field 'riqi1'", TextView.class);
    target.riqi2 = Utils.findRequiredViewAsType(source, R.id.riqi2, "field 'riqi2'", TextView.class);
    target.qiyemingc = Utils.findRequiredViewAsType(source, R.id.qiyemingc, "field 'qiyemingc'", TextView.class);
    target.lianxiren2 = Utils.findRequiredViewAsType(source, R.id.lianxiren2, "field 'lianxiren2'", TextView.class);
    target.dianhua2 = Utils.findRequiredViewAsType(source, R.id.dianhua2, "field 'dianhua2'", TextView.class);
    target.tupian2 = Utils.findRequiredViewAsType(source, R.id.tupian2, "field 'tupian2'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaocaseDetailActivity target = this.target;
    // Clearing target first makes the binding single-use: this check turns a repeated unbind into
    // an exception instead of a second pass over fields that are already null.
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
    target.lianxiren = null;
    target.youxiang = null;
    target.sshouji = null;
    target.daibiaoshenfen = null;
    target.beizhu = null;
    target.tupian = null;
    target.fuwumingc = null;
    target.qian = null;
    target.jianjie = null;
    target.lianxiren1 = null;
    target.shouji1 = null;
    target.youxiang1 = null;
    target.dianhua1 = null;
    target.didian1 = null;
    target.riqi1 = null;
    target.riqi2 = null;
    target.qiyemingc = null;
    target.lianxiren2 = null;
    target.dianhua2 = null;
    target.tupian2 = null;

    // Each anonymous listener captures the activity, so it is detached before the view reference
    // is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lnTitleView.setOnClickListener(null);
    lnTitleView = null;
  }
}
