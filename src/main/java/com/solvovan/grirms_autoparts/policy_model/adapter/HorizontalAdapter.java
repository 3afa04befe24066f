package com.solvovan.grirms_autoparts.policy_model.adapter;

import android.app.Activity;

/**
 * The policy categories as tabs: home_model's HorizontalAdapter in its first style (flag 1, a tap
 * reports position and catid).
 */
public class HorizontalAdapter extends com.solvovan.grirms_autoparts.home_model.adapter.HorizontalAdapter {

    public HorizontalAdapter(Activity ctx) {
        super(ctx, 1);
    }
}
