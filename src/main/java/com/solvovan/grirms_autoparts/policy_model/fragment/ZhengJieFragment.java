/*
 * Sets up a vertical list backed by PolicyListAdapter, with a pull-to-refresh header and footer,
 * inflated from the fragment_xiangjie layout. No data is loaded here. The views are bound first,
 * and initView then configures them. As an HTTP callback listener, it handles only flag 103 by
 * closing the loading dialog and posting a task to the activity's UI thread.
 */
package com.solvovan.grirms_autoparts.policy_model.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.policy_model.adapter.PolicyListAdapter;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

public class ZhengJieFragment extends Fragment implements CoreHttpHelper.HttpCallbackListener {

    private RecyclerView recycleView_customer;
    private PolicyListAdapter zhengjieAdapter;
    private Dialog loadingDialog;
    private RefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xiangjie, container, false);
        // bindId runs first because initView needs the RecyclerView and the refresh layout.
        bindId(view);

        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean isPrepare = getUserVisibleHint();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView_customer.setLayoutManager(linearLayoutManager);
        zhengjieAdapter = new PolicyListAdapter(getActivity());
        recycleView_customer.setAdapter(zhengjieAdapter);

        // The header and footer come from the shared RefreshLayoutView helper, with the activity
        // as context.
        RefreshLayoutView.setRefreshHeaderFooter(getActivity(),refreshLayout);
    }

    private void bindId(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recycleView_customer = view.findViewById(R.id.recycleView_customer);
    }


    @Override
    public void onHttpPost(String response, int flag) {
        // Any flag other than 103 is ignored.
        switch (flag) {
            case 103:
                WeiboDialogUtils.closeDialog(loadingDialog);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
        }
    }
}
