package com.solvovan.grirms_autoparts.network_core;

import android.content.Context;

import com.solvovan.grirms_autoparts.MyApplication;

/**
 * The running application, as the network core reaches it; MyApplication is the app class.
 */
public class MyApplications {

    public static Context getContext() {
        return MyApplication.INSTANCE;
    }
}
