/*
 * Sets up the app-wide services once per process: Umeng analytics and sharing with WeChat and QQ
 * keys, a WeChat API handle, the X5 web core, Bugly crash reporting and a private preferences
 * file. onCreate runs these steps in order and stores the results in public static fields that
 * other code reads directly. initX5 stays false until the X5 callback reports back.
 */
package com.solvovan.grirms_autoparts;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApplication  extends Application {
    /**
     * Assigned at the start of onCreate and null before that.
     */
    public static MyApplication INSTANCE;
    public static IWXAPI wxapi ;
    public static SharedPreferences pref;
    public static boolean initX5 = false;


    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;

        // preInit comes before init, which is the order the Umeng SDK expects.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY","Android");

        // 友盟分享
        UMConfigure.init(MyApplication.this, "YOUR_UMENG_APPKEY", "Android", UMConfigure.DEVICE_TYPE_PHONE,"");
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.solvovan.grirms_autoparts.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.solvovan.grirms_autoparts.fileprovider");
        wxapi  = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

        initTBS();
        initData();

    }

    private void initTBS() {
        // 初始化X5内核，并记录是否加载成功
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean success) {
                Log.e("tag","加载内核是否成功:" + success);
                // Runs asynchronously after initX5Environment returns, so initX5 can still be
                // false when onCreate finishes.
                initX5 = success;
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(this, cb);
        // Bugly starts right after the X5 init is requested, without waiting for it to complete.
        initBugly();
    }

    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    private void initData() {
        StrictMode.VmPolicy.Builder

                builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The "stinfo" file is private to this app and is shared through the static pref field.
        pref = getSharedPreferences("stinfo", Context.MODE_PRIVATE);
    }

}
