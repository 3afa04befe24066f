/*
 * Holds a list response of code, message and record summaries. HeadlineDetailBean has the same
 * leading columns but a single data object.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

public class HeadlineBean {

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
        public String starttime;
        public String endtime;
        public String copyfrom;
        public String province;
        public String username;
        /**
         * listorder is a string, so sorting records by it compares characters, and "10" comes
         * before "9" unless the values are parsed to numbers first.
         */
        public String listorder;
        public String islink;
        public String appurl;
        public String sysadd;
    }
}
