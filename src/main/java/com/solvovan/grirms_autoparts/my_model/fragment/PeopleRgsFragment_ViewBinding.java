/*
 * Connects a PeopleRgsFragment to its inflated registration layout. The constructor finds the text
 * fields, the submit button and the code-request text in the source view and stores each in the
 * fragment. It sends clicks on the button and the code-request text to onViewClicked. unbind
 * clears those fields and detaches both listeners, and it works only once per binding.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class PeopleRgsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, and that null marks the binding as released.
   */
  private PeopleRgsFragment target;

  private View loginBtnClickView;

  private View clickyanClickView;

  public PeopleRgsFragment_ViewBinding(final PeopleRgsFragment target, View source) {
    this.target = target;

    View view;
    target.scheTasktitle = Utils.findRequiredViewAsType(source, R.id.sche_tasktitle, "field 'scheTasktitle'", EditText.class);
    target.schePsd = Utils.findRequiredViewAsType(source, R.id.sche_psd, "field 'schePsd'", EditText.class);
    target.scheConfirmpsd = Utils.findRequiredViewAsType(source, R.id.sche_confirmpsd, "field 'scheConfirmpsd'", EditText.class);
    target.scheLianxi = Utils.findRequiredViewAsType(source, R.id.sche_lianxi, "field 'scheLianxi'", EditText.class);
    target.schePhonenumber = Utils.findRequiredViewAsType(source, R.id.sche_phonenumber, "field 'schePhonenumber'", EditText.class);
    target.authcode = Utils.findRequiredViewAsType(source, R.id.authcode, "field 'authcode'", EditText.class);
    // A required lookup throws an exception naming the field when the id is missing or the view
    // has another type, so a layout mismatch fails at bind time instead of surfacing later as a
    // null.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickyan, "field 'clickyan' and method 'onViewClicked'");
    target.clickyan = Utils.castView(view, R.id.clickyan, "field 'clickyan'", TextView.class);
    clickyanClickView = view;
    // Both listeners call the same method, and onViewClicked switches on the view id to choose
    // between registration and the code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scheYouxiang = Utils.findRequiredViewAsType(source, R.id.sche_youxiang, "field 'scheYouxiang'", EditText.class);
  }

  @Override
  public void unbind() {
    PeopleRgsFragment target = this.target;
    // A second unbind finds target already null and throws, so the owner must call it exactly once
    // for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheTasktitle = null;
    target.schePsd = null;
    target.scheConfirmpsd = null;
    target.scheLianxi = null;
    target.schePhonenumber = null;
    target.authcode = null;
    target.loginBtn = null;
    target.clickyan = null;
    target.scheYouxiang = null;

    // Each listener holds a reference to the fragment, so detaching it from the view releases that
    // reference along with the cleared fields.
    loginBtnClickView.setOnClickListener(null);
    loginBtnClickView = null;
    clickyanClickView.setOnClickListener(null);
    clickyanClickView = null;
  }
}
