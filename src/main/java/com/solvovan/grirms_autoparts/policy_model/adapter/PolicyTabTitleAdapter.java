/*
 * Supplies the policy screen's tab pages by passing the fragment manager and activity straight to
 * HomeTabTitleAdapter, adding no behaviour of its own.
 */
package com.solvovan.grirms_autoparts.policy_model.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.solvovan.grirms_autoparts.home_model.adapter.HomeTabTitleAdapter;

/**
 * The policy tabs' pages: the same as HomeTabTitleAdapter.
 */
public class PolicyTabTitleAdapter extends HomeTabTitleAdapter {

    public PolicyTabTitleAdapter(@NonNull FragmentManager fm, Activity ctx) {
        super(fm, ctx);
    }
}
