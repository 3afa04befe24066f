package com.solvovan.grirms_autoparts.supply_model.bean;

/**
 * One linkage option of get_linkage (exhibition regions and industries): its name and linkageid.
 */
public class ScreenBean {
    private String linkageid;
    private String name;

    public String getLinkageid() {
        return linkageid;
    }

    public String getName() {
        return name;
    }
}
