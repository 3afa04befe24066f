/*
 * Holds a status code, a message and a list of items; each item has String fields such as
 * workshopname, outputvalue and date, plus two private boolean flags.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

public class ShengchanBean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String workshopname;
        public String state;
        public String ip;
        public String dataid;
        /**
         * outputvalue is a String, so totals across items need a parse first.
         */
        public String outputvalue;
        public String username;
        public String datetime;
        public String is_deleted;
        public String userid;
        public String productionname;
        public String date;

        /**
         * Both flags start false for each item and are reachable only through the accessors below.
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
