/*
 * Fragment with a horizontal strip of category tabs above a vertical, paged list. On start it
 * fetches the tab names, loads the first page of a default category, and then installs
 * pull-to-refresh and load-more handlers. A tap on a tab, a refresh or a load-more maps the
 * selected tab name to a tab number and calls selectTab, which sends the request for that tab's
 * category id. The fields page, postion and tabSeq are shared by every path. Page 1 replaces the
 * list, later pages append to it, and a response from before the latest tap is ignored.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.my_model.adapter.JiShuTargetFourDetailAdapter;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.adapter.JishuAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.JBGSbean;
import com.solvovan.grirms_autoparts.service_model.bean.XieBean;

import java.util.ArrayList;
import java.util.List;

public class JishuFragment extends BaseFragment implements JiShuTargetFourDetailAdapter.OnClickListener {

    @BindView(R.id.TargetDetail_recycle)
    RecyclerView TargetDetailRecycle;
    /**
     * Feeds the tab strip; it calls back into onClick with the tapped position.
     */
    private JiShuTargetFourDetailAdapter adapter;
    @BindView(R.id.jishulist)
    RecyclerView jishulist;
    private JishuAdapter jishuAdapter;
    /**
     * Tab names in display order; an index into this list is also a tab-strip position. Empty
     * means the names have not arrived yet, which is what onStart checks.
     */
    private List<String> xieB = new ArrayList<>();
    private FragmentManager manager;
    /**
     * Last tab number passed to selectTab.
     */
    private int mIndex = 1;
    /**
     * Raised on every tab tap. Responses to requests sent before the latest tap are ignored.
     */
    private int tabSeq = 0;
    /**
     * page 1 means the result replaces the list. Higher pages append to it. A later page that
     * fails steps it back, so the next load-more asks for that page again.
     */
    private int page = 1;
    /**
     * Index into xieB of the last tapped tab. It stays 0 until the first tap, so a refresh or
     * load-more before any tap uses the first name.
     */
    private int postion = 0;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jishu, container, false);
        ButterKnife.bind(this, view);

        adapter = new JiShuTargetFourDetailAdapter(mContext);
        adapter.setOnClickListener(this);
        // Horizontal layout so the tab names sit side by side.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        TargetDetailRecycle.setLayoutManager(manager1);
        TargetDetailRecycle.setAdapter(adapter);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jishulist.setLayoutManager(mLinearLayoutManager);
        jishuAdapter = new JishuAdapter(mContext);
        jishulist.setAdapter(jishuAdapter);

        // mContext supplies the support FragmentManager; selectTab uses it.
        manager = mContext.getSupportFragmentManager();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading happens only while no tab names are held, so coming back to a started fragment
        // after a successful load sends nothing. If the filtered result is empty, the next onStart
        // tries again.
        if (xieB.size() <= 0) {
            initData();
            getData();
        }
    }

    private void initData() {
        // Fetches the tab names; the two string arguments select the category tree.
        RequestClient.getInstance().queryAppXie("categorytwolist", "67").subscribe(new ProgressSubscriber<XieBean>(mContext) {
            @Override
            public void onNext(XieBean xieBean) {
                // A fresh list replaces the old one, so a repeated response cannot duplicate
                // names.
                xieB = new ArrayList<>();
                // Only the first entry of data is read; its second-level category names become the
                // tabs, in server order.
                for (int i = 0; i < xieBean.data.get(0).secondcatlist.size(); i++) {
                    // One named category is left out of the tabs, so xieB can be shorter than
                    // secondcatlist and positions follow the filtered list.
                    if (!xieBean.data.get(0).secondcatlist.get(i).catname.equals("科技成果企业揭榜")) {
                        xieB.add(xieBean.data.get(0).secondcatlist.get(i).catname);
                    }
                }
                adapter.setdata(xieB);
                // The listeners are installed only here, after xieB is filled, because both of
                // them read xieB at postion.
                setRefreshListeners();
            }
        });
    }

    private void setRefreshListeners() {

        //设置 Header
        RefreshLayoutView.setRefreshHeaderFooter(getActivity(), refreshLayout);
        //设置 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the response replace the list. tabSeq is not raised, so the answer
                // still counts for the current tab.
                page = 1;
                // The four checks map a tab name to a tab number. A name that matches none sends
                // no request, and nothing here stops the refresh indicator.
                if ("揭榜公示".equals(xieB.get(postion)))
                    selectTab(1, false);
                if ("征集公告".equals(xieB.get(postion)))
                    selectTab(2, false);
                if ("课题发布".equals(xieB.get(postion)))
                    selectTab(3, false);
                if ("绩效评估".equals(xieB.get(postion)))
                    selectTab(4, false);
            }
        });
        //设置 加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If that request fails, loadFailed lowers
                // it again; for example, page 2 becomes 3, a failure sets it back to 2, and the
                // next load-more asks for 3 again.
                page++;
                if ("揭榜公示".equals(xieB.get(postion)))
                    selectTab(1, false);
                if ("征集公告".equals(xieB.get(postion)))
                    selectTab(2, false);
                if ("课题发布".equals(xieB.get(postion)))
                    selectTab(3, false);
                if ("绩效评估".equals(xieB.get(postion)))
                    selectTab(4, false);
            }
        });
    }

    /**
     * Default load for the first display: category "78", which is also tab 1's id, at the current
     * page with 20 items. It captures no sequence number, so its response applies whenever it
     * arrives.
     */
    private void getData() {
        //加载揭榜公示
        RequestClient.getInstance().queryAppJBGS("78", page, 20).subscribe(new ProgressSubscriber<JBGSbean>(mContext) {
            @Override
            public void onNext(JBGSbean sbean) {
                // Both indicators are stopped whichever one started the load.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // Code 100 is handled as rows to show and code 50 as no rows; any other code
                // leaves the list as it is.
                if (sbean.code == 100) {
                    if (page == 1) {
                        jishuAdapter.setDataRefresh(sbean.data);
                    } else {
                        jishuAdapter.setAllDataRefresh(sbean.data);
                    }
                } else if (sbean.code == 50) {
                    // An empty first page clears the list and shows the server's message. An empty
                    // later page keeps the rows already shown and only shows a fixed toast.
                    if (page == 1) {
                        jishuAdapter.setDataRefresh(null);
                        Toast.makeText(getActivity(), sbean.message, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(int pos) {
        // Order matters: the position is stored first, then raising tabSeq makes every response
        // still in flight stale. The reset to page 1 makes the new tab's result replace the old
        // list.
        postion = pos;
        tabSeq++;
        page = 1;
        if ("揭榜公示".equals(xieB.get(pos)))
            selectTab(1, true);
        if ("征集公告".equals(xieB.get(pos)))
            selectTab(2, true);
        if ("课题发布".equals(xieB.get(pos)))
            selectTab(3, true);
        if ("绩效评估".equals(xieB.get(pos)))
            selectTab(4, true);
    }


    // Each tab loads its own category id from the server
    public void selectTab(int which, boolean isClicl) {
        manager.beginTransaction();
        mIndex = which;
        // Snapshot of tabSeq when the request is sent. For example, a request sent with seq 2 is
        // followed by a tap that sets tabSeq to 3, so its response is ignored.
        final int seq = tabSeq;
        switch (which) {
            case 1:
                // Tab 1 asks for category "78", 20 items per page, at the page current when the
                // request is sent.
                RequestClient.getInstance().queryAppJBGS("78", page, 20).subscribe(new ProgressSubscriber<JBGSbean>(mContext, isClicl) {
                    @Override
                    public void onNext(JBGSbean sbean) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        // The indicators are stopped before the staleness check, so even an
                        // ignored response ends a pending refresh or load-more.
                        if (seq != tabSeq) return;
                        if (sbean.code == 100) {
                            // page is read when the response arrives, not when the request was
                            // sent.
                            if (page == 1) {
                                jishuAdapter.setDataRefresh(sbean.data);
                            } else {
                                jishuAdapter.setAllDataRefresh(sbean.data);
                            }
                        } else if (sbean.code == 50) {
                            if (page == 1) {
                                jishuAdapter.setDataRefresh(null);
                                Toast.makeText(getActivity(), sbean.message, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure is reported to loadFailed with this request's own seq, so a
                        // failure from an old tab does not touch the current tab's page.
                        loadFailed(seq);
                    }
                });
                break;
            case 2:
                // Same handling as tab 1, for category "69".
                RequestClient.getInstance().queryAppJBGS("69", page, 20).subscribe(new ProgressSubscriber<JBGSbean>(mContext, isClicl) {
                    @Override
                    public void onNext(JBGSbean sbean) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        if (seq != tabSeq) return;
                        if (sbean.code == 100) {
                            if (page == 1) {
                                jishuAdapter.setDataRefresh(sbean.data);
                            } else {
                                jishuAdapter.setAllDataRefresh(sbean.data);
                            }
                        } else if (sbean.code == 50) {
                            if (page == 1) {
                                jishuAdapter.setDataRefresh(null);
                                Toast.makeText(getActivity(), sbean.message, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadFailed(seq);
                    }
                });
                break;
            case 3:
                // Same handling as tab 1, for category "70".
                RequestClient.getInstance().queryAppJBGS("70", page, 20).subscribe(new ProgressSubscriber<JBGSbean>(mContext, isClicl) {
                    @Override
                    public void onNext(JBGSbean sbean) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        if (seq != tabSeq) return;
                        if (sbean.code == 100) {
                            if (page == 1) {
                                jishuAdapter.setDataRefresh(sbean.data);
                            } else {
                                jishuAdapter.setAllDataRefresh(sbean.data);
                            }
                        } else if (sbean.code == 50) {
                            if (page == 1) {
                                jishuAdapter.setDataRefresh(null);
                                Toast.makeText(getActivity(), sbean.message, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadFailed(seq);
                    }
                });
                break;
            case 4:
                // Same handling as tab 1, for category "79".
                RequestClient.getInstance().queryAppJBGS("79", page, 20).subscribe(new ProgressSubscriber<JBGSbean>(mContext, isClicl) {
                    @Override
                    public void onNext(JBGSbean sbean) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        if (seq != tabSeq) return;
                        if (sbean.code == 100) {
                            if (page == 1) {
                                jishuAdapter.setDataRefresh(sbean.data);
                            } else {
                                jishuAdapter.setAllDataRefresh(sbean.data);
                            }
                        } else if (sbean.code == 50) {
                            if (page == 1) {
                                jishuAdapter.setDataRefresh(null);
                                Toast.makeText(getActivity(), sbean.message, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadFailed(seq);
                    }
                });
                break;
            case 5:
                RequestClient.getInstance().queryAppJBGS("79", page, 20).subscribe(new ProgressSubscriber<JBGSbean>(mContext, isClicl) {
                    @Override
                    public void onNext(JBGSbean sbean) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        if (seq != tabSeq) return;
                        if (sbean.code == 100) {
                            if (page == 1) {
                                jishuAdapter.setDataRefresh(sbean.data);
                            } else {
                                jishuAdapter.setAllDataRefresh(sbean.data);
                            }
                        } else if (sbean.code == 50) {
                            if (page == 1) {
                                jishuAdapter.setDataRefresh(null);
                                Toast.makeText(getActivity(), sbean.message, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadFailed(seq);
                    }
                });
                break;
        }
    }

    /**
     * A failed request stops both indicators. A failed load-more of the current tab goes back to
     * the last loaded page so the next one retries it.
     */
    private void loadFailed(int seq) {
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        // The page is stepped back only for the current tab and only above 1, so it never drops
        // below 1. For example, a tab tapped during a load-more sets page to 1; when the old
        // request then fails, its seq no longer matches and page stays 1.
        if (seq == tabSeq && page > 1) {
            page--;
        }
    }

    @Override
    public void onCallBack(String pushJson) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page timing under this page name; onPause ends it under the same name,
        // so the two strings must match.
        MobclickAgent.onPageStart("揭榜挂帅");
    }

    public void onPause() {
        // Ends the page timing that onResume started.
        super.onPause();
        MobclickAgent.onPageEnd("揭榜挂帅");
    }
}
