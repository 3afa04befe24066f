/*
 * Shows a paged list of exhibitions in a pull-to-refresh RecyclerView, fetched 20 items per page
 * either from a fixed unfiltered query (getData) or from a filtered query (screenData) built from
 * a ThreeEvent. A ThreeEvent posted on EventBus while the fragment is started resets paging and
 * switches to the filtered query. The event is kept in screenEvent, so later load-more calls and a
 * rebuilt view keep the same filter. Pull-to-refresh drops the filter and reloads page 1
 * unfiltered, while load-more advances the shared page counter on whichever query is active. Both
 * queries replace the adapter data on page 1 and append on later pages.
 */
package com.solvovan.grirms_autoparts.supply_model.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.solvovan.grirms_autoparts.common.base.BaseFragments;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.adapter.ExhibitionAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.ExhibiBean;
import com.solvovan.grirms_autoparts.supply_model.event.ThreeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HangYeShowFragment extends BaseFragments {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycleView_customer;  //行业展会
    private ExhibitionAdapter adapter;
    private ImageView imageView1,imageView2;
    /**
     * 1-based page number shared by both queries. It is incremented before a load-more request and
     * set back to 1 on refresh, on a new filter and in initView.
     */
    private int page = 1;
    /**
     * Last filter received; null means the unfiltered list is the active one.
     */
    private ThreeEvent screenEvent;
    private MainActivity act;


    /**
     * Puts catids into the argument bundle under the key "catids" and returns the new fragment.
     */
    public static HangYeShowFragment newInastance(String catids) {
        HangYeShowFragment fragment = new HangYeShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catids", catids);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so filter events posted while the
        // fragment is stopped are not delivered. EventBus throws if the same subscriber registers
        // twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.clearCaches();
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Runs on the main thread so it can update the adapter. A new filter always starts from page
     * 1, so its first reply replaces the list rather than appending to the old one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ThreeEvent event) {
        page = 1;
        screenEvent = event;
        screenData(event.getTitle(),event.getStarttime(),event.getEndtime(),event.getProvince(),event.getIndustry());
    }
    /**
     * Sends the filter values with the current page and a page size of 20. The same page field
     * serves the unfiltered list; Event sets it back to 1 before a filter is applied.
     */
    private void screenData(String title, String startTime, String endTime, String province, String industry) {
        // Code 100 fills the list on page 1 or extends it on later pages, and code 50 means no
        // items. Only the load-more footer is finished here, not the refresh header, and the page
        // is not rolled back on code 50.
        RequestClient.getInstance().queryScreenData(startTime, endTime, title, province, industry, page,20).subscribe(new ProgressSubscriber<ExhibiBean>(getContext(),true) {
            @Override
            public void onNext(ExhibiBean exhibiBean) {
                refreshLayout.finishLoadmore();
                if (exhibiBean.code == 100) {//展会
                    if (page == 1) {
                        adapter.setDataRefresh(exhibiBean.data);
                    } else {
                        adapter.setAllDataRefresh(exhibiBean.data);
                    }
                    recycleView_customer.setAdapter(adapter);
                } else if (exhibiBean.code == 50) {
                    if (page == 1) {
                        // Page 1 with code 50 means the filter matched nothing, so the previous
                        // list is cleared instead of staying visible under the new filter.
                        adapter.setDataRefresh(null);
                        recycleView_customer.setAdapter(adapter);
                        Toast.makeText(getContext(), "没有更多数据了!",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "没有更多数据了!",Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadmore();
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means this fragment can only be hosted by MainActivity; act then serves as the
        // Context for the adapter, layout manager and requests.
        act = (MainActivity) activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the unfiltered page-1 load with the progress flag set, before the view exists.
        // initView requests page 1 again once the views are bound.
        getData(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Tints the host activity's status bar on API 21 and above.
            StatusBarUtil.setColor(act, getResources().getColor(R.color.color4E80F5), 0);
        }
        return inflater.inflate(R.layout.chanpin_new_fragment, null);
    }

    private void initView() {
        refreshLayout = (SmartRefreshLayout) findviewbyid(R.id.refreshLayout);
        recycleView_customer = (RecyclerView) findviewbyid(R.id.recycleView_customer);//各种展会
        imageView1=(ImageView)findviewbyid(R.id.image1);
        imageView2=(ImageView)findviewbyid(R.id.image2);
        RefreshLayoutView.setRefreshHeaderFooter(act, refreshLayout);
        LinearLayoutManager recycViewManager_customer = new LinearLayoutManager(act);
        recycViewManager_customer.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView_customer.setLayoutManager(recycViewManager_customer);
        adapter = new ExhibitionAdapter(act);
        imageView2.setVisibility(View.GONE);
        imageView1.setVisibility(View.GONE);
        recycleView_customer.setAdapter(adapter);
        // Rebuilding the view resets paging and reloads whichever list was active: the saved
        // filter if there is one, otherwise the unfiltered list.
        page = 1;
        if (screenEvent == null) {
            getData(true);
        } else {
            screenData(screenEvent.getTitle(), screenEvent.getStarttime(), screenEvent.getEndtime(), screenEvent.getProvince(), screenEvent.getIndustry());
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh clears the filter, so pulling down always returns to the unfiltered list
                // from page 1. It passes false for the progress flag.
                page = 1;
                screenEvent = null;
                getData(false);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, page becomes 3 and the active query is asked
                // for the third 20-item page.
                page += 1;
                if (screenEvent != null) {
                    screenData(screenEvent.getTitle(), screenEvent.getStarttime(), screenEvent.getEndtime(), screenEvent.getProvince(), screenEvent.getIndustry());
                } else {
                    getData(false);
                }
            }
        });
    }

    private void getData(boolean isprogress) {
        // Unfiltered query with fixed arguments. Unlike screenData, it finishes both the refresh
        // header and the load-more footer because it also serves pull-to-refresh. Code 50 shows a
        // toast and leaves both the list and the page unchanged.
        RequestClient.getInstance().queryAppHanglist("contentlist", "list", "42", page, 20).subscribe(new ProgressSubscriber<ExhibiBean>(act, isprogress) {
            @Override
            public void onNext(ExhibiBean exhibiBean) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if (exhibiBean.code == 100) {
                    if (page == 1) {
                        adapter.setDataRefresh(exhibiBean.data);
                    } else {
                        adapter.setAllDataRefresh(exhibiBean.data);
                    }
                } else if (exhibiBean.code == 50) {
                    Toast.makeText(act, "没有更多数据了!",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
                super.onError(e);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Start and end are reported under the same page name in onResume and onPause so each
        // analytics page session is paired.
        MobclickAgent.onPageStart("行业展会信息");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("行业展会信息");
    }
}
