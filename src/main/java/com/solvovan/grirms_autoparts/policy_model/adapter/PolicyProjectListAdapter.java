package com.solvovan.grirms_autoparts.policy_model.adapter;

import android.content.Context;

/**
 * Policy project rows (PolicyFragment declares one): XsAdapter's rows.
 */
public class PolicyProjectListAdapter extends XsAdapter {

    public PolicyProjectListAdapter(Context context) {
        super(context);
    }
}
