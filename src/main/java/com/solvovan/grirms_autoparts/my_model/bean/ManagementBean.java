/*
 * Plain holder of three public Strings: ManagementName, shijian and tiaojian.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class ManagementBean {
    public String ManagementName;
    public String shijian;
    public String tiaojian;

}
