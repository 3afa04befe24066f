/*
 * Looks up this app's own package through PackageManager and copies its version name into a small
 * AppInfo holder.
 */
package com.solvovan.grirms_autoparts.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the installed app's version.
 */
public class ApplicationHelper {

    public static class AppInfo {
        public String appVersionName;
    }

    /**
     * appVersionName stays null if the package cannot be read.
     */
    public static AppInfo getApplicationName(Context context) {
        // Created before the lookup, so a failed lookup still returns a non-null holder; callers
        // check appVersionName, not the result itself.
        AppInfo info = new AppInfo();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.appVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }
}
