// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): records page starts and ends
// and sends nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public static String lastPageStart;
    public static String lastPageEnd;

    public static void onPageStart(String viewName) {
        lastPageStart = viewName;
    }

    public static void onPageEnd(String viewName) {
        lastPageEnd = viewName;
    }
}
