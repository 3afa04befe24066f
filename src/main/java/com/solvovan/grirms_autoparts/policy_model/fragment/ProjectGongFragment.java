/*
 * Shows a vertical list through XsAdapter in mode 2, filled with ten rows built locally rather
 * than fetched. onCreateView must call bindId before initView, because initView uses the views
 * that bindId looks up. Only the refresh header and footer are installed; no refresh or load-more
 * listener is registered here.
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
import com.solvovan.grirms_autoparts.policy_model.adapter.XsAdapter;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目公示
 */
public class ProjectGongFragment extends Fragment implements CoreHttpHelper.HttpCallbackListener {

    private RecyclerView recycleView_customer;
    private RefreshLayout refreshLayout;
    /**
     * Kept across calls and never cleared, so each run of initView adds ten more rows to the same
     * list.
     */
    private List<XsAdapter.DataBean> list = new ArrayList<>();
    private Dialog loadingDialog;
    private XsAdapter xsAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xiangong, container, false);
        bindId(view);
        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView_customer.setLayoutManager(linearLayoutManager);
        xsAdapter = new XsAdapter(getActivity());
        recycleView_customer.setAdapter(xsAdapter);
        // Mode 2 is set after the adapter is attached and before its rows are given.
        xsAdapter.setFlag(2);

        //设置刷新和加载更多
        RefreshLayoutView.setRefreshHeaderFooter(getActivity(), refreshLayout);
        // Rows 0 to 9 get the index appended to both name and source name, e.g. row 3 reads 政策解读3
        // and 来源名称3.
        for (int i = 0; i < 10; i++) {
            XsAdapter.DataBean dataBean = new XsAdapter.DataBean();
            dataBean.setName("政策解读" + i);
            dataBean.setSourceName("来源名称" + i);
            list.add(dataBean);
        }

        xsAdapter.setList(list);
    }

    private void bindId(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);

        recycleView_customer = view.findViewById(R.id.recycleView_customer);
    }

    /**
     * Only request code 105 is handled, by closing loadingDialog; any other code is ignored. This
     * class never starts a request itself.
     */
    @Override
    public void onHttpPost(final String data, final int requestcode) {
        switch (requestcode) {

            case 105:
                WeiboDialogUtils.closeDialog(loadingDialog);
                break;

        }

    }
}
