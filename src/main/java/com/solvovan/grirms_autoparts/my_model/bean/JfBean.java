/*
 * Holds a status code, a message and a data object that pairs a point String with a pointlist of
 * records.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

public class JfBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String point;
        /**
         * pointlist is null until assigned; each PointlistBean entry holds only String fields,
         * including money, integral and quantity.
         */
        public List<PointlistBean> pointlist;

        /**
         * This nested class is static, so entries can be created without a JfBean.DataBean
         * instance.
         */
        public static class PointlistBean {

            public String id;
            public String userid;
            public String username;
            public String contactname;
            public String telephone;
            public String email;
            public String ip;
            public String trade_sn;
            public String payment;
            public String money;
            public String integral;
            public String pay_type;
            public String pay_id;
            public String paytime;
            public String type;
            public String quantity;
            public String status;
            public String usernote;
            public String adminnote;
            public String msg;
            public String discount;
            public String addtime;
        }
    }
}
