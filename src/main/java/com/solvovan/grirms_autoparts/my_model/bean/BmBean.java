/*
 * Holds a status code, a message and a list of data items; each item mixes public String fields
 * with two private boolean flags reached only through accessors.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

public class BmBean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String username;
        public String dataid;
        public String mobile;
        public String datetime;
        public String userid;
        public String trainname;
        public String linkman;

        /**
         * No constructor sets these, so both flags start false for every new item, and only the
         * setters below can change them.
         */
        private boolean showAttention;//是否显示指定用户的关注状况 (item)
        private boolean isSelected;//当前界面是否为编辑状态 (item)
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
