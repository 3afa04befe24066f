/*
 * Holds a status code, a message and one data object. That object carries a projectinfo record, a
 * few Strings and two lists, shoukuanlist and zhichulist. projectinfo and each zhichulist entry
 * carry their own image lists. All nested classes are static, so each can be created alone.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

public class SDetailBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        /**
         * projectinfo is a single nested record, while shoukuanlist and zhichulist below are lists
         * that read null until assigned.
         */
        public ProjectinfoBean projectinfo;
        public String username;
        public String state;
        public String dataid;
        public String title;
        public List<Shoukuanlist> shoukuanlist;
        public List<ZhichulistBean> zhichulist;

        public static class ProjectinfoBean {

            public String title;
            public String replycontent;
            public String state;
            public String dataid;
            public String projectid;
            public String username;
            public String userid;
            public String faren;
            public String dwxingzhi;
            public String addres;
            public String linkman;
            public String linktep;
            public String linkemail;
            public String taxpayernum;
            public String zhucetime;
            public String zhuceqian;
            public String zhizhao;
            public String qitaimages;
            public String tianbaotpl;
            public String tianbaoman;
            public String mannum;
            public String ip;
            public String datetime;
            public String is_deleted;
            public String shenhebumen;
            public String shenhetime;
            public String dwxingzhiname;
            public String companyname;
            /**
             * This imagelist uses the Imagelist class declared at the end of DataBean, not
             * ZhichulistBean.ImagelistBean; both hold only alt and url.
             */
            public List<Imagelist> imagelist;
        }

        public static class Shoukuanlist {

            /**
             * zijintype and zijintypename are ints and read 0 when unset, while the other fields
             * here are Strings.
             */
            public int zijintype;
            public String remark;
            public String daokuantime;
            public String datetime;
            public String projectid;
            /**
             * daokuan is a String, so summing it across entries needs a parse first; joined as
             * text, "10" and "5" give "105".
             */
            public String daokuan;
            public int zijintypename;
        }

        public static class ZhichulistBean {

            public String gouzhi;
            public String begintime;
            public String endtime;
            public String images;
            public String ip;
            public String datetime;
            public String edittime;
            public String userid;
            public String username;
            public String is_delete;
            public String projectid;
            public String dataid;
            public String jibenjianshe;
            public String other;
            public String remark;
            public String shengyu;
            public String xiushan;
            public String yewu;
            /**
             * Each zhichulist entry holds its own list of alt and url pairs, separate from the
             * imagelist on projectinfo.
             */
            public List<ImagelistBean> imagelist;

            public static class ImagelistBean {

                public String alt;
                public String url;
            }
        }

        public static class Imagelist {

            public String alt;
            public String url;
        }
    }
}
