/*
 * Plain holder for six text fields, with no response envelope and no methods.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

public class WorkBean {

    public String zhiweimingcheng;
    public String gonguzoneirong;
    public String xinzi;
    public String gongzuokaishi;
    public String gongzuojieshu;
    public String gongsimingc;
}
