package com.solvovan.grirms_autoparts.util;

import android.content.Context;

public class SystemStatusBarHeightUtils {

    /**
     * In pixels; 0 when the system does not define the dimension.
     */
    public static int getSystemStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
