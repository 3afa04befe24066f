/*
 * Holds a single nullable Integer value, isMain, with a getter and a setter.
 */
package com.solvovan.grirms_autoparts.util;

public class MainEvent
{
    public MainEvent(){}

    private Integer isMain;

    public Integer getIsMain() {
        return isMain;
    }

    public void setIsMain(Integer isMain) {
        this.isMain = isMain;
    }


}
