/*
 * Holds a list response of code, message and records with only the shared listing columns, all of
 * them text except companyname.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

public class GongchengBean {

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
        /**
         * companyname is typed as Object, so any value type is accepted, and callers need an
         * instanceof check before treating it as a String.
         */
        public Object companyname;
        public String username;
        public String listorder;
        public String islink;
        public String appurl;
        public String sysadd;
    }
}
