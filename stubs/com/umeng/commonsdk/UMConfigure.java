// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): records the configuration it is
// given and contacts nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static String appKey;
    public static String channel;
    public static int deviceType;
    public static String pushSecret;
    public static boolean preInitDone;
    public static boolean initDone;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        preInitDone = true;
    }

    /**
     * Umeng's init starts the SDK, but this one only overwrites the static fields, including the
     * key and channel that preInit set.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
        initDone = true;
    }
}
