/*
 * Holds a status code, a message and a list of data items, each a flat set of public String
 * fields.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

public class ManageBean {

    public int code;
    public String message;
    public List<DataBean> data;

    /**
     * Static nested class, so items can be created without a ManageBean instance; all fields start
     * null.
     */
    public static class DataBean {

        public String id;
        public String catid;
        public String position;
        public String typeid;
        public String title;
        public String style;
        public String thumb;
        public String keywords;
        public String description;
        public String posids;
        public String url;
        public String listorder;
        public String sysadd;
        public String islink;
        public String status;
        public String template;
        public String groupids_view;
        public String paytype;
        public String readpoint;
        public String relation;
        public String allow_comment;
        public String username;
        public String inputtime;
        public String updatetime;
        public String mianyi;
        /**
         * salary_low and salary_high are Strings, so comparing or ordering them by value needs a
         * parse first; compared as text, "900" sorts after "1000".
         */
        public String salary_low;
        public String salary_high;
        public String benefit;
        public String number;
        public String companyname;
        public String jobtime;
        public String linkman;
        public String telephone;
        public String email;
        public String detailaddress;
        public String appurl;
        public String address;
        public String maxcharperpage;
        public String paginationtype;
        public String job_type;
        public String background;
        public String content;
        /**
         * is_deleted is a String, so any check on it compares text rather than a boolean.
         */
        public String is_deleted;
        public String experience;
    }
}
