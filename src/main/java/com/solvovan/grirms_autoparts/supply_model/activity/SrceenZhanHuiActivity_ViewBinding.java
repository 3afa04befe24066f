/*
 * Connects SrceenZhanHuiActivity's annotated fields to the views in its layout and sends clicks on
 * five of them to onViewClicked. The constructor looks up each view by id and casts it where the
 * field has a narrower type. It also keeps the clickable views in its own fields, so unbind can
 * null the activity's fields and detach those listeners. The one-argument constructor searches the
 * window's decor view, so it works only after setContentView.
 */
package com.solvovan.grirms_autoparts.supply_model.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class SrceenZhanHuiActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private SrceenZhanHuiActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View view7f080369;
    private View view7f0802c3;
    private View view7f08010b;
    private View view7f080338;
    private View view7f080337;

    public SrceenZhanHuiActivity_ViewBinding(SrceenZhanHuiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SrceenZhanHuiActivity_ViewBinding(final SrceenZhanHuiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, naming the field and method, so a
        // missing view fails at bind time rather than as a null later.
        view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
        target.view = view;
        view7f080369 = view;
        // DebouncingOnClickListener filters rapid repeat clicks across the bound views, so a quick
        // double tap normally reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // etSearch, ivEmpty, expandableListView and scheRootview are bound without click handling.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onViewClicked'");
        target.starttime = Utils.castView(view, R.id.starttime, "field 'starttime'", TextView.class);
        view7f0802c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'onViewClicked'");
        target.endtime = Utils.castView(view, R.id.endtime, "field 'endtime'", TextView.class);
        view7f08010b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        view7f080338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        view7f080337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scheRootview = Utils.findRequiredViewAsType(source, R.id.sche_rootview, "field 'scheRootview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SrceenZhanHuiActivity target = this.target;
        // A second call throws here rather than failing on the already cleared fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.etSearch = null;
        target.ivEmpty = null;
        target.starttime = null;
        target.endtime = null;
        target.expandableListView = null;
        target.tvReset = null;
        target.tvOk = null;
        target.scheRootview = null;

        // Removing the listeners drops the references they hold to the activity through the
        // captured target.
        view7f080369.setOnClickListener(null);
        view7f080369 = null;
        view7f0802c3.setOnClickListener(null);
        view7f0802c3 = null;
        view7f08010b.setOnClickListener(null);
        view7f08010b = null;
        view7f080338.setOnClickListener(null);
        view7f080338 = null;
        view7f080337.setOnClickListener(null);
        view7f080337 = null;
    }
}
