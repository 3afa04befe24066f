/*
 * Holds a status code, a message and one data object that groups three nested records, apply,
 * signup and compamy, each made only of public String fields that read null until assigned.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class BaoDetailBean {

    public int code;
    public String message;
    public DataBean data;

    /**
     * This nested class and its three records are all static, so each can be created on its own
     * without an outer instance.
     */
    public static class DataBean {

        public ApplyBean apply;
        public SignupBean signup;
        public CompamyBean compamy;

        public static class ApplyBean {

            public String linkman;
            public String email;
            public String linktel;
            public String beizhu;
            public String trainid;
        }

        public static class SignupBean {

            public String title;
            public String content;
            public String thumb;
            public String detailaddress;
            public String activetime;
            /**
             * activetime and activitytime are separate fields; nothing here keeps them equal.
             */
            public String activitytime;
            public String price;
            public String linkman;
            public String description;
            public String telephone;
            public String linkemail;
        }

        public static class CompamyBean {

            public String companyname;
            public String linkman;
            public String logo;
            public String address;
        }
    }
}
