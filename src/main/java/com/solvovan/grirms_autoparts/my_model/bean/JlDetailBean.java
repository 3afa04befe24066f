/*
 * Holds a status code, a message and a single data object made only of public String fields, with
 * no further nested types.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class JlDetailBean {

    public int code;
    public String message;
    public DataBean data;

    /**
     * Static nested class, so it can be created without a JlDetailBean instance; every field
     * starts null until assigned.
     */
    public static class DataBean {

        public String id;
        public String catid;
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
        /**
         * content, highlights, educationinfo and selfevaluation are separate Strings, and nothing
         * here limits their length or format.
         */
        public String content;
        public String telephone;
        public String salary;
        public String addressname;
        public String address;
        public String detailaddress;
        public String experience;
        public String salaryname;
        /**
         * sex and birthday are Strings rather than numeric or date types, so any conversion is
         * left to the code that reads them.
         */
        public String sex;
        public String birthday;
        public String job_type;
        public String job_name;
        public String background;
        public String maxcharperpage;
        public String paginationtype;
        public String workszhanshi;
        public String highlights;
        public String educationinfo;
        public String selfevaluation;
    }
}
