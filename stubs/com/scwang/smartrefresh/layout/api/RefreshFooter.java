// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.api.RefreshFooter):
// a view shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();

    /** state is one of SmartRefreshLayout.STATE_PULL, STATE_RELEASE, STATE_WORKING. */
    void showState(int state);
}
