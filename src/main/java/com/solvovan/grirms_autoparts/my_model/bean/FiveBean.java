/*
 * Plain holder of loginKey, sign and modelid, all public Strings with no methods.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class FiveBean {

    public String loginKey;
    public String sign;
    public String modelid;
}
