/*
 * Plain holder of eight public String fields with no logic; each one stays null until assigned.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class UseBean {
    public String shengyu;
    public String zhichu;
    public String remark;
    public String qita;
    public String xiushan;
    public String time;
    public String jiben;
    public String shijian;
}
