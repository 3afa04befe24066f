/*
 * Plain holder for three text values with no response envelope around them.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

public class LawBean {

    public String type;
    public String name;
    public String companyname;
}
