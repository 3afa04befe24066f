/*
 * Shows a grid of policy categories and, below it, a paged list of entries for the chosen
 * category, both fetched over the shared CoreHttpHelper. The first time the fragment becomes
 * visible it requests the categories with code 102. That answer fills the grid, picks the first
 * category and requests its first page with code 103. Tapping a category, pulling to refresh and
 * loading more all issue further 103 requests built from the catid1, page and num fields.
 * onHttpPost routes every answer by its request code onto the UI thread.
 */
package com.solvovan.grirms_autoparts.policy_model.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.policy_model.adapter.HorizontalAdapter;
import com.solvovan.grirms_autoparts.policy_model.adapter.PolicyListAdapter;
import com.solvovan.grirms_autoparts.policy_model.adapter.PolicyProjectGongAdapter;
import com.solvovan.grirms_autoparts.policy_model.adapter.PolicyProjectListAdapter;
import com.solvovan.grirms_autoparts.policy_model.bean.PolicyTabBean;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplySearchHistoryActivity;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 政策Fragment
 */
public class PolicyFragment extends BaseFragment implements CoreHttpHelper.HttpCallbackListener, HorizontalAdapter.OnClickListener {

    private HorizontalAdapter horizontalAdapter;
    private PolicyListAdapter policyListAdapter;
    private PolicyProjectListAdapter policyProjectListAdapter;
    private PolicyProjectGongAdapter policyProjectGongAdapter;
    private Dialog loadingDialog;
    private RadioGroup radioGroup;
    RadioButton radio1, radio2, radio3;
    /**
     * Becomes true once the category answer has arrived, so later visibility changes do not fetch
     * the categories again.
     */
    private boolean flag = false;
    /**
     * page is the next page to request, starting at 1; num is the fixed page size sent with every
     * content request.
     */
    private int page = 1, num = 20;
    /**
     * catid1 holds the category whose entries are listed; it is set from the category answer and
     * from grid taps.
     */
    private int catid1, catid2,catid3;
    private View view1, view2, view3;
    private RecyclerView horizontalRecycleView1;
    private List<PolicyTabBean.DataBean> catidBeansList = new ArrayList<>();
    private ImageView iv_select;
    private RecyclerView recycleView_customer;
    private RefreshLayout refreshLayout;
    /**
     * Set to the latest instance in initView and handed to SupplySearchHistoryActivity through its
     * static field before the search screen opens.
     */
    public static Fragment policyfragment;
    public PolicyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_policy, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        policyfragment=this;
        radioGroup = view.findViewById(R.id.radiogroup);
        radio1 = view.findViewById(R.id.radio1);
        radio2 = view.findViewById(R.id.radio2);
        radio3 = view.findViewById(R.id.radio3);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        view3 = view.findViewById(R.id.view3);
        horizontalRecycleView1 = view.findViewById(R.id.horizontal_recycleView1);
        iv_select = view.findViewById(R.id.iv_select);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recycleView_customer = view.findViewById(R.id.recycleView_customer);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView_customer.setLayoutManager(linearLayoutManager);

        // Category tabs are laid out four per row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 4);
        horizontalRecycleView1.setLayoutManager(gridLayoutManager1);
        horizontalAdapter = new HorizontalAdapter(getActivity());
        horizontalRecycleView1.setAdapter(horizontalAdapter);
        horizontalAdapter.setOnClickListener(this);

