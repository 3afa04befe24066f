/*
 * Holds type, name and companyname, plus two private boolean flags that start false and change
 * only through their setters.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

public class ShenBean {
    public String type;
    public String name;
    public String companyname;

    private boolean showAttention;//是否显示指定用户的关注状况 (item)
    private boolean isSelected;//当前界面是否为编辑状态 (item)

    public boolean isShowAttention() {
        return showAttention;
    }

    public void setShowAttention(boolean showAttention) {
        this.showAttention = showAttention;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter is named selected while the field is isSelected, so the assignment needs no
     * this prefix.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
