package com.solvovan.grirms_autoparts.util;

import android.app.Activity;

import com.solvovan.grirms_autoparts.common.util.ActivityList;

/**
 * Static front of common.util.ActivityList; both hold the same list of open activities.
 */
public class ActivityCollector {

    public static void addActivity(Activity activity) {
        ActivityList.getInstance().add(activity);
    }

    public static void removeActivity(Activity activity) {
        ActivityList.getInstance().remove(activity);
    }

    public static void finishAll() {
        ActivityList.getInstance().removeAll();
    }
}
