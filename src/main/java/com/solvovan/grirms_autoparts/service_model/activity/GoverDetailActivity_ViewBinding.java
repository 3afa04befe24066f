/*
 * Looks up the detail screen's views by id under a root view and stores them in the activity's
 * fields, then clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Every lookup is required and also checks the view's type, and
 * the quoted text names the field so a failure can say which one. Both unbind and the field writes
 * share the single target reference, so unbind works only once.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.grirms_autoparts.R;

public class GoverDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, and unbind sets it to null to show the bindings are
     * gone.
     */
    private GoverDetailActivity target;

    public GoverDetailActivity_ViewBinding(GoverDetailActivity target) {
        // The decor view is the top of the activity's view tree, so every id set by its content
        // view can be found below it.
        this(target, target.getWindow().getDecorView());
    }

    public GoverDetailActivity_ViewBinding(GoverDetailActivity target, View source) {
        this.target = target;

        // The quoted text only goes into the error raised when the id is missing or the view has
        // another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.lnTitle = Utils.findRequiredViewAsType(source, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
        target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.chuangjianshijian = Utils.findRequiredViewAsType(source, R.id.chuangjianshijian, "field 'chuangjianshijian'", TextView.class);
        target.neirong = Utils.findRequiredViewAsType(source, R.id.neirong, "field 'neirong'", TextView.class);
        target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", TextView.class);
        target.huifushijian = Utils.findRequiredViewAsType(source, R.id.huifushijian, "field 'huifushijian'", TextView.class);
        target.huifuxiangqing = Utils.findRequiredViewAsType(source, R.id.huifuxiangqing, "field 'huifuxiangqing'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so the fields can still be cleared after the
        // member reference is dropped.
        GoverDetailActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.title = null;
        target.chuangjianshijian = null;
        target.neirong = null;
        target.danwei = null;
        target.huifushijian = null;
        target.huifuxiangqing = null;
    }
}
