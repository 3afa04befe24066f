/*
 * Wraps a single boxed Integer app_type behind a getter and setter; it stays null until set.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class UpdateBean {

    private Integer app_type;

    public Integer getApp_type() {
        return app_type;
    }

    public void setApp_type(Integer app_type) {
        this.app_type = app_type;
    }
}
