/*
 * Shows a paged list of records fetched through queryAppBJCL in a ListView, with pull-to-refresh
 * reloading from the first page and load-more fetching the next one. The page field is the shared
 * state: the refresh listener resets it to 1, the load-more listener increments it, getData sends
 * it, and a failed request rolls a load-more back. A code 100 reply replaces the adapter's data on
 * page 1 and goes to setAllDataRefresh on later pages; a code 50 reply is treated as no data.
 * Toolbar clicks go to onViewClicked, which closes the screen or opens AllSearchActivity.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.solvovan.grirms_autoparts.my_model.adapter.BaojiaCaseAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.BmBean;
import com.solvovan.grirms_autoparts.my_model.bean.ManagementBean;
import com.solvovan.grirms_autoparts.my_model.bean.SixBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.activity.AllSearchActivity;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaojiaCaseActivity extends BaseActivity {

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
    @BindView(R.id.managementlist)
    ListView managementlist;

    private List<ManagementBean> bean;
    private BaojiaCaseAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page number sent with each request; it starts at 1 and changes only in the two refresh
     * listeners and the error rollback.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }

        setContentView(R.layout.activity_baojia_case);
        // Binding has to come after setContentView and before initData, since initData uses the
        // bound tvTitle, ivSelect and managementlist.
        ButterKnife.bind(this);

        initData();
        // The first load runs with page still at 1, so its result fills the list through
        // setDataRefresh.
        getData();

    }

    private void initData() {
        // refreshLayout has no @BindView, so it is looked up by hand after the content view is
        // set.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        //设置标题
        tvTitle.setText("报价处理");
        ivSelect.setVisibility(View.VISIBLE);

        adapter = new BaojiaCaseAdapter(mContext);
        managementlist.setAdapter(adapter);

        //设置 Header 为 传统风格
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

        //设置下拉监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
                // finishRefresh with a delay ends the spinner after 1.5 seconds whether or not the
                // request has answered; the list changes later, when onNext runs.
                refreshlayout.finishRefresh(1500);
            }
        });
        //设置加载监听
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is incremented before the request: from page 2 a pull-up requests
                // page 3, and onError brings it back to 2 if that call fails.
                page++;

                Log.e("TAG", "number ==  " + page);
                getData();

                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        SixBean appData = new SixBean();
        appData.loginKey = AppData.getInstance().getUserLoginKey();
        // The signature is computed by SignCore from the login key plus a fixed suffix, so it
        // changes only when the login key does.
        appData.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT");
        appData.page = page;
        // status and num are fixed, so every request sends the same status value and a num of 10,
        // and only page varies between calls.
        appData.status = "0";
        appData.num = 10;

        Gson gson = new Gson();
        String json = gson.toJson(appData);
        Log.e("DFD", json.toString());
        // The JSON is sent as a raw text/plain body, not as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), json);
        RequestClientBodyRaw.getInstance().queryAppBJCL(body).subscribe(new ProgressSubscriber<BmBean>(mContext) {
            @Override
            public void onNext(final BmBean bean) {
                // Code 50 is handled as an empty result: on page 1 the adapter is cleared and
                // reattached so the old rows disappear, and on a later page the rows stay and only
                // a toast is shown.
                if (bean.code == 50) {
                    if (page == 1) {
                        adapter.setDataRefresh(null);
                        managementlist.setAdapter(adapter);
                        Toast.makeText(BaojiaCaseActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BaojiaCaseActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    }

                } else if (bean.code == 100) {
                    // A code 100 reply with null data only shows a toast and leaves the list as it
                    // was.
                    if (bean.data == null) {
                        Toast.makeText(BaojiaCaseActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        if (page == 1) {
                            adapter.setDataRefresh(bean.data);
                        } else {
                            adapter.setAllDataRefresh(bean.data);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * iv_back closes this screen; iv_select opens AllSearchActivity with an int extra "flag" of 4
     * and leaves this activity on the back stack.
     */
    @OnClick({R.id.iv_back, R.id.ln_title, R.id.iv_select})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select:
                intent = new Intent(BaojiaCaseActivity.this, AllSearchActivity.class);
                intent.putExtra("flag",4);
                startActivity(intent);
                break;
        }
    }
}
