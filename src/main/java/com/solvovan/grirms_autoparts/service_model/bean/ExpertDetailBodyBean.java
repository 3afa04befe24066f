/*
 * Holds one reply through getters only, with no setters and no constructor arguments. Because code
 * is a primitive int, it reads 0 when it is never set, unlike the boxed code in ExpertBean.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

/**
 * Reply of zixunanswer/zixunanswerinfo: one consultation or problem with its answer. files is a
 * String holding a JSON array of {url, alt}.
 */
public class ExpertDetailBodyBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is a String, the times fabutime and shenhetime included, so any date formatting
     * is left to the reader.
     */
    public static class DataBean {

        private String title;
        private String fabutime;
        private String qiyename;
        private String content;
        private String shenheren;
        private String shenhetime;
        private String replycontent;
        /**
         * Kept as the raw text. A caller that wants the {url, alt} entries must parse this string
         * itself.
         */
        private String files;

        public String getTitle() {
            return title;
        }

        public String getFabutime() {
            return fabutime;
        }

        public String getQiyename() {
            return qiyename;
        }

        public String getContent() {
            return content;
        }

        public String getShenheren() {
            return shenheren;
        }

        public String getShenhetime() {
            return shenhetime;
        }

        public String getReplycontent() {
            return replycontent;
        }

        public String getFiles() {
            return files;
        }
    }
}
