/*
 * Holds a list response of code, message and records whose columns closely follow ExhibiBean's,
 * with an int price added and without duothumb or activetime.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

public class SkillBean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String catid;
        public String typeid;
        public String traincat;
        public String updatetime;
        /**
         * price is the only numeric field in the record. As an int it stays 0 when never assigned,
         * so an unassigned price and a price of 0 look the same.
         */
        public int price;
        public String title;
        public String style;
        public String url;
        public String posids;
        public String thumb;
        public String keywords;
        public String description;
        public String status;
        public String inputtime;
        public String companyname;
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
        public String industry;
        public String appurl;
        public String sysadd;
    }
}
