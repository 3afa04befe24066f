/*
 * Shows a paged list of content entries for category "41" in a RecyclerView with pull-to-refresh
 * and load-more, 20 rows per page. ButterKnife binds the views, and initData wires the adapter,
 * the search button and the refresh listeners. getData fetches the current page, replacing the
 * rows on page 1 and appending on later pages. While the screen is visible it is also reported to
 * the analytics agent as a page.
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
import com.solvovan.grirms_autoparts.service_model.adapter.MessageReAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.LawBean;
import com.solvovan.grirms_autoparts.service_model.bean.MessageBean;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplySearchHistoryActivity;

import java.util.List;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.goverlist)
    RecyclerView goverlist;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Handed to SupplySearchHistoryActivity.mActivityHistory2 before the search screen opens.
     * onDestroy clears it only while it still points at this instance.
     */
    public static Activity messageActivity;
    /**
     * 1-based page index. Load-more raises it before fetching, refresh resets it to 1 and a failed
     * load-more lowers it back.
     */
    private int page = 1;
    private int num = 20;
    private MessageReAdapter adapter;
    private List<LawBean> bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        messageActivity = this;
        setContentView(R.layout.activity_message);
        // Must run before initData, which uses the bound views. Because initData then sets its own
        // listener on iv_select, that listener replaces the one bound for onViewClicked, leaving
        // onViewClicked to handle only iv_back.
        ButterKnife.bind(this);
        initData();
        getData();
    }

    private void initData() {
        tvTitle.setText("招聘会信息");
        ivSelect.setVisibility(View.VISIBLE);
        adapter = new MessageReAdapter(mContext);
        RefreshLayoutView.setRefreshHeaderFooter(this, refreshLayout);
        LinearLayoutManager chargesList = new LinearLayoutManager(this);
        chargesList.setOrientation(LinearLayoutManager.VERTICAL);
        goverlist.setLayoutManager(chargesList);
        goverlist.setAdapter(adapter);
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplySearchHistoryActivity.mActivityHistory2 = messageActivity;
                Intent intent = new Intent(MessageActivity.this, SupplySearchHistoryActivity.class);
                intent.putExtra("flag", 2);
                // Same category number the list query sends as "41".
                intent.putExtra("catid", 41);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    private void getData() {
        RequestClient.getInstance().queryAppXinlist("contentlist", "list", "41", page, num).subscribe(new ProgressSubscriber<MessageBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The header and footer are closed on errors too, since either gesture may have
                // started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(MessageBean listBean) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // Code 50 takes the empty path. On page 1 the list is cleared and "数据为空" is shown,
                // while on later pages only "没有更多数据了" is shown and the rows stay. Any other code
                // is treated as data.
                if (listBean.code == 50) {
                    if (page == 1) {
                        adapter.setDataRefresh(null);
                        goverlist.setAdapter(adapter);
                        showToast("数据为空");
                    } else {
                        showToast("没有更多数据了");
                    }
                } else {
                    if (page == 1) {
                        adapter.setDataRefresh(listBean.data);
                    } else {
                        adapter.setAllDataRefresh(listBean.data);
                    }
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_select})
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
        // Starts the analytics page under the same name that onPause ends, so the two names must
        // stay equal.
        MobclickAgent.onPageStart("招聘会信息");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("招聘会信息");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (messageActivity == this) {
            messageActivity = null;
        }
    }
}
