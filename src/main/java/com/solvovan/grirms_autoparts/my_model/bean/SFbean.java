/*
 * Holds a code, a message and a data object with resumename; DataBean is an inner, non-static
 * class, so each one needs an enclosing SFbean.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class SFbean {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String resumename;
    }
}
