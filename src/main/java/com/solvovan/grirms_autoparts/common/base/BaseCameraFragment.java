package com.solvovan.grirms_autoparts.common.base;

import android.text.TextUtils;

import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.util.AppData;

/**
 * BaseCameraFF that also tells whether a member is signed in.
 */
public class BaseCameraFragment extends BaseCameraFF {

    public boolean userIsLogin() {
        return userIsLogin(false);
    }

    /**
     * toLogin opens the login screen when nobody is signed in.
     */
    public boolean userIsLogin(boolean toLogin) {
        boolean isLogin = !TextUtils.isEmpty(AppData.getInstance().getUserLoginKey());
        if (!isLogin && toLogin) {
            startTo(LoginActivity.class);
        }
        return isLogin;
    }
}
