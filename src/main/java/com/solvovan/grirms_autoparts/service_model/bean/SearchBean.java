/*
 * Groups request parameters. num and page are ints that default to 0 when left unset.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

public class SearchBean {
    public String loginKey;
    public String sign;
    public String catid;
    public String modelid;
    public int num;
    public int page;
    public String title;
}
