/*
 * Holds one goods-list reply: a status code plus a page of goods records. ProjectAndChanAdapter
 * binds these records into rows and passes some of their fields on to the detail screen.
 */
package com.solvovan.grirms_autoparts.supply_model.bean;

import java.util.List;

/**
 * Reply of contentlist getgoods / getgoodslist / getgoodstitle: code 100 with one page of goods in
 * data, 50 when the page is empty.
 */
public class SupplyListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * All values are Strings, price and inputtime too: the adapter joins price and unit as text
     * and turns inputtime into a date through DateUtil.stampToDate1.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String thumb;
        private String description;
        private String url;
        private String price;
        private String unit;
        private String companyname;
        private String inputtime;

        /**
         * Becomes the goodid extra of the detail intent, except for purchase requests (flag 2),
         * where the adapter sends "false" instead.
         */
        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getInputtime() {
            return inputtime;
        }
    }
}
