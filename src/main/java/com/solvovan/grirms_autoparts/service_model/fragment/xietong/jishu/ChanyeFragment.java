/*
 * Shows the static fragment_chanye layout. onCreateView inflates it and calls ButterKnife.bind,
 * then onActivityCreated calls initData and getData, which have no statements, so nothing beyond
 * the layout is loaded.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong.jishu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;

public class ChanyeFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_chanye, container, false);
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        getData();
    }

    private void getData() {

    }

    private void initData() {

    }
    /**
     * Overrides the BaseFragment callback; any message passed in is ignored.
     */
    @Override
    public void onCallBack(String message) {

    }
}
