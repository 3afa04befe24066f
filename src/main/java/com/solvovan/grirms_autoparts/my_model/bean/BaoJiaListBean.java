package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

/**
 * Reply of formguide/formguidelist for quote records (modelid 21): one page of rows. The two
 * flags of a row are UI state (check box shown, row checked) and start false.
 */
public class BaoJiaListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String dataid;
        private String title;
        private String companyname;
        private String datetime;

        private boolean showAttention;
        private boolean isSelected;

        public String getDataid() {
            return dataid;
        }

        public String getTitle() {
            return title;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setShowAttention(boolean showAttention) {
            this.showAttention = showAttention;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
