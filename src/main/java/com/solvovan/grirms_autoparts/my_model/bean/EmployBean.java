/*
 * Holds loginKey, sign and positionid as private Strings, each read and written through its own
 * getter and setter.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class EmployBean {
    private String loginKey;
    private String sign;
    /**
     * positionid is held as a String, and like the other two fields it is null until its setter
     * runs.
     */
    private String positionid;

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPositionid() {
        return positionid;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

}
