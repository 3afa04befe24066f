/*
 * Mutable holder for dataid, loginKey, formid and sign, each private behind its own getter and
 * setter.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class NanTiDetailBodyBean {

    /**
     * dataid is a boxed Integer, so it can stay null; unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer dataid;
    private String loginKey;
    private String formid;
    private String sign;

    public Integer getDataid() {
        return dataid;
    }

    public void setDataid(Integer dataid) {
        this.dataid = dataid;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getFormid() {
        return formid;
    }

    public void setFormid(String formid) {
        this.formid = formid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
