/*
 * Connects a PendingFragment to its inflated layout. The constructor looks up the list, the
 * select-all check box, the operation button and the bottom layout in the source view, stores each
 * in the fragment's fields, and sends clicks on the check box and the button to the fragment's
 * onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class PendingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call and
   * throw.
   */
  private PendingFragment target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * fragment's fields have been cleared.
   */
  private View cbAllCheckClickView;

  private View tvChooseOperationClickView;

  public PendingFragment_ViewBinding(final PendingFragment target, View source) {
    this.target = target;

    View view;
    target.shjenbaolist = Utils.findRequiredViewAsType(source, R.id.shjenbaolist, "field 'shjenbaolist'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cb_all_check, "field 'cbAllCheck' and method 'onViewClicked'");
    target.cbAllCheck = Utils.castView(view, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
    cbAllCheckClickView = view;
    // The debouncing listener filters rapid repeat taps and forwards the clicked view, so
    // onViewClicked can tell the two controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_operation, "field 'tvChooseOperation' and method 'onViewClicked'");
    target.tvChooseOperation = Utils.castView(view, R.id.tv_choose_operation, "field 'tvChooseOperation'", Button.class);
    tvChooseOperationClickView = view;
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
    PendingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shjenbaolist = null;
    target.cbAllCheck = null;
    target.tvChooseOperation = null;
    target.rlBottom = null;

    cbAllCheckClickView.setOnClickListener(null);
    cbAllCheckClickView = null;
    tvChooseOperationClickView.setOnClickListener(null);
    tvChooseOperationClickView = null;
  }
}
