/*
 * Holds a response whose data is one record rather than a list. The record combines the listing
 * columns with paging, template and content fields.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

public class HeadlineDetailBean {

    public int code;
    public String message;
    /**
     * Declared as a single DataBean, so this field matches a JSON object, not an array; the list
     * responses use List-typed siblings instead.
     */
    public DataBean data;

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
        public String listorder;
        public String islink;
        public String sysadd;
        /**
         * maxcharperpage and the other numeric-looking settings are text. Integer.parseInt("0")
         * gives 0, but an empty string throws NumberFormatException.
         */
        public String maxcharperpage;
        public String template;
        public String paginationtype;
        public String allow_comment;
        public String relation;
        public String voteid;
        public String readpoint;
        public String groupids_view;
        public String paytype;
        public String detailaddress;
        public String content;
    }
}
