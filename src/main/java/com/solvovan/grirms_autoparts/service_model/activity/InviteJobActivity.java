/*
 * Shows a paged RecyclerView of entries that is filled by one of two queries sent with category
 * "39". getData sends the plain list query. getDataSai sends the filtered query with the values
 * that InviteScreenActivity returns. The boolean filtered decides which query load-more continues:
 * a filter result sets it, and pull-to-refresh clears it. Both queries share the page counter.
 * Load-more raises it before the request, and a failure lowers it again. The static
 * inviteJobActivity points at the live instance and is handed to SupplySearchHistoryActivity
 * before the search screen opens.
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
import com.solvovan.grirms_autoparts.service_model.adapter.InviteReAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.InviteBean;
import com.solvovan.grirms_autoparts.service_model.bean.LawBean;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplySearchHistoryActivity;

import java.util.List;

public class InviteJobActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy, but only while it still points at the same
     * instance.
     */
    public static Activity inviteJobActivity;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_bottom)
    ImageView iconBottom;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_btn)
    EditText searchBtn;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
    @BindView(R.id.goverlist)
    RecyclerView goverlist;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private InviteReAdapter adapter;
    /**
     * One-based page index shared by getData and getDataSai; page 1 replaces the list contents,
     * and any higher page goes through setAllDataRefresh.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int num = 20;
    private List<LawBean> bean;
    /**
     * These filter values are copied from the InviteScreenActivity result and passed unchanged to
     * queryAppZpData; any option the user left unchosen arrives as null.
     */
    private String xinchou;
    private String jinyan;
    private String fuli;
    private String xueli;
    String endchuo;
    String startchuo;
    private String title;
    /**
     * When true, load-more continues with getDataSai instead of getData.
     */
    private boolean filtered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        inviteJobActivity = this;
        setContentView(R.layout.activity_invite_job);
        // Binding must come before initData, because initData reads the bound views right away.
        ButterKnife.bind(this);
        // initData creates the adapter and sets up refreshLayout before getData runs, since
        // getData's callbacks use both.
        initData();
        getData();
    }

    private void initData() {
        tvTitle.setText("人才招聘");
        ivSelect.setVisibility(View.VISIBLE);
        ivSet.setVisibility(View.VISIBLE);
        adapter = new InviteReAdapter(mContext);
        RefreshLayoutView.setRefreshHeaderFooter(this, refreshLayout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goverlist.setLayoutManager(manager);
        goverlist.setAdapter(adapter);
        // initData runs after ButterKnife.bind, so this listener replaces the one the binding set
        // on iv_select, and the iv_select click never reaches onViewClicked.
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplySearchHistoryActivity.mActivityHistory2 = inviteJobActivity;
                Intent intent = new Intent(InviteJobActivity.this, SupplySearchHistoryActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("catid", 39);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always returns to the unfiltered list at page 1. The filter
                // fields keep their values, but only a new screen result makes them active again.
                page = 1;
                filtered = false;
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // For example, with page 3 loaded, load-more requests page 4; if that request
                // fails, page falls back to 3 and the next load-more asks for page 4 again.
                page += 1;
                if (filtered) {
                    getDataSai();
                } else {
                    getData();
                }
            }
        });
    }


    private void getData() {
        RequestClient.getInstance().queryAppZhaolist("serverlist", "list", "39", page, num).subscribe(
                new ProgressSubscriber<InviteBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        // A failed load-more goes back to the last loaded page so the next one
                        // retries it.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(InviteBean inviteBean) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        // Code 50 counts as no data, and every other code is treated as success.
                        // On page 1 the list is emptied with null and the adapter is set on the
                        // RecyclerView again; on a later page only a toast is shown and the loaded
                        // rows stay.
                        if (inviteBean.code == 50) {
                            if (page == 1) {
                                adapter.setDataRefresh(null);
                                goverlist.setAdapter(adapter);
                                showToast("数据为空");
                            } else {
                                showToast("没有更多数据了");
                            }

                        } else {
                            if (page == 1) {
                                adapter.setDataRefresh(inviteBean.data);
                            } else {
                                adapter.setAllDataRefresh(inviteBean.data);
                            }
                        }
                    }
                });
    }

    /**
     * Filtered query using the values returned by InviteScreenActivity, sent with the current
     * page. Only codes 100 and 50 change the adapter. The load-more indicator is stopped here.
     */
    private void getDataSai() {
        // Arguments are the category "39", the trimmed search text, the four option ids, the start
        // and end stamps, then page and page size.
        RequestClient.getInstance().queryAppZpData("39", title, fuli, xueli, jinyan, xinchou, startchuo, endchuo, page, num).subscribe(new ProgressSubscriber<InviteBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishLoadmore();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(InviteBean inviteBean) {
                refreshLayout.finishLoadmore();
                if (inviteBean.code == 100) {
                    if (page == 1) {
                        adapter.setDataRefresh(inviteBean.data);
                    } else {
                        adapter.setAllDataRefresh(inviteBean.data);
                    }
                } else if (inviteBean.code == 50) {
                    if (page == 1) {
                        showToast("无数据");
                        adapter.setDataRefresh(null);
                    } else {
                        showToast("没有更多数据了");
                    }
                }
                // On page 1 the adapter is set on the RecyclerView again whatever code came back,
                // including codes other than 100 and 50.
                if (page == 1) {
                    goverlist.setAdapter(adapter);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_select, R.id.iv_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_set:
                // Request code 101 must match the check in onActivityResult.
                startActivityForResult(new Intent(mContext, InviteScreenActivity.class), 101);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10, which the confirm button of InviteScreenActivity sets, applies new
        // filters. Closing that screen any other way returns no data, and the current list stays
        // as it is.
        if (101 == requestCode && resultCode == 10) {
            fuli = data.getStringExtra("fuliid");
            xinchou = data.getStringExtra("xinchouid");
            jinyan = data.getStringExtra("jinyanid");
            xueli = data.getStringExtra("xueliid");
            startchuo = data.getStringExtra("startchuo");
            endchuo = data.getStringExtra("endchuo");
            title = data.getStringExtra("title");
            // A new filter starts again at page 1 and sets filtered, so that later load-more pages
            // keep using the filtered query.
            page = 1;
            filtered = true;
            getDataSai();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is opened here and closed in onPause with the same page name, so the two
        // calls stay paired.
        MobclickAgent.onPageStart("人才招聘");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("人才招聘");
    }

    @Override
    protected void onDestroy() {
        // The reference is left alone if a newer instance has already replaced it, so that newer
        // screen keeps its reference.
        if (inviteJobActivity == this) {
            inviteJobActivity = null;
        }
        super.onDestroy();
    }

}
