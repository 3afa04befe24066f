/*
 * Shows the signed-in company's list of job postings, fetched page by page and shown through
 * ManagementAdapter. onCreate wires the list, pull-to-refresh and load-more, then loads the first
 * page. Both gestures change the shared page counter before calling getData, and getData sends
 * that counter in its request. The reply replaces the list when page is 1 and goes to the
 * adapter's other setter for later pages. A failed request moves page back by one on load-more.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.ManagementAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.ManageBean;
import com.solvovan.grirms_autoparts.my_model.bean.SixBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.util.AppData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The company's job postings (positionlist/positionlist), ten a page, with pull-to-refresh and
 * load-more; a row opens the posting's detail page.
 */
public class ManagementActivity extends BaseActivity {
    private ListView managementlist;
    private ManagementAdapter adapter;
    /**
     * Page requested by the next getData call, starting at 1. Refresh resets it, load-more raises
     * it before the request, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Page size sent with every request; it is never changed.
     */
    private int num = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_management);
        ((TextView) findViewById(R.id.tv_title)).setText("招聘管理");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        managementlist = findViewById(R.id.managementlist);
        adapter = new ManagementAdapter(mContext);
        managementlist.setAdapter(adapter);
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        RefreshLayoutView.setRefreshHeaderFooter(mContext, refreshLayout);
        // Pull-to-refresh starts over from page 1, so the reply replaces the list rather than
        // extending it. For example, after pages 1 to 3 are loaded, a pull sets page to 1 and asks
        // for the first 10 rows again.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
                // The spinner is closed after a fixed 1.5 s delay, whether or not the reply has
                // arrived by then.
                refreshlayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is raised before the request because getData reads page when it
                // builds the body. Loading from page 2 asks for page 3.
                page++;
                getData();
                // As with refresh, the footer is closed on a timer (2 s) and not when the reply
                // arrives.
                refreshlayout.finishLoadmore(2000);
            }
        });
        getData();
    }

    private void getData() {
        // The body carries loginKey, a sign computed by SignCore from the login key plus a fixed
        // suffix, page and num. It is serialized with Gson and posted as text/plain.
        SixBean bean = new SixBean();
        bean.loginKey = AppData.getInstance().getUserLoginKey();
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT");
        bean.page = page;
        bean.num = num;
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(bean));
        RequestClientBodyRaw.getInstance().queryAppManage(body).subscribe(new ProgressSubscriber<ManageBean>(mContext) {
            @Override
            public void onNext(ManageBean manageBean) {
                // Rows are shown only when the code is 100 and data is present. Any other reply is
                // treated as having no rows.
                if (manageBean.code == 100 && manageBean.data != null) {
                    // Page 1 goes to setDataRefresh and every later page goes to
                    // setAllDataRefresh, so the two gestures reach different adapter calls.
                    if (page == 1) {
                        adapter.setDataRefresh(manageBean.data);
                    } else {
                        adapter.setAllDataRefresh(manageBean.data);
                    }
                } else if (page == 1) {
                    adapter.setDataRefresh(null);
                    showToast("无数据");
                } else {
                    // An empty later page only shows a "no more data" toast. The rows already
                    // shown stay as they are.
                    showToast("没有更多数据了");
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
}
