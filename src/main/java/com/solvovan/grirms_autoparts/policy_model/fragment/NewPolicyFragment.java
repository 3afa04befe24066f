/*
 * Shows one paged list of policy entries for the category id given at creation, loaded through
 * RequestClient twenty rows at a time. Pull-to-refresh and load more share the id and page fields,
 * and both feed initData. Its subscriber stops the spinners, then replaces or appends rows
 * according to the requested page and the response code. It must be built with newInastance, since
 * the id is read from the arguments, and it must be hosted by MainActivity. Analytics page events
 * follow onResume and onPause.
 */
package com.solvovan.grirms_autoparts.policy_model.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.policy_model.adapter.PolicyListAdapter;

/**
 * 政策Fragment
 */
public class NewPolicyFragment extends BaseFragment {

    private PolicyListAdapter policyListAdapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycleView_customer;
    private MainActivity act;
    private String catid;
    /**
     * Next page to request, starting at 1; load more raises it before asking, and a failed request
     * lowers it again.
     */
    private int page = 1;//页码

    /**
     * Stores the id under the "catids" key, the only argument this class reads back.
     */
    public static NewPolicyFragment newInastance(String type) {
        NewPolicyFragment newPolicyFragment = new NewPolicyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catids", type);
        newPolicyFragment.setArguments(bundle);
        return newPolicyFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other host activity throws ClassCastException here; act is used for the status bar,
        // adapter, requests and toasts.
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
        Bundle bundle = getArguments();
        // A first page-1 request is sent from here with the progress flag on, before the view
        // exists.
        initData(bundle.getString("catids"), page, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(act, getResources().getColor(R.color.color4E80F5), 0);
        }
        View view = inflater.inflate(R.layout.layout_new_fragment, null);
        return view;
    }

    private void initView() {
        refreshLayout = (SmartRefreshLayout) findviewbyid(R.id.refreshLayout);
        recycleView_customer = (RecyclerView) findviewbyid(R.id.recycleView_customer);

        //设置刷新和加载更多
        RefreshLayoutView.setRefreshHeaderFooter(act, refreshLayout);

        //设置recyclerview的布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(act);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView_customer.setLayoutManager(linearLayoutManager);
        policyListAdapter = new PolicyListAdapter(act);
        recycleView_customer.setAdapter(policyListAdapter);

        // Kept in the field for the gesture handlers and the analytics hooks; before this line
        // runs it is null.
        catid = getArguments().getString("catids");
        page = 1;
        initData(catid, page, true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData(catid, page, false);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, e.g. from 2 to 3, so onError can compare against it
                // and undo the step.
                page = page + 1;
                initData(catid, page, false);
            }
        });
    }

    /**
     * The page parameter shadows the field, so the callbacks below see the page this request asked
     * for, not what the field holds when the answer arrives; load is true only for the first
     * loads.
     */
    private void initData(String catid, int page, boolean load) {
        RequestClient.getInstance().QueryHomeList(catid, page, 20).subscribe(new ProgressSubscriber<HomeListBean>(act, load) {
            @Override
            public void onNext(HomeListBean homeListBean) {
                //请求完成，关闭刷新和加载更多
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // Code 100 carries rows: page 1 replaces the list and later pages append. Code 50
                // means no rows: page 1 empties the list, and both cases show a toast. Any other
                // code only stops the spinners.
                if (homeListBean.getCode() == 100) {
                    if (page == 1) {
                        policyListAdapter.setList(homeListBean.getData());
                    } else {
                        policyListAdapter.setAllList(homeListBean.getData());
                    }
                } else if (homeListBean.getCode() == 50) {
                    if (page == 1) {
                        policyListAdapter.setList(null);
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
                // Undoes only the failed step. If load more from 2 to 3 fails while the field is
                // still 3, the field returns to 2 and the next pull asks for 3 again; a refresh
                // that reset the field to 1 in between is left alone.
                if (page > 1 && NewPolicyFragment.this.page == page) {
                    NewPolicyFragment.this.page = page - 1;
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void onCallBack(String data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only ids 96, 97 and 98 map to analytics page names; onPause uses the same names so each
        // start gets a matching end.
        if ("96".equals(catid)) {
            MobclickAgent.onPageStart("省级政策");
        } else if ("97".equals(catid)) {
            MobclickAgent.onPageStart("丽水市政策");
        } else if ("98".equals(catid)) {
            MobclickAgent.onPageStart("龙泉市政策");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if ("96".equals(catid)) {
            MobclickAgent.onPageEnd("省级政策");
        } else if ("97".equals(catid)) {
            MobclickAgent.onPageEnd("丽水市政策");
        } else if ("98".equals(catid)) {
            MobclickAgent.onPageEnd("龙泉市政策");
        }
    }
}
