/*
 * Carries one page of job applications: a status code and a list of rows. Each row holds position
 * id and name, company, time and money as text, plus two mutable UI flags that an adapter can
 * toggle while the parsed fields stay read-only.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

/**
 * Reply of member/positionlist: one page of the member's job applications. The two flags of a
 * row are UI state (check box shown, row checked) and start false.
 */
public class EmploymentRecordBean {

    /**
     * Status number of the reply; it reads 0 when the reply omitted it.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String positionid;
        private String positionname;
        private String companyname;
        private String datetime;
        private String money;

        /**
         * Mutable so a list screen can toggle edit mode and selection on the same objects it
         * displays.
         */
        private boolean showAttention;
        private boolean isSelected;

        public String getPositionid() {
            return positionid;
        }

        public String getPositionname() {
            return positionname;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getMoney() {
            return money;
        }

        public boolean isShowAttention() {
            return showAttention;
        }

        public void setShowAttention(boolean showAttention) {
            this.showAttention = showAttention;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
