/*
 * Holds a list response of code, message and records. Unlike most of its sibling envelopes, code
 * here is a boxed Integer, so a body without that key leaves it null rather than 0.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

public class ExhibiBean {

    /**
     * Comparing this field with an int through unboxing, as in code == 0, throws
     * NullPointerException when the key was absent.
     */
    public Integer code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String catid;
        public String typeid;
        public String traincat;
        public String updatetime;
        public String title;
        public String style;
        public String url;
        public String posids;
        public String thumb;
        public String duothumb;
        public String keywords;
        public String description;
        public String status;
        public String inputtime;
        /**
         * Typed as Object, so the field accepts any value type, and callers must check it with
         * instanceof before casting.
         */
        public Object companyname;
        public String username;
        public String listorder;
        public String islink;
        public String telephone;
        public String is_deleted;
        public String zhanguan;
        public String province;
        public String detailaddress;
        public String starttime;
        public String endtime;
        public String activetime;
        public String industry;
        public String appurl;
        public String sysadd;
    }
}
