/*
 * Shows a paged list of enterprises in a pull-to-refresh RecyclerView, 20 per page, from one fixed
 * query. Refresh sets the page to 1 and the first page replaces the adapter's list, while
 * load-more increments the page and appends. An empty or failed later page rolls the counter back,
 * so the next load-more asks for that page again.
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
import com.solvovan.grirms_autoparts.supply_model.adapter.EnterpriseShowAdapter;
import com.solvovan.grirms_autoparts.supply_model.bean.EnterpriseBean;

public class QiYeShowFragment extends BaseFragments {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycleView_customer;
    private ImageView imageView1, imageView2;
    private EnterpriseShowAdapter enterpriseShowAdapter;
    /**
     * 1-based page counter. It is moved up before each load-more request and moved back when that
     * page comes back empty or the request fails.
     */
    private int page = 1;
    private MainActivity act;
    private int flag = 1;

    public static QiYeShowFragment newInastance(String catids) {
        QiYeShowFragment fragment = new QiYeShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catids", catids);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to MainActivity as its host; act is the Context for the
        // adapter, layout manager and requests.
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
        // Starts the first page load with the progress flag set, before the view exists. initView
        // sets page back to 1 and requests it again once the views are bound.
        getEnterpriseData(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(act, getResources().getColor(R.color.color4E80F5), 0);
        }
        return inflater.inflate(R.layout.chanpin_new_fragment, null);
    }

    private void initView() {
        refreshLayout = (SmartRefreshLayout) findviewbyid(R.id.refreshLayout);
        recycleView_customer = (RecyclerView) findviewbyid(R.id.recycleView_customer);//企业展示
        imageView1 = (ImageView) findviewbyid(R.id.image1);
        imageView2 = (ImageView) findviewbyid(R.id.image2);
        RefreshLayoutView.setRefreshHeaderFooter(act, refreshLayout);
        LinearLayoutManager manager = new LinearLayoutManager(act);
        manager.setOrientation(LinearLayoutManager.VERTICAL);// 竖向滑动的RecyclerView
        recycleView_customer.setLayoutManager(manager);
        enterpriseShowAdapter = new EnterpriseShowAdapter(act);
        imageView2.setVisibility(View.GONE);
        imageView1.setVisibility(View.GONE);
        recycleView_customer.setAdapter(enterpriseShowAdapter);
        page = 1;
        getEnterpriseData(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from page 1, so the reply replaces the list through setList
                // rather than appending.
                page = 1;
                getEnterpriseData(false);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // Example: load-more from page 2 sets page to 3. A code 50 reply for page 3 brings
                // it back to 2, so the next load-more requests page 3 again instead of skipping to
                // 4.
                page += 1;
                getEnterpriseData(false);
            }
        });
    }

    private void getEnterpriseData(boolean isprogress) {
        // Both the refresh header and the load-more footer are finished on every reply, because
        // the same request serves refresh and load-more. Code 100 replaces the list on page 1 and
        // appends otherwise.
        RequestClient.getInstance().queryEnterpriseShow("companylist", "", page, 20).subscribe(new ProgressSubscriber<EnterpriseBean>(act, isprogress) {
            @Override
            public void onNext(EnterpriseBean enterpriseBean) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if (enterpriseBean.getCode() == 100) {
                    if (page == 1) {
                        enterpriseShowAdapter.setList(enterpriseBean.getData());
                    } else {
                        enterpriseShowAdapter.setAllList(enterpriseBean.getData());
                    }
                } else if (enterpriseBean.getCode() == 50) {
                    Toast.makeText(act, "没有更多数据了!",Toast.LENGTH_SHORT).show();
                    // An empty later page goes back so the next load-more asks for it again.
                    if (page > 1) {
                        page--;
                    }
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
        // Start and end are reported under the same page name in onResume and onPause so the
        // analytics session is paired.
        MobclickAgent.onPageStart("企业展示");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("企业展示");
    }
}
