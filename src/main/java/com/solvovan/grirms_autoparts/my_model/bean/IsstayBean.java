/*
 * Holds a status code, a message and a data object carrying a single int userid.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class IsstayBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int userid;
    }
}
