/*
 * Holds a list response of code, message and records that add time, contact and mode columns to
 * the shared listing fields, all as strings.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

public class FalvBean {
    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String catid;
        public String typeid;
        public String classify;
        public String mode;
        public String type;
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
        public String companyname;
        public String username;
        public String listorder;
        public String islink;
        public String telephone;
        public String is_deleted;
        /**
         * starttime and endtime are text, so ordering them with compareTo matches numeric order
         * only for fixed-width values; as strings, "9" sorts after "10".
         */
        public String starttime;
        public String endtime;
        public String people;
        public String servicetime;
        public String appurl;
        public String sysadd;
        public String modename;


    }
}
