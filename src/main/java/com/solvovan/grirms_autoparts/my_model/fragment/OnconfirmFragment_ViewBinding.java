/*
 * Connects OnconfirmFragment to its inflated layout. The constructor looks up the list, checkbox,
 * button and bottom bar by id and stores them in the fragment's fields. It also gives the checkbox
 * and the button click listeners that both call onViewClicked. unbind reverses this by nulling the
 * fields and detaching both listeners.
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

public class OnconfirmFragment_ViewBinding implements Unbinder {
  private OnconfirmFragment target;

  /**
   * Kept separately so unbind can still remove the listeners after the fragment's own fields have
   * been set to null.
   */
  private View cbAllCheckView;

  private View tvChooseOperationView;

  public OnconfirmFragment_ViewBinding(final OnconfirmFragment target, View source) {
    this.target = target;

    target.shjenbaolist = Utils.findRequiredViewAsType(source, R.id.shjenbaolist, "field 'shjenbaolist'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cb_all_check, "field 'cbAllCheck' and method 'onViewClicked'");
    target.cbAllCheck = Utils.castView(view, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
    cbAllCheckView = view;
    // DebouncingOnClickListener filters out repeated clicks in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_operation, "field 'tvChooseOperation' and method 'onViewClicked'");
    target.tvChooseOperation = Utils.castView(view, R.id.tv_choose_operation, "field 'tvChooseOperation'", Button.class);
    tvChooseOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnconfirmFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shjenbaolist = null;
    target.cbAllCheck = null;
    target.tvChooseOperation = null;
    target.rlBottom = null;

    cbAllCheckView.setOnClickListener(null);
    cbAllCheckView = null;
    tvChooseOperationView.setOnClickListener(null);
    tvChooseOperationView = null;
  }
}
