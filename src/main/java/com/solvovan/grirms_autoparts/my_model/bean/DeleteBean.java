/*
 * Plain holder of loginKey, sign, dataids and modelid, all public Strings.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class DeleteBean {

    public String loginKey;
    public String sign;
    public String dataids;
    public String modelid;
}
