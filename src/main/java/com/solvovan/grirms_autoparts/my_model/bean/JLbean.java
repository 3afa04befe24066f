/*
 * Holds a status code, a message and a list of items; each item has String fields and a userinfo
 * object with further String fields.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

public class JLbean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String dataid;
        public String userid;
        public String positionid;
        public String username;
        public String datetime;
        public String ip;
        public String state;
        public String money;
        public String name;
        public String positionname;
        public String is_deleted;
        /**
         * Its type is the inner class below; because Userinfo is not static, each instance belongs
         * to an enclosing DataBean instance and cannot be built without one.
         */
        public Userinfo userinfo;



        /**
         * Every field here is a String, including sex, birthday and the time fields, so any number
         * or date must be converted by the code that reads it.
         */
        public class Userinfo {

            public String id;
            public String title;
            public String style;
            public String thumb;
            public String keywords;
            public String description;
            public String posids;
            public String username;
            public String url;
            public String listorder;
            public String sysadd;
            public String islink;
            public String status;
            public String inputtime;
            public String updatetime;
            public String typeid;
            public String telephone;
            public String salary;
            public String addressname;
            public String address;
            public String detailaddress;
            public String experience;
            public String salaryname;
            public String catid;
            public String sex;
            public String birthday;
            public String job_type;
            public String job_name;
            public String background;
        }
    }
}
