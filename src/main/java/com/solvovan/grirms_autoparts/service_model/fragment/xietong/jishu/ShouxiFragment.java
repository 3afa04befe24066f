/*
 * Inflates fragment_shouxi and lets ButterKnife fill the shoulist ListView through
 * ShouxiFragment_ViewBinding. onActivityCreated calls initData, which has no statements, so the
 * list gets no adapter and shows no rows.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong.jishu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.service_model.adapter.GongchengAdapter;

public class ShouxiFragment extends BaseFragment {
    /**
     * Set during bind in onCreateView and reset to null by the binding's unbind, so it can be used
     * only while the view exists.
     */
    @BindView(R.id.shoulist)
    ListView shoulist;
    private GongchengAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_shouxi, container, false);
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {

    }

    @Override
    public void onCallBack(String message) {

    }
}
