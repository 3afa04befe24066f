/*
 * Looks up each bound view of JlDetailActivity under a given root, casts it to the field's type
 * and stores it on the activity. iv_back and iv_set also get debounced listeners that forward
 * clicks to onViewClicked. unbind clears every field and both listeners in one pass and works only
 * once; after it, the activity's bound fields are null.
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
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.network.weight.MyListView;

/**
 * Binds the toolbar and résumé views of JlDetailActivity. iv_back and iv_set get click listeners.
 */
public class JlDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private JlDetailActivity target;

  /**
   * Kept only so unbind can take the listeners off these two views.
   */
  private View ivBackView;
  private View ivSetView;

  public JlDetailActivity_ViewBinding(JlDetailActivity target) {
    // Searches from the decor view, so it must run after setContentView; called earlier, the
    // required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public JlDetailActivity_ViewBinding(final JlDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is not under the
    // root. A layout missing any of these views therefore fails at bind time rather than at first
    // use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that comes before the previous one's frame has
    // passed, so a quick double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ln_title is bound as a field but gets no listener, unlike iv_back and iv_set.
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // Found and cast in two steps because the raw view is also needed for the listener and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.yingpin = Utils.findRequiredViewAsType(source, R.id.yingpin, "field 'yingpin'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.ziliao = Utils.findRequiredViewAsType(source, R.id.ziliao, "field 'ziliao'", TextView.class);
    target.ziliao1 = Utils.findRequiredViewAsType(source, R.id.ziliao1, "field 'ziliao1'", TextView.class);
    // castView throws if the layout holds a view of another type under these ids.
    target.ziliaogrid = Utils.findRequiredViewAsType(source, R.id.ziliaogrid, "field 'ziliaogrid'", MyGridView.class);
    target.ziwopinjia = Utils.findRequiredViewAsType(source, R.id.ziwopinjia, "field 'ziwopinjia'", TextView.class);
    target.ziwopinjiatv = Utils.findRequiredViewAsType(source, R.id.ziwopinjiatv, "field 'ziwopinjiatv'", TextView.class);
    target.yixiang = Utils.findRequiredViewAsType(source, R.id.yixiang, "field 'yixiang'", TextView.class);
    target.yixiangziliao = Utils.findRequiredViewAsType(source, R.id.yixiangziliao, "field 'yixiangziliao'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.jiaoyujingli = Utils.findRequiredViewAsType(source, R.id.jiaoyujingli, "field 'jiaoyujingli'", TextView.class);
    target.jiaoyulist = Utils.findRequiredViewAsType(source, R.id.jiaoyulist, "field 'jiaoyulist'", MyListView.class);
    target.gongzuojingli = Utils.findRequiredViewAsType(source, R.id.gongzuojingli, "field 'gongzuojingli'", TextView.class);
    target.gongzuolist = Utils.findRequiredViewAsType(source, R.id.gongzuolist, "field 'gongzuolist'", MyListView.class);
    target.daoweitime = Utils.findRequiredViewAsType(source, R.id.daoweitime, "field 'daoweitime'", TextView.class);
    // Last binding; once the constructor returns, every field above is set, or the constructor has
    // thrown.
    target.upload_gridview = Utils.findRequiredViewAsType(source, R.id.upload_gridview, "field 'upload_gridview'", MyGridView.class);
  }

  @Override
  public void unbind() {
    JlDetailActivity target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call even if a line below
    // throws.
    this.target = null;

    // After these assignments the activity's fields no longer hold the views, and any later use of
    // them in the activity finds null.
    target.ivBack = null;
    target.lnTitle = null;
    target.tvTitle = null;
    target.iconBottom = null;
    target.tvRight = null;
    target.searchBtn = null;
    target.ivSelect = null;
    target.ivSet = null;
    target.viewToolbar = null;
    target.yingpin = null;
    target.name = null;
    target.touxiang = null;
    target.ziliao = null;
    target.ziliao1 = null;
    target.ziliaogrid = null;
    target.ziwopinjia = null;
    target.ziwopinjiatv = null;
    target.yixiang = null;
    target.yixiangziliao = null;
    target.adress = null;
    target.context = null;
    target.jiaoyujingli = null;
    target.jiaoyulist = null;
    target.gongzuojingli = null;
    target.gongzuolist = null;
    target.daoweitime = null;
    target.upload_gridview = null;

    // Removing the listeners stops the views from keeping a path back to the activity; the two
    // saved views are then released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
  }
}
