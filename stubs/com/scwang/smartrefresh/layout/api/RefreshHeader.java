// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.api.RefreshHeader):
// a view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /** state is one of SmartRefreshLayout.STATE_PULL, STATE_RELEASE, STATE_WORKING. */
    void showState(int state);
}