        //设置刷新和加载更多
        RefreshLayoutView.setRefreshHeaderFooter(getActivity(), refreshLayout);

        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the categories have arrived there is nothing to search in, so the tap is
                // ignored. A non-numeric catid makes parseInt throw.
                if (catidBeansList.isEmpty()) {
                    return;
                }
                SupplySearchHistoryActivity.mFragmentHistory=policyfragment;
                Intent intent = new Intent(getActivity(), SupplySearchHistoryActivity.class);
                intent.putExtra("flag", 1);
                // The search screen receives the full category list and the id of the first
                // category, not the one currently held in catid1.
                intent.putExtra("catidBeansList", (Serializable) catidBeansList);
                intent.putExtra("catid1", Integer.parseInt(catidBeansList.get(0).getCatid()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The category request is made only from here, so a fragment that is never shown never
        // loads anything.
        if (getUserVisibleHint()) {
            //Fragment可见，执行刷新数据
            if (!flag) {
                loadingDialog = WeiboDialogUtils.createLoadingDialog(getActivity());
                CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
                CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=categorylist&position=2", 102);
            }
        }
    }

    private void initData() {
        // Both gestures reuse catid1. Refresh restarts at page 1 and load more asks for the next
        // page, e.g. page 2 becomes page=3&num=20 in the URL.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                zhuce();
                CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=list&catid=" + catid1 + "&page=" + page + "&num=" + num, 103);

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                zhuce();
                CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=list&catid=" + catid1 + "&page=" + page + "&num=" + num, 103);
            }
        });
    }

    /**
     * Points the shared helper's listener back at this fragment, so the answer to the request that
     * follows is delivered to onHttpPost here.
     */
    private void zhuce() {
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
    }

    private Gson gson = new Gson();

    @Override
    public void onHttpPost(final String data, final int requestcode) {
        switch (requestcode) {
            case 102: //获取分类ID
                // flag is set before the detach check, so even an answer that arrives after the
                // fragment has left its activity stops further category requests.
                flag = true;
                WeiboDialogUtils.closeDialog(loadingDialog);
                if (getActivity() == null) {
                    break;
                }
                // Views are touched only inside runOnUiThread, so the update is correct whichever
                // thread delivers the callback.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PolicyTabBean catidBean = gson.fromJson(data, PolicyTabBean.class);
                        List<PolicyTabBean.DataBean> data = catidBean.getData();
                        // A new list is built on each answer instead of appending, so a repeated
                        // answer cannot duplicate tabs.
                        catidBeansList = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            catidBeansList.add(data.get(i));
                        }
                        horizontalAdapter.setList(catidBeansList);
                        page = 1;
                        // The first category becomes the selected one; this needs at least one
                        // category and a numeric id, otherwise get(0) or parseInt throws.
                        catid1 = Integer.parseInt(data.get(0).getCatid());
                        // The list adapter is created and attached here, once per category answer,
                        // before the first content request is sent.
                        policyListAdapter = new PolicyListAdapter(getActivity());
                        recycleView_customer.setAdapter(policyListAdapter);
                        CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=list&catid=" + catid1 + "&page=" + page + "&num=" + num, 103);
                    }
                });
                break;

            // Page 1 replaces the rows (none for an empty page) and later pages append; the
            // spinners are stopped either way.
            case 103:
                WeiboDialogUtils.closeDialog(loadingDialog);
                if (getActivity() == null) {
                    break;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        HomeListBean homeListBean = gson.fromJson(data, HomeListBean.class);
                        // page is read from the field when the answer is handled, not from the
                        // page that was requested.
                        if (page == 1) {
                            policyListAdapter.setList(homeListBean.getData());
                        } else if (homeListBean.getCode() == 100) {
                            policyListAdapter.setAllList(homeListBean.getData());
                        }

                    }
                });
                break;
        }

    }

    @Override
    public void onCallBack(String data) {
    }

    /**
     * countryCode carries the tapped category's id as text and must be numeric for parseInt.
     */
    @Override
    public void onClick(int position, String countryCode) {
        catid1 = Integer.parseInt(countryCode);
        page = 1;
        // A new adapter empties the list at once, so rows of the previous category are not shown
        // while the new page loads.
        policyListAdapter = new PolicyListAdapter(getActivity());
        recycleView_customer.setAdapter(policyListAdapter);
        loadingDialog = WeiboDialogUtils.createLoadingDialog(getActivity());
        zhuce();
        CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=list&catid=" + catid1 + "&page=" + page + "&num=" + num, 103);
    }

}
