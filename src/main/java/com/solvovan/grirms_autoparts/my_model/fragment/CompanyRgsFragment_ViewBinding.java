/*
 * Connects CompanyRgsFragment's view fields to its inflated layout and routes clicks to
 * onViewClicked. The constructor looks up each id in source, casts the view and stores it on the
 * target. For authcode, login_btn and clickyan, it also keeps the view and attaches a debouncing
 * click listener. unbind reverses this, nulling the target's fields and detaching those listeners,
 * and may run only once per binding.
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

public class CompanyRgsFragment_ViewBinding implements Unbinder {
    private CompanyRgsFragment target;

    private View authcodeClickView;
    private View loginClickView;
    private View clickyanClickView;

    /**
     * A lookup throws if an id is absent from source or has the wrong type. The quoted text names
     * the field, and the method where there is one, in that error.
     */
    public CompanyRgsFragment_ViewBinding(final CompanyRgsFragment target, View source) {
        this.target = target;
        target.scheTasktitle = Utils.findRequiredViewAsType(source, R.id.sche_tasktitle, "field 'scheTasktitle'", EditText.class);
        target.schePsd = Utils.findRequiredViewAsType(source, R.id.sche_psd, "field 'schePsd'", EditText.class);
        target.scheConfirmpsd = Utils.findRequiredViewAsType(source, R.id.sche_confirmpsd, "field 'scheConfirmpsd'", EditText.class);
        target.scheComname = Utils.findRequiredViewAsType(source, R.id.sche_comname, "field 'scheComname'", EditText.class);
        target.scheNasui = Utils.findRequiredViewAsType(source, R.id.sche_nasui, "field 'scheNasui'", EditText.class);
        target.scheFaren = Utils.findRequiredViewAsType(source, R.id.sche_faren, "field 'scheFaren'", EditText.class);
        target.scheLianxi = Utils.findRequiredViewAsType(source, R.id.sche_lianxi, "field 'scheLianxi'", EditText.class);
        target.schePhonenumber = Utils.findRequiredViewAsType(source, R.id.sche_phonenumber, "field 'schePhonenumber'", EditText.class);
        // The view is fetched once and then cast, because this id feeds both a field and a click
        // handler.
        View view = Utils.findRequiredView(source, R.id.authcode, "field 'authcode' and method 'onViewClicked'");
        target.authcode = Utils.castView(view, R.id.authcode, "field 'authcode'", EditText.class);
        authcodeClickView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a quick double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The local view is reused for the next id; the previous view is already kept in its own
        // click-view field for unbind.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        loginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickyan, "field 'clickyan' and method 'onViewClicked'");
        target.clickyan = Utils.castView(view, R.id.clickyan, "field 'clickyan'", TextView.class);
        clickyanClickView = view;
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
        CompanyRgsFragment target = this.target;
        // A second unbind throws because target is cleared here, right after the check, before any
        // field is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scheTasktitle = null;
        target.schePsd = null;
        target.scheConfirmpsd = null;
        target.scheComname = null;
        target.scheNasui = null;
        target.scheFaren = null;
        target.scheLianxi = null;
        target.schePhonenumber = null;
        target.authcode = null;
        target.loginBtn = null;
        target.clickyan = null;
        target.scheYouxiang = null;

        // Removing the listeners drops their references to the fragment held through target.
        authcodeClickView.setOnClickListener(null);
        authcodeClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;
        clickyanClickView.setOnClickListener(null);
        clickyanClickView = null;
    }
}
