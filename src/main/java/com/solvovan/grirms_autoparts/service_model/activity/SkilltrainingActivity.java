/*
 * Shows training entries in a pull-to-refresh list, loaded page by page from
 * RequestClient.queryAppJiSai with category "40", twenty per page. Refresh, load-more and the
 * filter result all share one page counter, which decides whether a reply replaces the rows or
 * extends them. The keyword and category from the filter screen go out with every later request.
 * The activity publishes itself in a static field, hands it to SupplySearchHistoryActivity before
 * opening that screen, and on destroy clears the field only if it still points here.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solvovan.grirms_autoparts.service_model.adapter.NoticeallReAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.SkillBean;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplySearchHistoryActivity;

/**
 * 技能培训: paged training list (serverlist/gettraining, catid 40). The keyword and category
 * picked in SkillScreenActivity (request 101, result 10) filter it; the search icon opens
 * SupplySearchHistoryActivity in flag 2 mode.
 */
public class SkilltrainingActivity extends BaseActivity {

    /**
     * The newest instance; SupplySearchHistoryActivity compares against it to pick its mode.
     */
    public static Activity skilltrainActivity;
    private RecyclerView goverlist;
    private RefreshLayout refreshLayout;
    private NoticeallReAdapter adapter;
    /**
     * The page is 1-based; refresh and a new filter reset it to 1 before requesting.
     */
    private int page = 1;
    private int num = 20;
    /**
     * Keyword and training category from the filter; null until it is confirmed.
     */
    private String title;
    private String traincat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        skilltrainActivity = this;
        setContentView(R.layout.activity_skilltraining);
        initView();
        // The first load shows the progress indicator; refresh and load-more pass false because
        // the layout shows its own header or footer.
        getData(true);
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("技能培训");
        goverlist = findViewById(R.id.goverlist);
        refreshLayout = findViewById(R.id.refreshLayout);
        adapter = new NoticeallReAdapter(this);
        RefreshLayoutView.setRefreshHeaderFooter(this, refreshLayout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goverlist.setLayoutManager(manager);
        goverlist.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen reads mActivityHistory2 when it runs, so it must be set
                // before startActivity.
                SupplySearchHistoryActivity.mActivityHistory2 = skilltrainActivity;
                Intent intent = new Intent(SkilltrainingActivity.this, SupplySearchHistoryActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("catid", 40);
                startActivity(intent);
            }
        });
        findViewById(R.id.iv_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SkilltrainingActivity.this, SkillScreenActivity.class), 101);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(false);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request; when page 3 is requested, its reply is appended after
                // pages 1 and 2.
                page += 1;
                getData(false);
            }
        });
    }

    /**
     * Page 1 replaces the rows and later pages append; code 50 means the page is empty. A later
     * page that fails steps the page back, so the next load-more asks for it again.
     */
    private void getData(boolean isShow) {
        // title and traincat go with every page, so after a filter, load-more keeps paging the
        // filtered list.
        RequestClient.getInstance().queryAppJiSai("40", page, num, title, traincat)
                .subscribe(new ProgressSubscriber<SkillBean>(this, isShow) {
                    @Override
                    public void onNext(SkillBean bean) {
                        // Both indicators are stopped on every reply, so the code need not track
                        // whether this load came from refresh or load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        if (bean.code == 100) {
                            if (page == 1) {
                                adapter.setDataRefresh(bean.data);
                            } else {
                                adapter.setAllDataRefresh(bean.data);
                            }
                        } else if (bean.code == 50) {
                            if (page == 1) {
                                // An empty first page clears the previous rows, so a filter with
                                // no match does not leave the old list on screen.
                                adapter.setDataRefresh(null);
                                showToast("数据为空");
                            } else {
                                showToast("没有更多数据了");
                            }
                        } else if (page > 1) {
                            page -= 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        if (page > 1) {
                            page -= 1;
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed filter (result 10) reloads; leaving the filter screen any other way
        // keeps the current filter and rows.
        if (101 == requestCode && resultCode == 10) {
            title = data.getStringExtra("title");
            traincat = data.getStringExtra("id");
            // A new filter restarts from page 1, so with three pages loaded, the reply replaces
            // all rows instead of being appended as a fourth page.
            page = 1;
            getData(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng pairs this start with the onPageEnd in onPause under the same name; the two
        // strings must match.
        MobclickAgent.onPageStart("技能培训");
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference; clearing it only when
        // it is this one keeps the newer one visible to the history screen.
        if (skilltrainActivity == this) {
            skilltrainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("技能培训");
    }
}
