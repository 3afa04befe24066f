/*
 * Plain holder of eleven public fields: nine Strings, plus int page and num, which read 0 until
 * set.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class SixBean {

    public String loginKey;
    public String sign;
    public String userid;
    public String status;
    public String state;
    public String dataid;
    public int page;
    public int num;
    public String keyword;
    public String position;
    public String modelid;
}
