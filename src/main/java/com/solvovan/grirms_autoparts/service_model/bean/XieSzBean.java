/*
 * Holds a response whose data is one record with catid, title, keywords, content, template and
 * style text, plus an update time.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

public class XieSzBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String catid;
        public String title;
        public String keywords;
        public String content;
        public String updatetime;
        public String template;
        public String style;
    }
}
