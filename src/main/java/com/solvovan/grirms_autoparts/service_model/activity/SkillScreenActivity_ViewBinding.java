/*
 * Looks up SkillScreenActivity's filter views under a root view, stores them in the activity's
 * fields, and attaches a listener to each of the four clickable ones; unbind clears the fields and
 * detaches those listeners. This class keeps its own fields for the clickable views, separate from
 * the activity's, so unbind can still reach them after nulling the activity's references.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

/**
 * ButterKnife binding for SkillScreenActivity. Clicks on view, et_search, tv_reset and tv_ok go
 * to onViewClicked.
 */
public class SkillScreenActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private SkillScreenActivity target;

    private View viewView;
    private View etSearchView;
    private View tvResetView;
    private View tvOkView;

    public SkillScreenActivity_ViewBinding(SkillScreenActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SkillScreenActivity_ViewBinding(final SkillScreenActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
        // The view with id view is stored as a plain View with no cast, so any view type in the
        // layout satisfies it.
        target.view = view;
        viewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        // castView throws if the view under et_search is not an EditText; tapping the field also
        // reaches onViewClicked.
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        etSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // gridsai and ivEmpty get no listener, so unbind only detaches the four views kept in
        // fields above.
        target.gridsai = Utils.findRequiredViewAsType(source, R.id.gridsai, "field 'gridsai'", GridView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scheRootview = Utils.findRequiredViewAsType(source, R.id.sche_rootview, "field 'scheRootview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SkillScreenActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first one set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.etSearch = null;
        target.gridsai = null;
        target.ivEmpty = null;
        target.tvReset = null;
        target.tvOk = null;
        target.scheRootview = null;

        // Detaching removes the anonymous listeners, which hold the activity, so the views no
        // longer keep it reachable through them.
        viewView.setOnClickListener(null);
        viewView = null;
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
