package com.solvovan.grirms_autoparts.supply_model.bean;

/**
 * One group of a filter list: its name, id, whether it has more options than shown, and whether
 * they are all shown.
 */
public class GroupInfo {
    private String groupID;
    private String groupName;
    private boolean childIsHasRemainData;
    private boolean show_more_data;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean ischildIsHasRemainData() {
        return childIsHasRemainData;
    }

    public void setchildIsHasRemainData(boolean childIsHasRemainData) {
        this.childIsHasRemainData = childIsHasRemainData;
    }

    public boolean isShow_more_data() {
        return show_more_data;
    }

    public void setShow_more_data(boolean show_more_data) {
        this.show_more_data = show_more_data;
    }
}
