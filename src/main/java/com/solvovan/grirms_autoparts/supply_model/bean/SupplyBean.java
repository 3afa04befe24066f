package com.solvovan.grirms_autoparts.supply_model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of categorylist (position=3): code 100 with the supply categories in data. The entries are
 * passed on to the search screen as a Serializable extra.
 */
public class SupplyBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String catid;
        private String catname;
        private String modelid;

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public String getCatname() {
            return catname;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }

        public String getModelid() {
            return modelid;
        }
    }
}
