/*
 * Holds a status code, a message and a data object with loginKey and registertype; both the outer
 * and the nested class implement Serializable.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.Serializable;

public class LoginBean implements Serializable{

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String loginKey;
        public String registertype;
    }
}
