/*
 * Holds a status code, a message and a data object with a single loginKey.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class RegistBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String loginKey;
    }
}
