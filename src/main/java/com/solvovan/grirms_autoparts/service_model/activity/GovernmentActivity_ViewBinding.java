/*
 * Binds GovernmentActivity's views by id under a root view and connects its back icon and title to
 * onViewClicked. Those two views are first found as plain views, then cast into fields, and each
 * gets a debouncing click listener. The binding keeps its own references to them so unbind can
 * remove the listeners after clearing the activity's fields. As with the other binding, unbind
 * works only once.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solvovan.grirms_autoparts.R;

public class GovernmentActivity_ViewBinding implements Unbinder {
    private GovernmentActivity target;

    /**
     * Kept only so unbind can detach the click listeners set on these two views.
     */
    private View ivBackView;
    private View tvTitleView;

    public GovernmentActivity_ViewBinding(GovernmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public GovernmentActivity_ViewBinding(final GovernmentActivity target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast are separate steps because the raw view is needed again for the
        // listener and for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks before forwarding the
        // clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
        target.goverlist = Utils.findRequiredViewAsType(source, R.id.goverlist, "field 'goverlist'", RecyclerView.class);
        // The refresh layout is found as its RefreshLayout interface type, matching the activity
        // field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        GovernmentActivity target = this.target;
        // A repeated unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.lnTitle = null;
        target.tvTitle = null;
        target.iconBottom = null;
        target.tvRight = null;
        target.searchBtn = null;
        target.ivSelect = null;
        target.viewToolbar = null;
        target.goverlist = null;
        target.refreshLayout = null;

        // Removing the listeners keeps the views from holding the anonymous listeners, which
        // capture the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
    }
}
