/*
 * Wires ShengMangerActivity's layout to its fields. The constructor finds every view it needs
 * under a root view, casts each one to its declared widget type and stores it on the activity. For
 * six of those views it also attaches a click listener that forwards to the activity's
 * onViewClicked. The six clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after the activity's fields are nulled. Construction must come after the
 * layout is set, since every lookup is required, and unbind may run only once.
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

public class ShengMangerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ShengMangerActivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the other five clicked-view
   * fields.
   */
  private View ivBackClickedView;

  private View tvRightClickedView;

  private View ivSetClickedView;

  private View addShengClickedView;

  private View cbAllCheckClickedView;

  private View tvChooseOperationClickedView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public ShengMangerActivity_ViewBinding(ShengMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShengMangerActivity_ViewBinding(final ShengMangerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout lacking any
    // of these ids stops binding at that point.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickedView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is released.
    // Every clickable view here routes to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    ivSetClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shenglistview = Utils.findRequiredViewAsType(source, R.id.shenglistview, "field 'shenglistview'", ListView.class);
    target.dea = Utils.findRequiredViewAsType(source, R.id.dea, "field 'dea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addSheng, "field 'addSheng' and method 'onViewClicked'");
    target.addSheng = Utils.castView(view, R.id.addSheng, "field 'addSheng'", ImageView.class);
    addShengClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For the CheckBox, the widget toggles its checked state before the listener runs, so
    // onViewClicked already sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_all_check, "field 'cbAllCheck' and method 'onViewClicked'");
    target.cbAllCheck = Utils.castView(view, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
    cbAllCheckClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_operation, "field 'tvChooseOperation' and method 'onViewClicked'");
    // The view is cast to Button, so the layout must use a Button, or a subclass of it, at this id
    // or the cast fails with this description.
    target.tvChooseOperation = Utils.castView(view, R.id.tv_choose_operation, "field 'tvChooseOperation'", Button.class);
    tvChooseOperationClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShengMangerActivity target = this.target;
    // The target is captured and cleared first, so a second call hits this check before touching
    // the already nulled clicked-view fields.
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
    target.shenglistview = null;
    target.dea = null;
    target.addSheng = null;
    target.cbAllCheck = null;
    target.tvChooseOperation = null;
    target.rlBottom = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    tvRightClickedView.setOnClickListener(null);
    tvRightClickedView = null;
    ivSetClickedView.setOnClickListener(null);
    ivSetClickedView = null;
    addShengClickedView.setOnClickListener(null);
    addShengClickedView = null;
    cbAllCheckClickedView.setOnClickListener(null);
    cbAllCheckClickedView = null;
    tvChooseOperationClickedView.setOnClickListener(null);
    tvChooseOperationClickedView = null;
  }
}
