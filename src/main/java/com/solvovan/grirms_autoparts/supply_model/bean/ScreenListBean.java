package com.solvovan.grirms_autoparts.supply_model.bean;

/**
 * Reply of get_linkage (goods): data is the option tree keyed by linkageid, read back as JSON by
 * the caller.
 */
public class ScreenListBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
