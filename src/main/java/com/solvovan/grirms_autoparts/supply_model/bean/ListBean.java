package com.solvovan.grirms_autoparts.supply_model.bean;

/**
 * One second-level goods option ("seond" entry of get_linkage goods): name and linkageid.
 */
public class ListBean {
    private String name;
    private String linkageid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkageid() {
        return linkageid;
    }

    public void setLinkageid(String linkageid) {
        this.linkageid = linkageid;
    }
}
