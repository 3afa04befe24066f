/*
 * Holds one companylist reply: a status code plus a page of company records. Each record only
 * exposes getters for its id, name, legal person, phone, address and logo.
 */
package com.solvovan.grirms_autoparts.supply_model.bean;

import java.util.List;

/**
 * Reply of companylist: code 100 with one page of companies in data, 50 when the page is empty.
 */
public class EnterpriseBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a String, userid included, and none has a setter, so the values can only be
     * read.
     */
    public static class DataBean {
        private String userid;
        private String companyname;
        private String legalperson;
        private String telephone;
        private String address;
        private String logo;

        public String getUserid() {
            return userid;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getLegalperson() {
            return legalperson;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAddress() {
            return address;
        }

        public String getLogo() {
            return logo;
        }
    }
}
