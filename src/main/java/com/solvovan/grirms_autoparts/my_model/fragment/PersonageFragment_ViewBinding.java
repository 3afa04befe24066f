/*
 * Connects PersonageFragment to its inflated layout: the constructor finds each view by id, checks
 * its type, stores it in the fragment's field, and for the nine clickable rows attaches a listener
 * that calls onViewClicked(View). The root view also gets a listener that calls the no-argument
 * onViewClicked. Every view that received a listener is also kept in a private field here, so
 * unbind can detach it after the fragment's fields are nulled. unbind may run only once; a second
 * call throws.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonageFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks that the bindings are already cleared.
     */
    private PersonageFragment target;

    /**
     * Private copies of the views that received listeners; the fragment's own fields are nulled
     * first, so these are what unbind uses to remove the listeners.
     */
    private View viewIvSet;
    private View viewUserIcon;
    private View viewMyPeopleln;
    private View viewQiuzhijilu;
    private View viewJinengpeixun;
    private View viewBaojiajilu;
    private View viewJifenjilu;
    private View viewRuanjian;
    private View viewAbout;
    private View viewSource;

    public PersonageFragment_ViewBinding(final PersonageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is of
        // another type; the quoted text names the field in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        // Lookup and cast are split here because this view needs both a field and a click
        // listener; the text names both for the error message.
        view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
        target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
        viewIvSet = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
        // the next main-thread pass, so a quick double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
        // user_icon and my_Peopleln both forward to the same onViewClicked(View), which routes
        // them to the same screen.
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onViewClicked'");
        target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
        viewUserIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for display only; no listener, so unbind has no private copy to clear.
        target.tvBeans = Utils.findRequiredViewAsType(source, R.id.tv_beans, "field 'tvBeans'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_Peopleln, "field 'myPeopleln' and method 'onViewClicked'");
        target.myPeopleln = Utils.castView(view, R.id.my_Peopleln, "field 'myPeopleln'", LinearLayout.class);
        viewMyPeopleln = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUserLayout = Utils.findRequiredViewAsType(source, R.id.llUserLayout, "field 'llUserLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.qiuzhijilu, "field 'qiuzhijilu' and method 'onViewClicked'");
        target.qiuzhijilu = Utils.castView(view, R.id.qiuzhijilu, "field 'qiuzhijilu'", LinearLayout.class);
        viewQiuzhijilu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jinengpeixun, "field 'jinengpeixun' and method 'onViewClicked'");
        target.jinengpeixun = Utils.castView(view, R.id.jinengpeixun, "field 'jinengpeixun'", LinearLayout.class);
        viewJinengpeixun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.baojiajilu, "field 'baojiajilu' and method 'onViewClicked'");
        target.baojiajilu = Utils.castView(view, R.id.baojiajilu, "field 'baojiajilu'", LinearLayout.class);
        viewBaojiajilu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jifenjilu, "field 'jifenjilu' and method 'onViewClicked'");
        target.jifenjilu = Utils.castView(view, R.id.jifenjilu, "field 'jifenjilu'", LinearLayout.class);
        viewJifenjilu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll view is kept only as a field and gets no listener.
        target.rootviewMine = Utils.findRequiredViewAsType(source, R.id.rootview_mine, "field 'rootviewMine'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.ruanjian, "field 'ruanjian' and method 'onViewClicked'");
        target.ruanjian = Utils.castView(view, R.id.ruanjian, "field 'ruanjian'", LinearLayout.class);
        viewRuanjian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onViewClicked'");
        target.about = Utils.castView(view, R.id.about, "field 'about'", LinearLayout.class);
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // source is the inflated root itself, so every tap that reaches the root and is not
        // consumed by a child goes to the no-argument handler.
        view = source;
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PersonageFragment target = this.target;
        // Guards against a second call, which would otherwise touch listener fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later call hits the guard above.
        this.target = null;

        // Dropping these references keeps the fragment from holding a destroyed view tree; dingdan
        // is not listed because it was never bound here.
        target.ivBack = null;
        target.lnTitle = null;
        target.tvTitle = null;
        target.iconBottom = null;
        target.tvRight = null;
        target.searchBtn = null;
        target.ivSelect = null;
        target.ivSet = null;
        target.viewToolbar = null;
        target.userIcon = null;
        target.tvBeans = null;
        target.myPeopleln = null;
        target.llUserLayout = null;
        target.qiuzhijilu = null;
        target.jinengpeixun = null;
        target.baojiajilu = null;
        target.jifenjilu = null;
        target.rootviewMine = null;
        target.ruanjian = null;
        target.about = null;

        // Removing each listener breaks the link from view to fragment that the anonymous
        // listeners hold through target.
        viewIvSet.setOnClickListener(null);
        viewIvSet = null;
        viewUserIcon.setOnClickListener(null);
        viewUserIcon = null;
        viewMyPeopleln.setOnClickListener(null);
        viewMyPeopleln = null;
        viewQiuzhijilu.setOnClickListener(null);
        viewQiuzhijilu = null;
        viewJinengpeixun.setOnClickListener(null);
        viewJinengpeixun = null;
        viewBaojiajilu.setOnClickListener(null);
        viewBaojiajilu = null;
        viewJifenjilu.setOnClickListener(null);
        viewJifenjilu = null;
        viewRuanjian.setOnClickListener(null);
        viewRuanjian = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
