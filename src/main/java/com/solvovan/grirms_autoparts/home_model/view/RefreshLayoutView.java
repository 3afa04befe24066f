package com.solvovan.grirms_autoparts.home_model.view;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Gives a refresh layout the app's usual pull-down header and pull-up footer.
 */
public class RefreshLayoutView {

    public static void setRefreshHeaderFooter(Context context, RefreshLayout refreshLayout) {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
    }
}
