package com.solvovan.grirms_autoparts.my_model.bean;

/**
 * Reply of member/baojiainfo: one quote received. baojiaimage is a String holding a JSON object
 * whose values are {url, alt}.
 */
public class BaoJiaChuDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;
        private String linkman;
        private String linktel;
        private String companyname;
        private String baojiaimage;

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

        public String getBaojiaimage() {
            return baojiaimage;
        }
    }
}
