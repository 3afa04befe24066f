/*
 * Shows a paged list of resume entries filtered by one of four states, picked with tab buttons,
 * with pull-to-refresh, load-more and an optional search box. Every load goes through getData,
 * which builds a SixBean request, serialises it with Gson and posts it through
 * RequestClientBodyRaw.queryAppJL. A reply with code 100 replaces the adapter's data for page 1 or
 * appends it for later pages. Callers set page and flag before calling getData, which reads them
 * at call time. pageGeneration and searchQuery tie each later page to the page-1 request that
 * started it, so stale replies are dropped.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.ResumeAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.JLbean;
import com.solvovan.grirms_autoparts.my_model.bean.ManagementBean;
import com.solvovan.grirms_autoparts.my_model.bean.SixBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResumeActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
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
    @BindView(R.id.weichakan)
    Button weichakan;
    @BindView(R.id.yichakan)
    Button yichakan;
    @BindView(R.id.yaoqing)
    Button yaoqing;
    @BindView(R.id.buheshi)
    Button buheshi;
    @BindView(R.id.managementlist)
    ListView managementlist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ResumeAdapter adapter;
    private List<ManagementBean> bean;
    /**
     * Selected state, 1 to 4, set by the tab buttons; refresh, load-more and confirm send it as
     * the request state. It starts at 1 to match the first load in onCreate.
     */
    private int flag = 1;
    /**
     * One-based page number. Tabs, refresh and confirm set it to 1, load-more raises it, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int num = 10;
    /**
     * Counts the page-1 requests (first load, tab, refresh, confirm). A reply to a request sent
     * before the latest of them is dropped.
     */
    private int pageGeneration = 0;
    /**
     * The search text of the latest page-1 request; load-more asks for its next page.
     */
    private String searchQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_resume);
        // Binding must come before initData, which uses the bound views. initData must come before
        // getData, whose reply goes into the adapter it creates.
        ButterKnife.bind(this);
        initData();
        // The first load asks for state "1" with the progress indicator, and page is still 1, so
        // it opens generation 1.
        getData("1",true);
        setpullrefresh();

    }

    private void setpullrefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // Refresh reopens page 1 of the current state without a progress indicator.
        // finishRefresh(1500) closes the header after 1.5 s whether or not the reply has come.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(String.valueOf(flag),false);
                refreshlayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Page is raised before the request, so it asks for the next page. For example,
                // after page 1 it becomes 2, and the reply for requestPage 2 is appended. The
                // footer closes after 2 s regardless of the reply.
                page++;
                Log.e("TAG","number ==  "+page);
                getData(String.valueOf(flag),false);
                refreshlayout.finishLoadmore(2000);
            }
        });

    }

    private void initData() {
        ivSelect.setVisibility(View.VISIBLE);
        adapter = new ResumeAdapter(mContext);
        managementlist.setAdapter(adapter);
        tvTitle.setText("简历管理");
        bean = new ArrayList<>();

    }

    /**
     * num1 is the state sent to the server, and isLoading controls the progress indicator. page
     * and num are read at call time, the search text on page 1 only. The local bean hides the
     * field of the same name.
     */
    private void getData(String num1, boolean isLoading) {
        SixBean bean = new SixBean();
        bean.loginKey = AppData.getInstance().getUserLoginKey();
        // The signature is SignCore's string over the login key with a fixed suffix appended.
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SERVICE_APP_KEY");
        bean.state = num1;
        bean.page = page;
        // Only page 1 starts a new generation and takes the search text. If the first load is
        // generation 1 and a tab is tapped before its reply arrives, the tab's request becomes
        // generation 2 and the older reply is ignored.
        if (page == 1) {
            ++pageGeneration;
            searchQuery = searchBtn.getText().toString();
        }
        // These are copied into finals so the callback checks the reply against the values at send
        // time, not the fields that later taps or load-more change.
        final int requestGeneration = pageGeneration;
        final int requestPage = page;
        bean.num = num;
        // An empty search box is sent as an empty string. Later pages send the text of the
        // search shown, whatever the box holds now.
        bean.position = searchQuery;
        String json = new Gson().toJson(bean);
        // The Gson JSON of the SixBean is sent as a text/plain body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), json);
        RequestClientBodyRaw.getInstance().queryAppJL(requestBody)
                .subscribe(new ProgressSubscriber<JLbean>(mContext, isLoading) {
                    @Override
                    public void onNext(JLbean jLbean) {
                        // A load-more request keeps the generation of the page-1 request before
                        // it. It is dropped only if another page-1 request was sent after that.
                        if (requestGeneration != pageGeneration) {
                            return;
                        }
                        // Only codes 100 and 50 change anything; any other code is ignored here.
                        // Code 100 with null data only shows a toast and leaves the list as it is.
                        if (jLbean.code == 100) {
                            if (jLbean.data == null) {
                                Toast.makeText(ResumeActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                // Page 1 replaces the rows and keeps the list anchored at the top.
                                // Later pages append and set stack-from-bottom, so the list is
                                // shown from its end, where the new rows are.
                                if(requestPage==1){
                                    adapter.setDataRefresh(jLbean.data);
                                    managementlist.setStackFromBottom(false);
                                }else {
                                    adapter.addDataRefresh(jLbean.data);
                                    managementlist.setStackFromBottom(true);
                                }
                            }
                        }
                        else if(jLbean.code == 50){
                            // Code 50 on page 1 clears the adapter and sets it on the ListView
                            // again. On a later page it only shows a toast, and the rows already
                            // loaded stay.
                            if(requestPage==1){
                                adapter.setDataRefresh(null);
                                managementlist.setAdapter(adapter);
                                Toast.makeText(ResumeActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(ResumeActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more goes back to the last loaded page so the next one
                        // retries it.
                        if (requestGeneration == pageGeneration && requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }
                });

    }

    /**
     * One handler serves all seven bound clickable views. Each tab sets flag and resets page to 1,
     * then requests its state with the progress indicator. It gives the chosen button color4E7FF5
     * and the other three color333333.
     */
    @OnClick({R.id.iv_back, R.id.weichakan, R.id.buheshi, R.id.yaoqing, R.id.iv_select, R.id.yichakan, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.weichakan:
                flag = 1;
                page = 1;
                getData("1",true);
                adapter.notifyDataSetChanged();
                weichakan.setTextColor(getResources().getColor(R.color.color4E7FF5));
                yichakan.setTextColor(getResources().getColor(R.color.color333333));
                yaoqing.setTextColor(getResources().getColor(R.color.color333333));
                buheshi.setTextColor(getResources().getColor(R.color.color333333));
                break;
            case R.id.yichakan:
                flag = 2;
                page = 1;
                getData("2",true);
                yichakan.setTextColor(getResources().getColor(R.color.color4E7FF5));
                weichakan.setTextColor(getResources().getColor(R.color.color333333));
                yaoqing.setTextColor(getResources().getColor(R.color.color333333));
                buheshi.setTextColor(getResources().getColor(R.color.color333333));
                break;
            case R.id.yaoqing:
                flag = 3;
                page = 1;
                getData("3",true);
                adapter.notifyDataSetChanged();
                yaoqing.setTextColor(getResources().getColor(R.color.color4E7FF5));
                yichakan.setTextColor(getResources().getColor(R.color.color333333));
                weichakan.setTextColor(getResources().getColor(R.color.color333333));
                buheshi.setTextColor(getResources().getColor(R.color.color333333));
                break;
            case R.id.buheshi:
                flag = 4;
                page = 1;
                getData("4",true);
                adapter.notifyDataSetChanged();
                buheshi.setTextColor(getResources().getColor(R.color.color4E7FF5));
                yichakan.setTextColor(getResources().getColor(R.color.color333333));
                yaoqing.setTextColor(getResources().getColor(R.color.color333333));
                weichakan.setTextColor(getResources().getColor(R.color.color333333));
                break;
            case R.id.iv_select:
                // Shows the search box and gives tvRight the confirm label. The check then matches
                // the text just set, so ivSelect is hidden.
                searchBtn.setVisibility(View.VISIBLE);
                tvRight.setText("确认");
                if(tvRight.getText().equals( "确认")){
                    ivSelect.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_right:
                // Confirm resets page and re-queries the current state with the current search
                // text, so the response replaces the list.
                page = 1;
                // flag only ever holds 1 to 4, so exactly one branch runs, and it sends the state
                // string that matches flag.
                if(flag==1){
                    getData("1",true);
                    adapter.notifyDataSetChanged();
                }else if(flag==2){
                    getData("2",true);
                    adapter.notifyDataSetChanged();
                }else if(flag==3){
                    getData("3",true);
                    adapter.notifyDataSetChanged();
                }else if(flag==4){
                    getData("4",true);
                    adapter.notifyDataSetChanged();
                }

                break;
        }
    }
}
