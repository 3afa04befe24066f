/*
 * Holds a list response of code, message and records that mix identifier, user and contact
 * columns, all text except formid.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

public class ZQbean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String dataid;
        /**
         * formid is an int here while dataid is text. Matching against ExpertDetailBean's boxed
         * Integer formid needs unboxing or equals, and an absent key here reads as 0.
         */
        public int formid;
        public String userid;
        public String username;
        public String datetime;
        public String ip;
        public String if_gongkai;
        public String suqiuinfo;
        public String state;
        public String shenhebumen;
        public String shenhetime;
        public String is_deleted;
        public String tpl;
        public String email;
        public String lianxir;
        public String guisu;
        public String guisuname;
        public String image;
        public String qiyename;
        public String title;
        public String suqiutype;
        public String suqiutypename;
        public String replycontent;
        public String chulidanwei;
    }
}
