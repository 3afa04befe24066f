/*
 * Plain holder of eleven public fields with no methods.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class FourBean {
    public String child;
    public String siteid;
    public String keyid;
    public String style;
    public String name;
    public String description;
    public String arrchildid;
    public String listorder;
    /**
     * parentid is the only int field, so it reads 0 when unset while the other fields read null.
     */
    public int parentid;
    public String setting;
    public String linkageid;
}
