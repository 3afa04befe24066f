/*
 * Holds a status code, a message and a list of items; each item carries String fields such as
 * title, state and dataid plus two private boolean flags.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

public class CsoneBean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String datetime;
        public String suqiutype;
        public String dataid;
        public String rolename;
        public String state;

        /**
         * Both flags default to false for each item and change only through the setters below,
         * since the fields are private.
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
