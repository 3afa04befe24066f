/*
 * Carries two boxed integer identifiers behind plain getters and setters. Either one stays null
 * until it is set, so unboxing an unset value into an int throws NullPointerException.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

public class ExpertDetailBean {

    private Integer dataid;
    private Integer formid;

    public Integer getDataid() {
        return dataid;
    }

    public void setDataid(Integer dataid) {
        this.dataid = dataid;
    }

    public Integer getFormid() {
        return formid;
    }

    public void setFormid(Integer formid) {
        this.formid = formid;
    }
}
