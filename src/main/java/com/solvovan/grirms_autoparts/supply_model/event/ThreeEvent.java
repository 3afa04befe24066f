/*
 * Carries the exhibition filter values as plain Strings, so the start and end stamps travel as
 * text. Any field whose setter has not run stays null.
 */
package com.solvovan.grirms_autoparts.supply_model.event;

/**
 * EventBus event of the exhibition filter (SrceenZhanHuiActivity -> HangYeShowFragment): keyword,
 * start and end stamps, region and industry linkage ids ("" when not chosen).
 */
public class ThreeEvent {
    private String title;
    private String starttime;
    private String endtime;
    /**
     * province and industry hold linkage ids rather than display names.
     */
    private String province;
    private String industry;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }
}
