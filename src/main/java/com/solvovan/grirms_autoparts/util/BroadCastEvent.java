package com.solvovan.grirms_autoparts.util;

/**
 * EventBus event posted by NetBroadCastReciver when the connection state changes.
 */
public class BroadCastEvent {
    private boolean netWork;

    public boolean isNetWork() {
        return netWork;
    }

    public void setNetWork(boolean netWork) {
        this.netWork = netWork;
    }
}
