package com.solvovan.grirms_autoparts.util;

import com.solvovan.grirms_autoparts.common.util.Preferences;
import com.solvovan.grirms_autoparts.my_model.bean.LoginBean;

/**
 * The signed-in member: login key and user type ("1" person, "2" company). Both are kept in the
 * app's preferences, so a login survives a restart until logoutClearData.
 */
public class AppData {
    private static final String KEY_LOGIN_KEY = "loginKey";
    private static final String KEY_USER_TYPE = "usertype";
    private static AppData appData;

    public static AppData getInstance() {
        if (appData == null) {
            appData = new AppData();
        }
        return appData;
    }

    private AppData() {
    }

    public void setUser(LoginBean.DataBean user) {
        Preferences.putString(KEY_LOGIN_KEY, user.loginKey);
        Preferences.putString(KEY_USER_TYPE, user.registertype);
    }

    /**
     * "" when nobody is signed in.
     */
    public String getUserLoginKey() {
        return Preferences.getString(KEY_LOGIN_KEY, "");
    }

    /**
     * null when nobody is signed in.
     */
    public String getUsertype() {
        return Preferences.getString(KEY_USER_TYPE, null);
    }

    public void logoutClearData() {
        Preferences.removeKey(KEY_LOGIN_KEY);
        Preferences.removeKey(KEY_USER_TYPE);
    }
}
