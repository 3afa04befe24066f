package com.solvovan.grirms_autoparts.supply_model.event;

/**
 * EventBus event of the goods filter of SupplyScreenActivity2: the chosen goods category
 * (linkageid, 0 for none) and the keyword.
 */
public class TwoEvent {
    private int goodis;
    private String title;

    public void setGoodis(int goodis) {
        this.goodis = goodis;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
