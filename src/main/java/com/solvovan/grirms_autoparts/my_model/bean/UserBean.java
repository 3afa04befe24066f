/*
 * Models a response with an integer code, a message and a nested DataBean of user and company
 * profile values. The fields registertype and companystatus are boxed Integers, so unlike code
 * they can hold null.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class UserBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String userid;
        public String username;
        public String mobile;
        public String email;
        public String thumb;
        public String linkman;
        public String companyname;
        public String taxpayernum;
        public String sex;
        public Integer registertype;
        public Integer companystatus;
        public String birthday;

    }
}
