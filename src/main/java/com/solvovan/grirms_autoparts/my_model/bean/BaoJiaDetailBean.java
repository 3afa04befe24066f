/*
 * Holds the reply of formguide/formguideinfo for one quote record, which Gson fills through the
 * private fields. Callers read it only through getters. data holds the goods title, title,
 * content, contact person, telephone, company name and a list of images. An image entry reuses the
 * structure of ProjectShenBaoBean's image type.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.util.List;

/**
 * Reply of formguide/formguideinfo for a quote record (modelid 21).
 */
public class BaoJiaDetailBean {

    /**
     * Null if the reply has no "data" object, so callers must check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String goodstitle;
        private String title;
        private String content;
        private String linkman;
        private String linktel;
        private String companyname;
        /**
         * Null if the reply has no "imagelist"; an empty JSON array gives an empty list.
         */
        private List<ImagelistBean> imagelist;

        public String getGoodstitle() {
            return goodstitle;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinktel() {
            return linktel;
        }

        public String getCompanyname() {
            return companyname;
        }

        public List<ImagelistBean> getImagelist() {
            return imagelist;
        }

        /**
         * An image {url, alt}, as in ProjectShenBaoBean.
         */
        public static class ImagelistBean extends ProjectShenBaoBean.DataBean.ProjectinfoBean.ImagelistBean {
        }
    }
}
