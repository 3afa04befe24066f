/*
 * Holds a status code, a message and one data object of String fields plus an imagelist of alt and
 * url pairs.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

public class SuDetailBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String qiyename;
        public String shenhebumen;
        public String dataid;
        public String tpl;
        public String replycontent;
        public String email;
        public String state;
        public String title;
        public String userid;
        public String lianxir;
        public String suqiuinfo;
        /**
         * A single image String sits beside the imagelist; the two are separate fields, and
         * nothing here keeps them in step.
         */
        public String image;
        public String suqiutype;
        public String ip;
        public String username;
        public String datetime;
        public String chulidanwei;
        public String shenhetime;
        public String if_gongkai;
        public String is_deleted;
        public String guisu;
        /**
         * imagelist reads null until assigned.
         */
        public List<ImagelistBean> imagelist;

        public static class ImagelistBean {

            public String alt;
            public String url;
        }
    }
}
