/*
 * Holds one parsed list response made of a numeric status code, a message and a list of records.
 * Every record column is kept as text, including the prices.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

public class CJbean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String catid;
        public String typeid;
        public String varietyname;
        public String updatetime;
        public String title;
        public String status;
        public String style;
        /**
         * The three price fields are strings, so arithmetic needs parsing first. For example,
         * Double.parseDouble("12.5") gives 12.5, but an empty or null value throws instead of
         * yielding zero.
         */
        public String maxprice;
        public String minprice;
        public String avgprice;
        public String unit;
        public String posids;
        public String url;
        public String listorder;
        public String sysadd;
        public String username;
        public String inputtime;
        public String islink;
        public String newsprice;
        public String closequotationprice;
        public String openquotationprice;
        public String settleprice;
        public String publishtime;
        public String changeamount;
        public String description;
        public String keywords;
        public String thumb;
    }
}
