/*
 * Shows a paged list of items from RequestClient.queryAppZQ in a RecyclerView, with
 * pull-to-refresh and load-more from a smart refresh layout. onCreate inflates the layout, binds
 * the views, wires the list and listeners in initData and then loads the first page. The refresh
 * and load-more listeners and the response callbacks all share the page counter. Refresh resets
 * the counter to 1, load-more raises it, and a failed request lowers it again. A static field
 * exposes the live instance so the search screen opened from the toolbar can reach it.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.adapter.GovernmentReAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.LawBean;
import com.solvovan.grirms_autoparts.service_model.bean.ZQbean;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplySearchHistoryActivity;

import java.util.ArrayList;
import java.util.List;

public class GovernmentActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.goverlist)
    RecyclerView goverlist;
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
    @BindView(R.id.icon_bottom)
    ImageView iconBottom;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_btn)
    EditText searchBtn;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * page is 1-based and num is the fixed page size of 20 sent with every request.
     */
    private int page = 1;
    private int num = 20;
    /**
     * Private and never assigned in this class, so every request passes null as the title
     * argument.
     */
    private String title;
    private List<LawBean> bean;
    /**
     * A single adapter serves the whole screen: page 1 results go to setDataRefresh and later
     * pages go to setAllDataRefresh.
     */
    private GovernmentReAdapter adapter;

    // handed to the search screen so it can close this activity
    public static Activity goverfragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is only set on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(GovernmentActivity.this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_government);
        // Binding must come before initData, which uses tvTitle, ivSelect, refreshLayout and
        // goverlist right away.
        ButterKnife.bind(this);
        // Set before initData, so the search icon's click listener always finds this instance.
        goverfragment = this;
        initData();
        // The first load runs with page still at 1, so its result replaces the list.
        getData();

    }

    private void initData() {
        tvTitle.setText("政企直通车");
        ivSelect.setVisibility(View.VISIBLE);

        adapter = new GovernmentReAdapter(mContext);
        bean = new ArrayList<>();

        // Sets up the refresh header and footer before the listeners below are attached.
        RefreshLayoutView.setRefreshHeaderFooter(GovernmentActivity.this, refreshLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(GovernmentActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        goverlist.setLayoutManager(layoutManager);
        goverlist.setAdapter(adapter);

        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands this activity to the search history screen through its static field, and
                // passes flag 1 to the search screen.
                SupplySearchHistoryActivity.mActivityHistory2 = goverfragment;
                Intent i = new Intent(GovernmentActivity.this, AllSearchActivity.class);
                i.putExtra("flag", 1);
                startActivity(i);
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onNext replace the list instead of adding to it.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so if page 2 fails, onError lowers it
                // back to 1 and the next load-more asks for page 2 again.
                page++;
                getData();
            }
        });

    }

    private void getData() {
        // Each call asks for one page using the current title, page and num values.
        RequestClient.getInstance().queryAppZQ(title, page, num).subscribe(new ProgressSubscriber<ZQbean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both indicators are stopped because the same callback serves both a refresh and
                // a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(ZQbean qbean) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // A response code of 50 means no data here: on page 1 the list is emptied, and on
                // later pages the rows already shown stay put.
                if (qbean.code == 50) {
                    if (page == 1) {
                        adapter.setDataRefresh(null);
                        // The adapter is attached again after being handed null data.
                        goverlist.setAdapter(adapter);
                        showToast("数据为空");
                    } else {
                        showToast("没有更多数据了");
                    }
                } else {
                    if (page == 1) {
                        adapter.setDataRefresh(qbean.data);
                    } else {
                        adapter.setAllDataRefresh(qbean.data);
                    }
                }
            }
        });

    }

    /**
     * Both ids are routed here by the binding, but only the back icon has a case, so a tap on the
     * title does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The page name starts timing here and is closed with the same name in onPause.
        MobclickAgent.onPageStart("政企直通车");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("政企直通车");
    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only if it still points at this instance, so a newer
        // instance that replaced it stays in place, and a destroyed activity is not kept.
        if (goverfragment == this) {
            goverfragment = null;
        }
        super.onDestroy();
    }
}
