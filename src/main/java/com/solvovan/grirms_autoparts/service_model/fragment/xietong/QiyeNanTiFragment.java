/*
 * Shows a paged list for form id 52 in a RecyclerView with pull-to-refresh and load-more.
 * onCreateView finds the views, then initView sets up the layout manager, adapter and listeners,
 * and onStart asks for the first page only while the adapter holds nothing. Every request goes
 * through getData, which serializes the shared page field and a page size of 20 into a JSON body.
 * Page 1 responses replace the adapter data and later pages go to setAllDataRefresh. Success and
 * error both stop the indicators, and onResume and onPause report the page to MobclickAgent.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.service_model.adapter.ExpertAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertBean;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertBodyBean;
import com.solvovan.grirms_autoparts.util.AppData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类说明：企业难题页面
 */

public class QiyeNanTiFragment extends BaseFragment {

    private RecyclerView recycleView_customer;
    private RefreshLayout refreshLayout;
    /**
     * Page number sent with each request, starting at 1. Load more adds one before asking,
     * pull-to-refresh resets it to 1, and a failed request above page 1 takes one back. Example:
     * with pages 1 to 3 shown, load more asks for 4; if that fails, page returns to 3, so the next
     * load more asks for 4 again.
     */
    private int page = 1;

    private ExpertAdapter expertAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fargment_expert_consultation,container, false);
        // Must run before initView, which uses both views found here.
        bindID(view);
        initView();
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {

        super.onStart();
        // expertAdapter is created in initView during onCreateView, so it exists here. An adapter
        // that already has items is kept on return rather than reloaded, and this is the only
        // request made with fg set to true.
        if (expertAdapter.getdata().size() <= 0){
            getData(true,52);
        }
    }

    @Override
    public void onCallBack(String message) {

    }

    private void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView_customer.setLayoutManager(linearLayoutManager);
        //设置加载更多和下拉刷新。
        RefreshLayoutView.setRefreshHeaderFooter(getActivity(), refreshLayout);
        // 绑定适配器
        expertAdapter = new ExpertAdapter(getActivity(),2);
        recycleView_customer.setAdapter(expertAdapter);

        //加载更多接口
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Raised before the request so getData sends the next page; onError lowers it
                // again if the request fails.
                page = page + 1;
                getData(false,52);
            }
        });

        //下拉刷新接口
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Reset to 1 so the response takes the page == 1 branch and replaces the list
                // instead of adding to it.
                page = 1;
                getData(false,52);
            }
        });

    }

    private void bindID(View view) {

        refreshLayout = view.findViewById(R.id.refreshLayout);
        recycleView_customer = view.findViewById(R.id.recycleView_customer);
    }


    /**
     * Every caller passes 52 as id, the same value the success handler gives to setId; fg is
     * handed unchanged to ProgressSubscriber.
     */
    private void getData(final boolean fg,int id) {

        ExpertBodyBean expertBodyBean = new ExpertBodyBean();
        expertBodyBean.setFormid(id);
        expertBodyBean.setKeyword("");
        expertBodyBean.setLoginKey(AppData.getInstance().getUserLoginKey());
        // Page size of 20 items per request.
        expertBodyBean.setNum(20);
        expertBodyBean.setPage(page);
        String json = new Gson().toJson(expertBodyBean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), json);

        RequestClientBodyRaw.getInstance()
                .expertConsultation(body)
                .subscribe(new ProgressSubscriber<ExpertBean>(getActivity(),fg) {
                    @Override
                    public void onNext(ExpertBean expertBean) {
                        // Any other code leaves the list as it is, but the indicators below are
                        // still stopped.
                        if (100 == expertBean.getCode()){

                                if (null != expertBean.getData()){//判断是否有数据
                                    // page is read when the response arrives, not when the request
                                    // was sent.
                                    if (page == 1){//第一次进入页面和下拉刷新时刷新数据
                                        expertAdapter.setId(52);
                                        expertAdapter.setDataRefresh(expertBean.getData());
                                    }else {//加载更多
                                        expertAdapter.setId(52);
                                        expertAdapter.setAllDataRefresh(expertBean.getData());
                                    }
                                }else {//没有数据
                                    if (page == 1){
                                        // An empty first page clears the list and sets the adapter
                                        // on the view again before the toast.
                                        expertAdapter.setDataRefresh(null);
                                        recycleView_customer.setAdapter(expertAdapter);
                                        Toast.makeText(getActivity(), "没有更多数据了!", Toast.LENGTH_SHORT).show();
                                    }else {
                                        // A later page without data keeps the loaded items, but
                                        // page keeps its raised value, so the next load more asks
                                        // for the page after it.
                                        Toast.makeText(getActivity(), "没有更多数据了!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        }
                        // Both calls run so that whichever of refresh or load more is active
                        // stops, whatever the code.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        // A failed load more goes back to the last loaded page so the next one
                        // retries it.
                        if (page > 1) {
                            page = page - 1;
                        }
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end calls use the same page name so MobclickAgent can pair them; change both
        // together.
        MobclickAgent.onPageStart("企业难题解答");
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("企业难题解答");
    }

}
