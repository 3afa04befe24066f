/*
 * Plain holder for five text fields, with no envelope and no methods.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

public class XueBean {

    public String kaishishijian;
    public String jieshushijian;
    public String xueli;
    public String xuexiaomingcheng;
    public String zhuanyemingcheng;
}
