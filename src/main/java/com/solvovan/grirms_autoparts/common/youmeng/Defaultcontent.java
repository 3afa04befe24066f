package com.solvovan.grirms_autoparts.common.youmeng;

/**
 * What the share menu of the open detail page sends; each detail page fills it in.
 */
public class Defaultcontent {
    public static String url;
    public static String title;
    public static String text;
    public static String imageurl;
}
