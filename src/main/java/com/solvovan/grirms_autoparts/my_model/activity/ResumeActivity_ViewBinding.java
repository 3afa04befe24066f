/*
 * Connects ResumeActivity to its layout. The constructor looks up each bound view in the source
 * view by id, checks its type and stores it in the activity's field. The seven clickable views get
 * a DebouncingOnClickListener that forwards to onViewClicked, and they are also kept here. unbind
 * clears the activity's fields and detaches those listeners, and can run only once.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovan.grirms_autoparts.R;

public class ResumeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that the bindings have been cleared.
     */
    private ResumeActivity target;

    /**
     * The clickable views are kept here so unbind can still reach them after it has nulled the
     * activity's fields.
     */
    private View ivBackClick;
    private View tvRightClick;
    private View ivSelectClick;
    private View weichakanClick;
    private View yichakanClick;
    private View yaoqingClick;
    private View buheshiClick;

    public ResumeActivity_ViewBinding(ResumeActivity target) {
        // Uses the window's decor view as the source, so it has to run after setContentView or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ResumeActivity_ViewBinding(final ResumeActivity target, View source) {
        this.target = target;

        View view;
        // The description text is used in the exception thrown when the view is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
        // single handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views without click handlers are found and type-checked in one call.
        target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);

        view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        ivSelectClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
        target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.weichakan, "field 'weichakan' and method 'onViewClicked'");
        target.weichakan = Utils.castView(view, R.id.weichakan, "field 'weichakan'", Button.class);
        weichakanClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.yichakan, "field 'yichakan' and method 'onViewClicked'");
        target.yichakan = Utils.castView(view, R.id.yichakan, "field 'yichakan'", Button.class);
        yichakanClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.yaoqing, "field 'yaoqing' and method 'onViewClicked'");
        target.yaoqing = Utils.castView(view, R.id.yaoqing, "field 'yaoqing'", Button.class);
        yaoqingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.buheshi, "field 'buheshi' and method 'onViewClicked'");
        target.buheshi = Utils.castView(view, R.id.buheshi, "field 'buheshi'", Button.class);
        buheshiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.managementlist = Utils.findRequiredViewAsType(source, R.id.managementlist, "field 'managementlist'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ResumeActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so the object no longer refers to the activity.
        this.target = null;

        target.ivBack = null;
        target.lnTitle = null;
        target.tvTitle = null;
        target.iconBottom = null;
        target.tvRight = null;
        target.searchBtn = null;
        target.ivSelect = null;
        target.ivSet = null;
        target.viewToolbar = null;
        target.weichakan = null;
        target.yichakan = null;
        target.yaoqing = null;
        target.buheshi = null;
        target.managementlist = null;
        target.refreshLayout = null;

        // Removing the listeners stops the views from holding callbacks into the activity once it
        // is unbound.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        tvRightClick.setOnClickListener(null);
        tvRightClick = null;
        ivSelectClick.setOnClickListener(null);
        ivSelectClick = null;
        weichakanClick.setOnClickListener(null);
        weichakanClick = null;
        yichakanClick.setOnClickListener(null);
        yichakanClick = null;
        yaoqingClick.setOnClickListener(null);
        yaoqingClick = null;
        buheshiClick.setOnClickListener(null);
        buheshiClick = null;
    }
}
