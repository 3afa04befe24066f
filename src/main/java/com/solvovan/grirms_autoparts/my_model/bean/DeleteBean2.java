/*
 * Same shape as DeleteBean, except that positionids takes the place of dataids.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class DeleteBean2 {

    public String loginKey;
    public String sign;
    public String positionids;
    public String modelid;
}
