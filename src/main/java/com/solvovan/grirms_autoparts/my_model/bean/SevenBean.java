/*
 * Plain holder of loginKey, sign, dataid and modelid, all public Strings.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class SevenBean {

    public String loginKey;
    public String sign;
    public String dataid;
    public String modelid;
}
