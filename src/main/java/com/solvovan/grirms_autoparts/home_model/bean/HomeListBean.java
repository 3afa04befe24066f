/*
 * Holds one page of articles from the list reply; callers check code first and then read each
 * article through its getters.
 */
package com.solvovan.grirms_autoparts.home_model.bean;

import java.util.List;

/**
 * Reply of contentlist (list, gettitle): code 100 with one page of articles in data, 50 when the
 * page is empty.
 */
public class HomeListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One listed article: its title, thumbnail, summary, link, source and input time, all kept as
     * strings as received.
     */
    public static class DataBean {
        private String title;
        private String thumb;
        private String description;
        private String url;
        private String copyfrom;
        private String inputtime;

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

        public String getCopyfrom() {
            return copyfrom;
        }

        public String getInputtime() {
            return inputtime;
        }
    }
}
