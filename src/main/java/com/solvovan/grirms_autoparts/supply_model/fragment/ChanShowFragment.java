/*
 * Shows a paged vertical list of supply entries for category "44", optionally narrowed by a filter
 * that arrives as a FourthEvent. onCreate sends a first request with the catids argument.
 * onActivityCreated then builds the list views and loads page 1 again, filtered if a title is
 * already held. The page field is shared: refresh and events reset it to 1, load-more increments
 * it, and a failed load-more steps it back. Both request methods feed one ProjectAndChanAdapter,
 * which gets page 1 through setList and later pages through setAllList.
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
import com.solvovan.grirms_autoparts.supply_model.adapter.ProjectAndChanAdapter;
import com.solvovan.grirms_autoparts.supply_model.bean.SupplyListBean;
import com.solvovan.grirms_autoparts.supply_model.event.FourthEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品展示Fragment
 */
public class ChanShowFragment extends BaseFragments {

    /**
     * Host activity, cast in onAttach; serves as the context for views, requests, toasts and the
     * status bar.
     */
    private MainActivity act;
    private RecyclerView recycleView_customer;
    private SmartRefreshLayout refreshLayout;
    private ProjectAndChanAdapter xsAdapter;
    /**
     * Page of the list currently shown, starting at 1; shared by refresh, load-more, the event
     * handler and the error rollback.
     */
    private int page = 1;
    /**
     * Filter from the last FourthEvent. While title is null the plain list is loaded; otherwise
     * every reload goes through initDataTitle with these values.
     */
    private String goodis, title;
    private ImageView imageView1, imageView2;

    /**
     * Stores catids in the arguments. onCreate reads it back through getArguments without a null
     * check, so the fragment needs these arguments.
     */
    public static ChanShowFragment newInastance(String catids) {
        ChanShowFragment fragment = new ChanShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catids", catids);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Applies a filter from FourthEvent: category "44", show id "26", page 1, with a progress
     * dialog. The result replaces the list. The filter and page 1 are kept for refresh and load
     * more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(FourthEvent envent) {
        page = 1;
        goodis = envent.getGoodis() + "";
        title = envent.getTitle();
        initDataTitle("44", goodis, "26", title, page, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only when not yet registered, since EventBus rejects a second registration of
        // the same subscriber; events arrive only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            // Empties EventBus's shared caches before unregistering. A FourthEvent posted while
            // the fragment is stopped does not reach Event.
            EventBus.clearCaches();
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be MainActivity; any other activity throws
        // ClassCastException here.
        act = (MainActivity) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first request uses the catids argument with a progress dialog; initView later
        // issues its own page-1 request for category "44".
        initData(getArguments().getString("catids"), page, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Tints the status bar only on API 21 and later.
            StatusBarUtil.setColor(act, getResources().getColor(R.color.color4E80F5), 0);
        }
        return inflater.inflate(R.layout.chanpin_new_fragment, null);
    }

    private void initView() {
        refreshLayout = (SmartRefreshLayout) findviewbyid(R.id.refreshLayout);
        recycleView_customer = (RecyclerView) findviewbyid(R.id.recycleView_customer);
        imageView1 = (ImageView) findviewbyid(R.id.image1);
        imageView2 = (ImageView) findviewbyid(R.id.image2);
        RefreshLayoutView.setRefreshHeaderFooter(act, refreshLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(act);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView_customer.setLayoutManager(linearLayoutManager);
        xsAdapter = new ProjectAndChanAdapter(act);
        // image1 shown and image2 hidden mark this list; ChanXiaoFragment uses the same layout
        // with the opposite pair.
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        recycleView_customer.setAdapter(xsAdapter);
        // Flag 2 goes to the adapter here; ChanXiaoFragment passes 1.
        xsAdapter.setFlag(2);
        page = 1;
        // A filter received earlier survives a view rebuild: a non-null title reloads the filtered
        // list instead of the plain one.
        if (title == null) {
            initData("44", page, true);
        } else {
            initDataTitle("44", goodis, "26", title, page, true);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 without a dialog, since the pull header already shows
                // progress; the title check picks plain or filtered data.
                page = 1;
                if (title == null) {
                    initData("44", page, false);
                } else {
                    initDataTitle("44", goodis, "26", title, page, false);
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onError undoes this if the request
                // fails.
                page++;
                if (title == null) {
                    initData("44", page, false);
                } else {
                    initDataTitle("44", goodis, "26", title, page, false);
                }
            }
        });
    }

    private void initData(String catid, final int page, boolean isShowProgress) {
        // Requests 20 entries of the given page. The final page parameter, not the field, decides
        // in onNext whether the response replaces the list, so a later change to the field does
        // not affect a pending response.
        RequestClient.getInstance().QuerySupplyList(catid, page, 20)
                .subscribe(new ProgressSubscriber<SupplyListBean>(act, isShowProgress) {
                    @Override
                    public void onNext(SupplyListBean supplyListBean) {
                        // Both finish calls run because this one callback serves the initial load,
                        // refresh and load-more.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        // Code 100 carries data. Code 50 means nothing more: on page 1 it empties
                        // the list, on later pages it keeps the list, and in both cases it shows a
                        // toast. Any other code only stops the animations.
                        if (supplyListBean.getCode() == 100) {
                            if (page == 1) {
                                xsAdapter.setList(supplyListBean.getData());
                            } else {
                                xsAdapter.setAllList(supplyListBean.getData());
                            }
                        } else if (supplyListBean.getCode() == 50) {
                            if (page == 1) {
                                xsAdapter.setList(null);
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
                        // A failed load-more goes back to the last loaded page so the next one
                        // retries it.
                        if (page > 1 && ChanShowFragment.this.page == page) {
                            // For example, load-more raises page from 2 to 3; if that fails, page
                            // goes back to 2 and the next load-more asks for 3 again. If a refresh
                            // or a filter has reset the field in the meantime, the values differ
                            // and the field is left alone.
                            ChanShowFragment.this.page = page - 1;
                        }
                        super.onError(e);
                    }
                });
    }


    private void initDataTitle(String catid, String goodis, String showid, String title, final int page, boolean isShowProgress) {
        // Same flow as initData, but the request also carries the goods id, show id and title from
        // the filter.
        RequestClient.getInstance().ScreenSupplyList(catid, goodis, showid, title, page, 20)
                .subscribe(new ProgressSubscriber<SupplyListBean>(act, isShowProgress) {
                    @Override
                    public void onNext(SupplyListBean supplyListBean) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        if (supplyListBean.getCode() == 100) {
                            if (page == 1) {
                                xsAdapter.setList(supplyListBean.getData());
                            } else {
                                xsAdapter.setAllList(supplyListBean.getData());
                            }
                        } else if (supplyListBean.getCode() == 50) {
                            if (page == 1) {
                                xsAdapter.setList(null);
                                // On an empty filtered page 1, the cleared adapter is also set
                                // again on the RecyclerView.
                                recycleView_customer.setAdapter(xsAdapter);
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
                        // A failed load-more goes back to the last loaded page so the next one
                        // retries it.
                        if (page > 1 && ChanShowFragment.this.page == page) {
                            ChanShowFragment.this.page = page - 1;
                        }
                        super.onError(e);
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page under this name; onPause ends it with the same name, so the
        // two must stay paired.
        MobclickAgent.onPageStart("产品求购");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("产品求购");
    }
}
