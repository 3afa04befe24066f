/*
 * Plain holder of five public String fields, with no methods.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class DaoweiBean {

    public String time;
    public String kuanxiang;
    public String shoukuan;
    public String fenlei;
    public String remark;
}
