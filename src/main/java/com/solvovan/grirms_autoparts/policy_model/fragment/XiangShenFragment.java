/*
 * Shows a vertical list with a pull-to-refresh header and footer, filled with ten generated sample
 * entries. onCreateView binds the views, then creates the adapter and hands it the list. As an
 * HTTP callback listener, it reacts only to flag 104 by closing the loading dialog.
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

public class XiangShenFragment extends Fragment implements CoreHttpHelper.HttpCallbackListener {

    private RecyclerView recycleView_customer;
    private RefreshLayout refreshLayout;
    private Dialog loadingDialog;
    private XsAdapter xsAdapter;
    private List<XsAdapter.DataBean> list;

    public XiangShenFragment() {

        // The list lives as long as the fragment, so it is reused across view rebuilds.
        this.list = new ArrayList<>();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xiangshen, container, false);
        // bindId must run before initView, because initView uses both bound views.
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
        xsAdapter.setFlag(1);

        RefreshLayoutView.setRefreshHeaderFooter(getActivity(),refreshLayout);

        // placeholder entries for the list
        list.clear();
        // Builds entries named by their index; for example, i = 3 gives a name and a source both
        // ending in 3. The clear just above keeps the total at ten on every view rebuild instead
        // of growing to twenty.
        for (int i = 0; i < 10; i++) {
            XsAdapter.DataBean dataBean = new XsAdapter.DataBean();
            dataBean.setName("政策解读"+i);
            dataBean.setSourceName("来源名称" + i);
            list.add(dataBean);
        }

        xsAdapter.setList(list);
    }

    private void bindId(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recycleView_customer = view.findViewById(R.id.recycleView_customer);
    }


    @Override
    public void onHttpPost(String response, int flag) {
        // Any flag other than 104 is ignored.
        switch (flag) {
            case 104:
                WeiboDialogUtils.closeDialog(loadingDialog);
                break;
        }
    }
}
