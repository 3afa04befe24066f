/*
 * Holds a list response of code, message and records that add copyfrom, userroled, province and
 * detailaddress to the shared listing fields, all as strings.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

public class JBGSbean {
    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String catid;
        public String typeid;
        public String copyfrom;
        public String userroled;
        public String province;
        public String detailaddress;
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
         * starttime and endtime are text, so comparing them needs parsing first; as strings, "999"
         * sorts after "1000".
         */
        public String starttime;
        public String endtime;
        public String username;
        public String listorder;
        public String islink;
        public String appurl;
        public String sysadd;
    }
}
