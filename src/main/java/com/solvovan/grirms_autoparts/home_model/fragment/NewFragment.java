/*
 * Lists home items for one category id, fetched 20 per page and shown through a ZhengjieAdapter
 * inside a SmartRefreshLayout. The category id comes from the arguments that newInastance sets.
 * Pull-to-refresh resets to page 1 and replaces the list, while load-more advances the page and
 * appends to it. A failed page request moves the page counter back. onResume and onPause report
 * page start and end to MobclickAgent under a label chosen by the category id.
 */
package com.solvovan.grirms_autoparts.home_model.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.grirms_autoparts.MainActivity;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.policy_model.adapter.ZhengjieAdapter;

/**
 * 首页列表
 */

public class NewFragment extends BaseFragment {


    /**
     * Set in onAttach by casting; a host activity that is not a MainActivity throws
     * ClassCastException there.
     */
    private MainActivity act;
    private RecyclerView recycleView_customer;
    private ZhengjieAdapter zhengjieAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number shared by refresh, load-more and the rollback in onError.
     */
    private int page = 1;
    private String catid;

    public NewFragment() {
    }

    /**
     * Stores the category id in the fragment arguments under "catid", where onCreate and initView
     * read it back.
     */
    public static NewFragment newInastance(String id) {
        NewFragment fragment = new NewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catid", id);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        act = (MainActivity) activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here, after onCreateView has returned the inflated layout.
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            catid = bundle.getString("catid");
            initData(catid, page, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(act, getResources().getColor(R.color.color4E80F5), 0);
        }
        // Inflated without a parent view, so the parent's layout parameters are not applied to the
        // root.
        return inflater.inflate(R.layout.layout_new_fragment, null);
    }

    private void initView() {
        refreshLayout = (SmartRefreshLayout) findviewbyid(R.id.refreshLayout);
        recycleView_customer = (RecyclerView) findviewbyid(R.id.recycleView_customer);
        RefreshLayoutView.setRefreshHeaderFooter(act, refreshLayout);
        LinearLayoutManager layoutManagerMy = new LinearLayoutManager(act);
        layoutManagerMy.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直
        recycleView_customer.setLayoutManager(layoutManagerMy);
        zhengjieAdapter = new ZhengjieAdapter(act);
        recycleView_customer.setAdapter(zhengjieAdapter);

        Bundle bundle = getArguments();
        // The local catid read here is the one the refresh and load-more listeners capture.
        String catid = bundle.getString("catid");
        page = 1;
        // This first request passes true to ProgressSubscriber, while refresh and load-more below
        // pass false.
        initData(catid, page, true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData(catid, page, false);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {//加载更多
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page advances before the request; onError moves it back if that request
                // fails.
                page++;
                initData(catid, page, false);
            }
        });
    }

    @Override
    public void onCallBack(String permessage) {


    }


    /**
     * 请求数據
     */
    private void initData(String name, final int page, boolean b) {

        // Page size is fixed at 20 items.
        RequestClient.getInstance().QueryHomeList(name, page, 20).
                subscribe(new ProgressSubscriber<HomeListBean>(act, b) {
                    @Override
                    public void onNext(HomeListBean responeThrowable) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        if (responeThrowable.getCode() == 100) {
                            if (page == 1) {
                                zhengjieAdapter.setList(responeThrowable.getData());
                            } else {
                                zhengjieAdapter.addList(responeThrowable.getData());
                            }
                        } else if (responeThrowable.getCode() == 50) {
                            if (page == 1) {
                                zhengjieAdapter.setList(null);
                                Toast.makeText(act, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(act, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        // Rolls back only when this failed request is still the latest page:
                        // load-more moves page 2 to 3, the page-3 request fails, and page returns
                        // to 2, so the next load-more asks for 3 again. A failed page 1 never
                        // changes the counter, and if a refresh has already reset page to 1 the
                        // check fails and page stays 1.
                        if (page > 1 && NewFragment.this.page == page) {
                            NewFragment.this.page = page - 1;
                        }
                        super.onError(e);
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling equals on the literal makes a null catid report nothing instead of throwing; ids
        // outside the six listed also report nothing.
        if("56".equals(catid)){
            MobclickAgent.onPageStart("国际资讯");
        }else if ("57".equals(catid)){
            MobclickAgent.onPageStart("国内资讯");
        }else if ("58".equals(catid)) {
            MobclickAgent.onPageStart("龙泉资讯");
        } else if ("45".equals(catid)) {
            MobclickAgent.onPageStart("产品标准");
        } else if ("46".equals(catid)) {
            MobclickAgent.onPageStart("技术和创新");
        } else if ("47".equals(catid)) {
            MobclickAgent.onPageStart("检验检测");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same id-to-label mapping as onResume, so each onPageStart gets a matching
        // onPageEnd.
        if("56".equals(catid)){
            MobclickAgent.onPageEnd("国际资讯");
        } else if ("57".equals(catid)){
            MobclickAgent.onPageEnd("国内资讯");
        }  else if ("58".equals(catid)) {
            MobclickAgent.onPageEnd("龙泉资讯");
        } else if ("45".equals(catid)) {
            MobclickAgent.onPageEnd("产品标准");
        } else if ("46".equals(catid)) {
            MobclickAgent.onPageEnd("技术和创新");
        } else if ("47".equals(catid)) {
            MobclickAgent.onPageEnd("检验检测");
        }
    }
}
