/*
 * Holds a status code, a message and a data object whose only field is url.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class ImageBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String url;
    }
}
