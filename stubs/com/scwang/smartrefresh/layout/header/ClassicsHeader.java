// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.header.ClassicsHeader):
// a line of text telling the pull-down state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A lone TextView, unlike the library's ClassicsHeader, which is a RelativeLayout with arrow and
 * progress images beside its text.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
        showState(SmartRefreshLayout.STATE_PULL);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void showState(int state) {
        if (state == SmartRefreshLayout.STATE_WORKING) {
            setText("Refreshing...");
        } else if (state == SmartRefreshLayout.STATE_RELEASE) {
            setText("Release to refresh");
        } else {
            setText("Pull down to refresh");
        }
    }
}
