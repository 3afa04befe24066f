/*
 * Binds the views of a MyMessageActivity to its fields and sends their clicks to its onViewClicked
 * handlers, and undoes both in unbind. The constructor looks up each required id under the source
 * view, casts it to the field's widget type, and stores it on the target. For each clickable view
 * it adds a DebouncingOnClickListener and keeps the view in a private field, so unbind can detach
 * the listener later. unbind clears the target's fields and these listeners, and may succeed only
 * once per binding.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
    private MyMessageActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners set on them; the target's
     * own fields are cleared separately.
     */
    private View ivBackView;
    private View tvTitleView;
    private View clickiconView;
    private View updatebtnView;
    private View viewSource;

    public MyMessageActivity_ViewBinding(MyMessageActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming this description if the id is absent, so
        // a layout missing any of these ids breaks binding.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener filters rapid repeat clicks before passing the clicked view on,
        // so the activity can tell views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
        target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.clickicon, "field 'clickicon' and method 'onViewClicked'");
        target.clickicon = Utils.castView(view, R.id.clickicon, "field 'clickicon'", LinearLayout.class);
        clickiconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.qiye = Utils.findRequiredViewAsType(source, R.id.qiye, "field 'qiye'", TextView.class);
        target.nashui = Utils.findRequiredViewAsType(source, R.id.nashui, "field 'nashui'", TextView.class);
        target.firend = Utils.findRequiredViewAsType(source, R.id.firend, "field 'firend'", TextView.class);
        target.seetRootview = Utils.findRequiredViewAsType(source, R.id.seet_rootview, "field 'seetRootview'", LinearLayout.class);
        // The update button gets only a listener and no field on the target, which is why unbind
        // removes its listener but clears no field for it.
        view = Utils.findRequiredView(source, R.id.updatebtn, "method 'onViewClicked'");
        updatebtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSource = source;
        // The root view's listener calls the no-argument onViewClicked overload, unlike the child
        // views, which pass the clicked view.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyMessageActivity target = this.target;
        // A second unbind, or unbind after the target was cleared, throws here rather than
        // touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views once the binding is
        // released.
        target.ivBack = null;
        target.lnTitle = null;
        target.tvTitle = null;
        target.iconBottom = null;
        target.tvRight = null;
        target.searchBtn = null;
        target.ivSelect = null;
        target.viewToolbar = null;
        target.ivSet = null;
        target.userIcon = null;
        target.clickicon = null;
        target.name = null;
        target.qiye = null;
        target.nashui = null;
        target.firend = null;
        target.seetRootview = null;

        // Each listener is removed before its view reference is dropped; the view field is read
        // first, so this order matters.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        clickiconView.setOnClickListener(null);
        clickiconView = null;
        updatebtnView.setOnClickListener(null);
        updatebtnView = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
