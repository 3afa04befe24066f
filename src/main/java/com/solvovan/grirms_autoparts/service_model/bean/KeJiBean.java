package com.solvovan.grirms_autoparts.service_model.bean;

import java.util.List;

/**
 * Content list reply (contentlist/list and gettitle) for the technology commissioners: code 100
 * with rows, 50 with a message when there are none.
 */
public class KeJiBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String thumb;
        private String description;
        private String appurl;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getDescription() {
            return description;
        }

        public String getAppurl() {
            return appurl;
        }
    }
}
