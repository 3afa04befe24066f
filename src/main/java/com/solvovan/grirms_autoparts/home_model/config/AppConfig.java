/*
 * Static QQ and WX app identifiers and key, plus mutable static flags isShowGuide and isDebug,
 * both starting false.
 */
package com.solvovan.grirms_autoparts.home_model.config;

public class AppConfig {
    public static final String APP_ID_QQ = "YOUR_QQ_APP_ID";//APPID
    public static final String APP_KEY_QQ = "YOUR_QQ_APP_KEY";//APPkey

    public static final String APP_ID_WX = "YOUR_WX_APP_ID";

    public  static  boolean isShowGuide = false;

    public static boolean isDebug=false;

}
