/*
 * Plain holder for one filter option. Its fields stay null or false until set. select is the only
 * field the screen adapter changes, through setClickText and setClickTextclear.
 */
package com.solvovan.grirms_autoparts.supply_model.bean;

/**
 * One option of a filter group: its name, group, linkage id (modelid) and selection state.
 */
public class ChildrenInfo {
    private String groupID;
    private String childName;
    private String modelid;
    private boolean clickInfo;
    /**
     * After setClickText has run on a group, at most one option of that group is true.
     */
    private boolean select;

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getModelid() {
        return modelid;
    }

    public void setModelid(String modelid) {
        this.modelid = modelid;
    }

    public void setClickInfo(boolean clickInfo) {
        this.clickInfo = clickInfo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
