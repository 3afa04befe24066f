/*
 * Holds a list response of code, message and records with the shared listing columns plus
 * userroled, all as strings.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

public class PeixunBean {

    /**
     * code is a primitive int, so it stays 0 when never assigned, which looks the same as a real 0
     * code.
     */
    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String catid;
        public String typeid;
        public String updatetime;
        public String title;
        public String style;
        public String url;
        public String posids;
        public String thumb;
        public String keywords;
        public String description;
        public String status;
        public String inputtime;
        public String username;
        public String listorder;
        public String islink;
        public String appurl;
        public String sysadd;
        public String userroled;
    }
}
