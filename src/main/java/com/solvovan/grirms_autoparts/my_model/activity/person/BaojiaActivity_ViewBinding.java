/*
 * Binds the views of BaojiaActivity's layout to the activity's fields and sends clicks on seven of
 * them to its onViewClicked method. The constructor looks up each view by id, checks its type,
 * stores it in the activity and, for clickable views, keeps a private reference so the listener
 * can be detached later. unbind() reverses this: it clears the activity's fields, then removes
 * each stored listener. A binding instance can be unbound only once.
 */
package com.solvovan.grirms_autoparts.my_model.activity.person;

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

/**
 * Holds the activity being bound; the reference is set to null in unbind(), which marks the
 * binding as spent.
 */
public class BaojiaActivity_ViewBinding implements Unbinder {
    private BaojiaActivity target;

    /**
     * These seven fields keep only the views that received click listeners, so unbind() can detach
     * exactly those listeners without looking the views up again.
     */
    private View view2131230872;
    private View view2131231101;
    private View view2131231111;
    private View view2131231112;
    private View view2131231518;
    private View view2131231545;
    private View view2131231550;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's whole window
     * hierarchy can be found; the window must already have its content set when this runs.
     */
    public BaojiaActivity_ViewBinding(BaojiaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an exception naming the field if the id is absent from
     * source, and castView fails the same way if the view has a different class. A layout change
     * therefore shows up when binding runs, not later as a null field.
     */
    public BaojiaActivity_ViewBinding(final BaojiaActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231101 = view;
        // DebouncingOnClickListener drops a second click that arrives before the main thread has
        // re-enabled it, which keeps a fast double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step and need no stored reference
        // for unbinding.
        target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view2131231550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131231545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // searchBtn is typed as EditText; if the layout declares a different widget under this id,
        // binding fails here.
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        view2131231111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
        target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
        view2131231112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
        target.shjenbaolist = Utils.findRequiredViewAsType(source, R.id.shjenbaolist, "field 'shjenbaolist'", ListView.class);
        view = Utils.findRequiredView(source, R.id.cb_all_check, "field 'cbAllCheck' and method 'onViewClicked'");
        target.cbAllCheck = Utils.castView(view, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
        view2131230872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_operation, "field 'tvChooseOperation' and method 'onViewClicked'");
        // The bottom action view is bound as a Button even though the field name begins with tv.
        target.tvChooseOperation = Utils.castView(view, R.id.tv_choose_operation, "field 'tvChooseOperation'", Button.class);
        view2131231518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last lookup; once the constructor returns, every bound field on the activity is
        // non-null.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    /**
     * Must be called at most once. The first call clears target, and a second call finds it null
     * and throws IllegalStateException instead of touching fields that are already cleared.
     */
    @Override
    public void unbind() {
        BaojiaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the view tree, so the views can
        // be garbage-collected once the window releases them.
        target.ivBack = null;
        target.lnTitle = null;
        target.tvTitle = null;
        target.iconBottom = null;
        target.tvRight = null;
        target.searchBtn = null;
        target.ivSelect = null;
        target.ivSet = null;
        target.viewToolbar = null;
        target.shjenbaolist = null;
        target.cbAllCheck = null;
        target.tvChooseOperation = null;
        target.rlBottom = null;

        // Setting each listener to null removes the anonymous listener, and through it the
        // listener's captured reference to the activity. Each stored view field is then cleared.
        view2131231101.setOnClickListener(null);
        view2131231101 = null;
        view2131231550.setOnClickListener(null);
        view2131231550 = null;
        view2131231545.setOnClickListener(null);
        view2131231545 = null;
        view2131231111.setOnClickListener(null);
        view2131231111 = null;
        view2131231112.setOnClickListener(null);
        view2131231112 = null;
        view2131230872.setOnClickListener(null);
        view2131230872 = null;
        view2131231518.setOnClickListener(null);
        view2131231518 = null;
    }
}
