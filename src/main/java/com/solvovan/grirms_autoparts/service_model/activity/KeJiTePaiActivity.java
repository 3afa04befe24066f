/*
 * Shows a list of entries for one category, with a horizontal row of categories above it. The
 * categories come from the intent extra "list". queryKeJi fetches 20 entries per page.
 * Pull-to-refresh reloads from page 1, and load-more fetches the next page and appends it. The
 * shared fields page and typeid decide what getData requests. Each category tap increments tabSeq,
 * and getData then drops any response to a request sent before that tap. The search icon opens
 * KeJiTePaSearchHistoryActivity with the same category list. onResume and onPause report page
 * start and end to the analytics SDK.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.KeJiTePaiAdapter;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.adapter.KeJiAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.KeJiBean;
import com.solvovan.grirms_autoparts.service_model.bean.ServiceBean;

import java.io.Serializable;
import java.util.List;

public class KeJiTePaiActivity extends Activity implements KeJiTePaiAdapter.OnClickListener {

    private RecyclerView gonglist;
    private TextView tv_title;
    private RecyclerView TargetDetailRecycle;
    private KeJiAdapter adapter;
    private RefreshLayout refreshLayout;
    private ImageView iv_back,iv_select;
    private KeJiTePaiAdapter targetDetailAdapter;
    /**
     * Page number sent with each request, starting at 1. Refresh resets it to 1, load-more raises
     * it before the request, and a failed load-more lowers it again.
     */
    private int page=1;
    /**
     * Raised on every type tap. Responses to requests sent before the latest tap are ignored.
     */
    private int tabSeq=0;
    /**
     * Currently selected category; refresh and load-more both request this one.
     */
    private String typeid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_ke_ji_te_pai);
        gonglist = (RecyclerView) findViewById(R.id.gonglist);
        tv_title = (TextView) findViewById(R.id.tv_title);
        TargetDetailRecycle = (RecyclerView) findViewById(R.id.TargetDetail_recycle);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_select=(ImageView) findViewById(R.id.iv_select);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("科技特派员");
        RefreshLayoutView.setRefreshHeaderFooter(this,refreshLayout);
        LinearLayoutManager gonglayoutManager=new LinearLayoutManager(this);
        gonglayoutManager.setOrientation(RecyclerView.VERTICAL);
        gonglist.setLayoutManager(gonglayoutManager);
        adapter=new KeJiAdapter(this);
        gonglist.setAdapter(adapter);

        // Precondition: a non-empty list must be passed under "list", because list.get(0) below
        // throws otherwise.
        List<ServiceBean.DataBean.secondcatlistBean> list = (List<ServiceBean.DataBean.secondcatlistBean>) getIntent().getSerializableExtra("list");
        targetDetailAdapter = new KeJiTePaiAdapter(this, list);
        targetDetailAdapter.setOnClickListener(this);

        LinearLayoutManager manager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        TargetDetailRecycle.setLayoutManager(manager);
        TargetDetailRecycle.setAdapter(targetDetailAdapter);
        typeid=list.get(0).typeid;
        // The first load passes true so the progress indicator shows; refresh and load-more pass
        // false because the refresh layout shows its own indicator.
        getData(typeid,true);
        RefreshLayoutView.setRefreshHeaderFooter(this,refreshLayout);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset comes before the request so the response takes the page 1 branch and
                // replaces the list.
                page=1;
                getData(typeid,false);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request. For example, after page 1 it asks for page 2, and the
                // response is appended with setAllDataRefresh.
                page++;
                getData(typeid,false);

            }
        });
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索
                Intent intent = new Intent(KeJiTePaiActivity.this, KeJiTePaSearchHistoryActivity.class);
                intent.putExtra("list", (Serializable) list);
                startActivity(intent);
            }
        });


    }


    private void getData(String typeid,boolean iss) {
        // 网络接口，请求数据用于刷新界面
        final int seq = tabSeq;
        RequestClient.getInstance().queryKeJi("101",typeid,page,20)
                .subscribe(new ProgressSubscriber<KeJiBean>(this, iss) {
                    @Override
                    public void onNext(KeJiBean bean) {
                        // Done before the sequence check so the refresh and load-more indicators
                        // stop even when the response is dropped.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        if (seq != tabSeq) return;
                        if (bean.getCode()==100) {
                            //首页刷新
                            if (page == 1) {
                                adapter.setDataRefresh(bean.getData());
                            } else {
                                adapter.setAllDataRefresh(bean.getData());
                            }
                            // After every successful load the adapter is given this fixed title
                            // text.
                            adapter.setZhiwei("首席专家");
                        } else  if (bean.getCode()==50) {
                            if (page == 1) {
                                adapter.setDataRefresh(null);
                                Toast.makeText(KeJiTePaiActivity.this,bean.getMessage(),Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(KeJiTePaiActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        // A failed load-more goes back to the last loaded page so the next one retries it.
                        if (page > 1) {
                            page--;
                        }
                    }
                });

    }

    @Override
    public void onClick(String typeid) {
        this.typeid=typeid;
        // Raising tabSeq makes getData ignore any response still in flight; this method's own
        // response is not checked against the sequence.
        tabSeq++;
        // Starts the new category at page 1, so a later load-more asks for page 2 of that
        // category.
        page=1;
        RequestClient.getInstance().queryKeJi("101",typeid,page,20)
                .subscribe(new ProgressSubscriber<KeJiBean>(this, true) {
                    @Override
                    public void onNext(KeJiBean bean) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        // Codes other than 100 and 50 change nothing here, and page stays at 1.
                        if (bean.getCode()==100) {
                            //首页刷新
                            if (page == 1) {
                                adapter.setDataRefresh(bean.getData());
                            } else {
                                adapter.setAllDataRefresh(bean.getData());
                            }
                        } else  if (bean.getCode()==50) {
                            if (page == 1) {
                                adapter.setDataRefresh(null);
                                Toast.makeText(KeJiTePaiActivity.this,bean.getMessage(),Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(KeJiTePaiActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported under the same page name that onPause ends, so each visit is counted as one
        // page session.
        MobclickAgent.onPageStart("科技特派员");
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("科技特派员");
    }


}
