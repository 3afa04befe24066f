package com.solvovan.grirms_autoparts.supply_model.event;

/**
 * EventBus event of the sales-goods filter (SupplyScreenActivity -> ChanXiaoFragment): the
 * chosen goods category (linkageid, 0 for none) and the keyword.
 */
public class FirstEvent {
    private int goodis;
    private String title;

    public int getGoodis() {
        return goodis;
    }

    public void setGoodis(int goodis) {
        this.goodis = goodis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
