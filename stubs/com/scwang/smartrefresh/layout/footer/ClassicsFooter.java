// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter):
// a line of text telling the pull-up (load more) state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * A lone TextView, unlike the library's ClassicsFooter, which is a RelativeLayout with arrow and
 * progress images beside its text.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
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
            setText("Loading...");
        } else if (state == SmartRefreshLayout.STATE_RELEASE) {
            setText("Release to load more");
        } else {
            setText("Pull up to load more");
        }
    }
}
