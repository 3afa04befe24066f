/*
 * Mutable holder for modelid, dataid and loginKey, each private behind its own getter and setter.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class BaoMingQingQiuBean {
    private int modelid;
    /**
     * dataid is an int here, so it reads 0 until set, while several other beans hold dataid as a
     * String.
     */
    private int dataid;
    private String loginKey;

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public int getModelid() {
        return modelid;
    }

    public void setModelid(int modelid) {
        this.modelid = modelid;
    }

    public int getDataid() {
        return dataid;
    }

    public void setDataid(int dataid) {
        this.dataid = dataid;
    }
}
