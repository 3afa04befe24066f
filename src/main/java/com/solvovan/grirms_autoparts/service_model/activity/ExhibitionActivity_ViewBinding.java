/*
 * Binds an ExhibitionActivity's toolbar and list views to its fields, and sends clicks on the back
 * icon and the title row to the activity's onViewClicked. The constructor looks up each view by id
 * under the given root view and casts it to the field's type. It keeps the two clickable views in
 * its own fields so that unbind can detach their listeners. unbind clears every field it set and
 * may run only once per binding.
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

import com.solvovan.grirms_autoparts.R;

public class ExhibitionActivity_ViewBinding implements Unbinder {
    private ExhibitionActivity target;

    private View view7f08017d;
    private View view7f0801ce;

    public ExhibitionActivity_ViewBinding(ExhibitionActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set; findRequiredView fails on any id it cannot find.
        this(target, target.getWindow().getDecorView());
    }

    public ExhibitionActivity_ViewBinding(final ExhibitionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so that unbind can remove this listener later.
        view7f08017d = view;
        // DebouncingOnClickListener drops a second tap that arrives before the first one has been
        // handled, so onViewClicked is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ln_title, "field 'lnTitle' and method 'onViewClicked'");
        target.lnTitle = Utils.castView(view, R.id.ln_title, "field 'lnTitle'", LinearLayout.class);
        view7f0801ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are only assigned to fields, with no listener, so unbind only has to null
        // them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iconBottom = Utils.findRequiredViewAsType(source, R.id.icon_bottom, "field 'iconBottom'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", EditText.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
        target.goverlist = Utils.findRequiredViewAsType(source, R.id.goverlist, "field 'goverlist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExhibitionActivity target = this.target;
        // Clearing this.target first makes a second unbind call throw rather than run again.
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

        // Removing the listeners drops the anonymous classes' references to the activity along
        // with the view fields.
        view7f08017d.setOnClickListener(null);
        view7f08017d = null;
        view7f0801ce.setOnClickListener(null);
        view7f0801ce = null;
    }
}
