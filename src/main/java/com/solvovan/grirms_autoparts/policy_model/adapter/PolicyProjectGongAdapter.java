package com.solvovan.grirms_autoparts.policy_model.adapter;

import android.content.Context;

/**
 * Project notice rows (PolicyFragment declares one): XsAdapter's rows.
 */
public class PolicyProjectGongAdapter extends XsAdapter {

    public PolicyProjectGongAdapter(Context context) {
        super(context);
    }
}
