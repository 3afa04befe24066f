/*
 * Shows a paged list of entries from the server, grouped under up to five named tabs with optional
 * third-level categories, all fetched through RequestClient with ProgressSubscriber callbacks. On
 * first start it loads the tab names from the category tree and shows the first page of the
 * default category. Pull-to-refresh and load-more are wired up only after the names arrive. A tab
 * tap (onClick) or a third-level pick (onCallBack2) resets page to 1 and raises tabSeq, then
 * selectTab or selectTab1 requests 20 rows a page, replacing the list on page 1 and appending
 * after it. The shared fields page, postion, mIndex and typeid record what the refresh listeners
 * must repeat, and tabSeq lets each response drop itself if a newer tap came after it was sent.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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
import com.solvovan.grirms_autoparts.my_model.adapter.TargetFiveDetailAdapter;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.weight.MyListView;
import com.solvovan.grirms_autoparts.service_model.adapter.GongchengAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.ThirdAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.GongchengBean;
import com.solvovan.grirms_autoparts.service_model.bean.XieBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the tab bar's click listener (onClick) and as the third-level list's callback
 * (onCallBack2), and both lead into the shared request methods below. mContext, from BaseFragment,
 * serves both as the context for adapters and requests and as the activity whose support fragment
 * manager is taken.
 */
public class GongchengFragment extends BaseFragment implements TargetFiveDetailAdapter.OnClickListener, ThirdAdapter.Callback2 {


    /**
     * Horizontal tab bar filled with the names in xieB; its adapter reports taps to onClick(int)
     * as an index into that same list.
     */
    @BindView(R.id.TargetDetail_recycle)
    RecyclerView TargetDetailRecycle;
    /**
     * Vertical content list backed by the GongchengAdapter that every response handler replaces or
     * appends to.
     */
    @BindView(R.id.gonglist)
    RecyclerView gonglist;
    /**
     * Third-level category list, hidden at the start of each tab load and shown only when the
     * fetched category tree has a third-level list for that tab; picks come back through
     * onCallBack2.
     */
    @BindView(R.id.thirdlist)
    MyListView thirdlist;

    /**
     * Tab number from 1 to 5 that selectTab last ran for. onCallBack2 and the refresh listeners
     * reuse it so third-level requests stay under the tab that showed the list; selectTab1 never
     * changes it.
     */
    private int mIndex = 1;
    /**
     * Raised on every tab or third-level category tap. Responses to requests sent before the
     * latest tap are ignored.
     */
    private int tabSeq = 0;
    private Fragment currentFragment;
    private FragmentManager manager;
    private TargetFiveDetailAdapter targetDetailAdapter;
    private ThirdAdapter thirdAdapter;
    private GongchengAdapter adapter;
    /**
     * Shared pull-to-refresh container; every response and failure handler stops both its refresh
     * and its load-more indicator.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * 默认第一页， 每页20条
     */
    private int page = 1;

    /**
     * Index into xieB of the tab last tapped. It starts at 0, so before any tap, refresh and
     * load-more repeat the request for the first tab name.
     */
    private int postion = 0;
    /**
     * Tab names from the category request. An empty list means they have not loaded yet, which
     * onStart uses to decide whether to fetch; the refresh listeners index it with postion.
     */
    private List<String> xieB = new ArrayList<>();
    /**
     * Id of the third-level category last picked, or null after a tab tap; while it is set,
     * refresh and load-more go through selectTab1 with it instead of the tab's own id.
     */
    private String typeid = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gongcheng, container, false);
        // Binds the annotated views before any of them is used below; the adapters are set up here
        // but get no data until the requests started in onStart return.
        ButterKnife.bind(this, view);
        targetDetailAdapter = new TargetFiveDetailAdapter(mContext);
        targetDetailAdapter.setOnClickListener(this);
        // The tab bar scrolls sideways, so its layout manager is horizontal, unlike the vertical
        // content list below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        TargetDetailRecycle.setLayoutManager(layoutManager);
        TargetDetailRecycle.setAdapter(targetDetailAdapter);
        manager = mContext.getSupportFragmentManager();

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        gonglist.setLayoutManager(manager1);

        thirdAdapter = new ThirdAdapter(mContext);
        thirdAdapter.setCallback2(this);
        thirdlist.setAdapter(thirdAdapter);

        adapter = new GongchengAdapter(mContext);
        gonglist.setAdapter(adapter);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs the first loads only while the tab names are still empty. Coming back to the
        // fragment therefore keeps the current tab, page and list, while a name request that
        // failed or returned no names is tried again on the next start.
        if (xieB.size() <= 0) {
            initData();
            getData();
        }
    }

    /**
     * Fetches the category tree and takes the names from the secondcatlist of its second data
     * element as tab names, in server order; getOne to getFive index into that same list.
     */
    private void initData() {
        RequestClient.getInstance().queryAppXie("categorytwolist", "67")
                .subscribe(new ProgressSubscriber<XieBean>(mContext, true) {
                    @Override
                    public void onNext(XieBean progressBean) {
                        // A fresh list replaces the old one rather than being appended to, so a
                        // repeated load does not double the tabs.
                        xieB = new ArrayList<>();
                        for (int i = 0; i < progressBean.data.get(1).secondcatlist.size(); i++) {
                            xieB.add(progressBean.data.get(1).secondcatlist.get(i).name);
                        }
                        // The tab bar shows these names and reports taps by index into this same
                        // list, which onClick reads back to pick the request.
                        targetDetailAdapter.setdata(xieB);
                        // Listeners are attached only now because they read xieB.get(postion),
                        // which would throw on the still empty list if a refresh or load-more ran
                        // before the names arrived.
                        setRefreshListeners();
                    }
                });
    }

    private void setRefreshListeners() {
        RefreshLayoutView.setRefreshHeaderFooter(getActivity(),refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again from the first page of the third-level category
                // last picked, or else of the tab last picked (postion). The response then
                // replaces the list rather than appending to it.
                page = 1;
                // A picked third-level category sends its typeid under the current tab number.
                // Otherwise the tab name picks both the tab number and the category id sent. A
                // name that matches none of the five sends no request at all.
                if (typeid != null) {
                    selectTab1(mIndex, typeid, false);
                } else if ("首席专家".equals(xieB.get(postion))) {
                    selectTab(1, "67", false);
                } else if ("领衔专家".equals(xieB.get(postion))) {
                    selectTab(2, "68", false);
                } else if ("产业专家".equals(xieB.get(postion))) {
                    selectTab(3, "69", false);
                } else if ("兼职工程师".equals(xieB.get(postion))) {
                    selectTab(4, "70", false);
                }else if ("专职工程师".equals(xieB.get(postion))) {
                    selectTab(5, "74", false);
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more moves to the next page before the request, of the same third-level
                // category or tab as refresh. The response handler then sees page > 1 and appends
                // instead of replacing; a page that fails is stepped back.
                page++;
                if (typeid != null) {
                    selectTab1(mIndex, typeid, false);
                } else if ("首席专家".equals(xieB.get(postion))) {
                    selectTab(1, "67", false);
                } else if ("领衔专家".equals(xieB.get(postion))) {
                    selectTab(2, "68", false);
                } else if ("产业专家".equals(xieB.get(postion))) {
                    selectTab(3, "69", false);
                } else if ("兼职工程师".equals(xieB.get(postion))) {
                    selectTab(4, "70", false);
                }else if ("专职工程师".equals(xieB.get(postion))) {
                    selectTab(5, "74", false);
                }
            }
        });
    }

    /**
     * Loads the opening rows for category 67, the id that onClick and the refresh listeners also
     * map to the first tab name, so the list starts out as that tab's content before any tap. It
     * uses queryAppgong with the contentlist and list arguments rather than the queryAppGCZLK call
     * the tabs use.
     */
    private void getData() {
        // Nothing changes page before this first call, so it requests page 1 with 20 rows.
        RequestClient.getInstance().queryAppgong("contentlist", "list", "72", "67", page, 20)
                .subscribe(new ProgressSubscriber<GongchengBean>(mContext) {
                    @Override
                    public void onNext(GongchengBean progressBean) {
                        // Both indicators are stopped because this handler cannot tell which
                        // gesture, if any, led here.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        // Replaces the list contents and labels the rows with the first tab's
                        // name, matching the category requested.
                        adapter.setDataRefresh(progressBean.data);
                        adapter.setZhiwei("首席专家");
                        // The adapter was already attached in onCreateView; setting it again makes
                        // the RecyclerView drop its current views and rebind from scratch.
                        gonglist.setAdapter(adapter);
                    }
                });
    }

    /**
     * Called by the tab bar with the tapped index into xieB. Raising tabSeq and clearing typeid
     * come before any request, so a response still in flight for an earlier tab or third-level
     * pick is ignored, and later refreshes go back to the tab's own id.
     */
    @Override
    public void onClick(int pos) {
        postion = pos;
        tabSeq++;
        typeid = null;
        // Each name maps to a tab number and a category id: 首席专家 to 1 and 67, 领衔专家 to 2 and 68,
        // 产业专家 to 3 and 69, 兼职工程师 to 4 and 70, 专职工程师 to 5 and 74. A name outside these five still
        // records postion and raises tabSeq, which drops pending responses, but sends nothing, so
        // the list keeps its old rows.
        if ("首席专家".equals(xieB.get(pos))) {
            page = 1;
            // Taps pass true as the subscriber flag, while refresh and load-more pass false.
            selectTab(1, "67", true);
        }
        if ("领衔专家".equals(xieB.get(pos))) {
            page = 1;
            selectTab(2, "68", true);
        }
        if ("产业专家".equals(xieB.get(pos))) {
            page = 1;
            selectTab(3, "69", true);
        }
        if ("兼职工程师".equals(xieB.get(pos))) {
            page = 1;
            selectTab(4, "70", true);
        }

        if ("专职工程师".equals(xieB.get(pos))) {
            page = 1;
            selectTab(5, "74", true);
        }

    }

    /**
     * Loads one page of a tab's category. On success it also refetches that tab's third-level list
     * and labels the rows with the tab's name. index picks the branch and type the category id,
     * and flag is handed to ProgressSubscriber. page is read when the request is sent and again
     * when the response arrives, to choose between replacing and appending.
     */
    public void selectTab(int index, String type, boolean flag) {
        manager.beginTransaction();
        // Recorded before the request, so onCallBack2 and the refresh listeners use this tab even
        // while its response is still pending.
        mIndex = index;
        // Captures the sequence current at send time; each handler compares it with tabSeq when
        // the response arrives. Example: tap tab 2 (tabSeq becomes 4), then tab 3 (tabSeq 5)
        // before tab 2 replies; tab 2's handler sees 4 != 5 and returns, so tab 3's rows are not
        // overwritten.
        final int seq = tabSeq;
        switch (mIndex) {
            case 1:
                // Only this branch sends the type argument; branches 2 to 5 send fixed ids, 68,
                // 69, 70 and 74, which are the same ones onClick and the refresh listeners pass
                // for those tab numbers.
                RequestClient.getInstance().queryAppGCZLK("72", type, page, 20)
                        .subscribe(new ProgressSubscriber<GongchengBean>(mContext, flag) {
                            @Override
                            public void onNext(GongchengBean progressBean) {
                                // Indicators stop before the stale check, so a dropped response
                                // still ends the spinner its gesture started.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                if (seq != tabSeq) return;
                                // Code 100 carries rows and code 50 is handled as no rows; any
                                // other code leaves the list unchanged once the indicators stop.
                                if (progressBean.code == 100) {
                                    // The third-level list is refetched on every successful page
                                    // of this tab, load-more included, and stays hidden until that
                                    // request comes back.
                                    getOne(flag);
                                    // Page 1 replaces the list and later pages append to it. With
                                    // 20 rows a page, a second load-more asks for page 3 and
                                    // appends rows 41 to 60 after the 40 already shown.
                                    if (page == 1) {
                                        adapter.setDataRefresh(progressBean.data);
                                    } else {
                                        adapter.setAllDataRefresh(progressBean.data);
                                    }
                                    adapter.setZhiwei("首席专家");
                                } else if (progressBean.code == 50) {
                                    // An empty first page clears the list and shows the server's
                                    // message; an empty later page keeps what is shown and tells
                                    // the user there is no more data.
                                    if (page == 1) {
                                        adapter.setDataRefresh(null);
                                        Toast.makeText(getActivity(), progressBean.message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Passes the send-time sequence, so only a failure of the current
                                // tab's request rewinds page; see loadFailed.
                                loadFailed(seq);
                            }
                        });
                break;
            case 2:
                // Same handling as tab 1. The branches differ only in the id sent, the get method
                // that fills the third-level list and the name passed to setZhiwei.
                RequestClient.getInstance().queryAppGCZLK("72", "68", page, 20)
                        .subscribe(new ProgressSubscriber<GongchengBean>(mContext, flag) {
                            @Override
                            public void onNext(GongchengBean progressBean) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                if (seq != tabSeq) return;
                                Log.d("code", progressBean.code + "");
                                if (progressBean.code == 100) {
                                    getTwo(flag);
                                    if (page == 1) {
                                        adapter.setDataRefresh(progressBean.data);
                                    } else {
                                        adapter.setAllDataRefresh(progressBean.data);
                                    }
                                    adapter.setZhiwei("领衔专家");
                                } else if (progressBean.code == 50) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(null);
                                        Toast.makeText(getActivity(), progressBean.message, Toast.LENGTH_SHORT).show();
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

                RequestClient.getInstance().queryAppGCZLK("72", "69", page, 20)
                        .subscribe(new ProgressSubscriber<GongchengBean>(mContext, flag) {
                            @Override
                            public void onNext(GongchengBean progressBean) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                if (seq != tabSeq) return;
                                if (progressBean.code == 100) {
                                    getThree(flag);
                                    if (page == 1) {
                                        adapter.setDataRefresh(progressBean.data);
                                    } else {
                                        adapter.setAllDataRefresh(progressBean.data);
                                    }
                                    adapter.setZhiwei("产业专家");

                                } else if (progressBean.code == 50) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(null);
                                        Toast.makeText(getActivity(), progressBean.message, Toast.LENGTH_SHORT).show();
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

                RequestClient.getInstance().queryAppGCZLK("72", "70", page, 20)
                        .subscribe(new ProgressSubscriber<GongchengBean>(mContext, flag) {
                            @Override
                            public void onNext(GongchengBean progressBean) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                if (seq != tabSeq) return;
                                if (progressBean.code == 100) {
                                    getFour(flag);
                                    if (page == 1) {
                                        adapter.setDataRefresh(progressBean.data);
                                    } else {
                                        adapter.setAllDataRefresh(progressBean.data);
                                    }
                                    adapter.setZhiwei("兼职工程师");

                                } else if (progressBean.code == 50) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(null);
                                        Toast.makeText(getActivity(), progressBean.message, Toast.LENGTH_SHORT).show();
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

                RequestClient.getInstance().queryAppGCZLK("72", "74", page, 20)
                        .subscribe(new ProgressSubscriber<GongchengBean>(mContext, flag) {
                            @Override
                            public void onNext(GongchengBean progressBean) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                if (seq != tabSeq) return;
                                if (progressBean.code == 100) {
                                    getFive(flag);
                                    if (page == 1) {
                                        adapter.setDataRefresh(progressBean.data);
                                    } else {
                                        adapter.setAllDataRefresh(progressBean.data);
                                    }
                                    adapter.setZhiwei("专职工程师");

                                } else if (progressBean.code == 50) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(null);
                                        Toast.makeText(getActivity(), progressBean.message, Toast.LENGTH_SHORT).show();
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
     * Pages through a third-level category picked in onCallBack2, and repeats it on refresh and
     * load-more. Unlike selectTab, it does not update mIndex, refetch the third-level list or
     * relabel the rows, so the name set by the last selectTab stays. All five branches send the
     * same request with type; index only chooses between identical handlers, and a value outside 1
     * to 5 sends nothing.
     */
    public void selectTab1(int index, String type, boolean value) {
        // Same stale check as selectTab: onCallBack2 raises tabSeq first, so a pending tab
        // response cannot overwrite the third-level rows.
        final int seq = tabSeq;
        switch (index) {
            case 1:

                RequestClient.getInstance().queryAppGCZLK("72", type, page, 20)
                        .subscribe(new ProgressSubscriber<GongchengBean>(mContext, value) {
                            @Override
                            public void onNext(GongchengBean progressBean) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                if (seq != tabSeq) return;
                                if (progressBean.code == 100) {
                                    // Page 1 replaces the rows and later pages append, the same
                                    // rule as selectTab.
                                    if (page == 1) {
                                        adapter.setDataRefresh(progressBean.data);
                                    } else {
                                        adapter.setAllDataRefresh(progressBean.data);
                                    }
                                } else if (progressBean.code == 50) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(null);
                                        Toast.makeText(getActivity(), progressBean.message, Toast.LENGTH_SHORT).show();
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
            case 2:

                RequestClient.getInstance().queryAppGCZLK("72", type, page, 20)
                        .subscribe(new ProgressSubscriber<GongchengBean>(mContext, value) {
                            @Override
                            public void onNext(GongchengBean progressBean) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                if (seq != tabSeq) return;
                                if (progressBean.code == 100) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(progressBean.data);
                                    } else {
                                        adapter.setAllDataRefresh(progressBean.data);
                                    }
                                } else if (progressBean.code == 50) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(null);
                                        Toast.makeText(getActivity(), progressBean.message, Toast.LENGTH_SHORT).show();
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

                RequestClient.getInstance().queryAppGCZLK("72", type, page, 20)
                        .subscribe(new ProgressSubscriber<GongchengBean>(mContext, value) {
                            @Override
                            public void onNext(GongchengBean progressBean) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                if (seq != tabSeq) return;
                                if (progressBean.code == 100) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(progressBean.data);
                                    } else {
                                        adapter.setAllDataRefresh(progressBean.data);
                                    }
                                } else if (progressBean.code == 50) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(null);
                                        Toast.makeText(getActivity(), progressBean.message, Toast.LENGTH_SHORT).show();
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

                RequestClient.getInstance().queryAppGCZLK("72", type, page, 20)
                        .subscribe(new ProgressSubscriber<GongchengBean>(mContext, value) {
                            @Override
                            public void onNext(GongchengBean progressBean) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                if (seq != tabSeq) return;
                                if (progressBean.code == 100) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(progressBean.data);
                                    } else {
                                        adapter.setAllDataRefresh(progressBean.data);
                                    }
                                } else if (progressBean.code == 50) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(null);
                                        Toast.makeText(getActivity(), progressBean.message, Toast.LENGTH_SHORT).show();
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
                RequestClient.getInstance().queryAppGCZLK("72", type, page, 20)
                        .subscribe(new ProgressSubscriber<GongchengBean>(mContext, value) {
                            @Override
                            public void onNext(GongchengBean progressBean) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                if (seq != tabSeq) return;
                                if (progressBean.code == 100) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(progressBean.data);
                                    } else {
                                        adapter.setAllDataRefresh(progressBean.data);
                                    }
                                } else if (progressBean.code == 50) {
                                    if (page == 1) {
                                        adapter.setDataRefresh(null);
                                        Toast.makeText(getActivity(), progressBean.message, Toast.LENGTH_SHORT).show();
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
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // Example: load-more raises page from 2 to 3 and the request fails, so page drops back to
        // 2 and the next load-more asks for 3 again. A failed first page stays at 1, and a failure
        // sent before the latest tap leaves alone the page that tap set.
        if (seq == tabSeq && page > 1) {
            page--;
        }
    }




    /**
     * Called by the third-level list with the picked category id; a null id is ignored entirely.
     * The pick then drives refresh and load-more until the next tab tap clears typeid.
     */
    @Override
    public void onCallBack2(String typeid) {
        if (typeid != null) {
            this.typeid = typeid;
            // Raised before the request, so a pending response for a tab or an earlier pick is
            // dropped.
            tabSeq++;
            page = 1;
            // Each branch makes the same call with mIndex as the number, so the request stays
            // under the tab that showed the list. An mIndex outside 1 to 5 sends nothing, but the
            // list is still hidden.
            if (mIndex == 1) {
                selectTab1(1, typeid, true);
                thirdAdapter.getFlag(1);
            }
            if (mIndex == 2) {
                selectTab1(2, typeid, true);
                thirdAdapter.getFlag(1);
            }
            if (mIndex == 3) {
                selectTab1(3, typeid, true);
                thirdAdapter.getFlag(1);
            }
            if (mIndex == 4) {
                selectTab1(4, typeid, true);
                thirdAdapter.getFlag(1);
            }
            if (mIndex == 5) {
                selectTab1(5, typeid, true);
                thirdAdapter.getFlag(1);
            }

            // The list hides after a pick; the next successful selectTab shows it again if its tab
            // has a third-level list.
            thirdlist.setVisibility(View.GONE);
        }
    }

    /**
     * Refetches the category tree to fill the third-level list for tab 1 from the first
     * second-level entry. The list is hidden first, so a tab without third-level data never shows
     * the previous tab's entries.
     */
    private void getOne(boolean flag) {
        thirdlist.setVisibility(View.GONE);
        RequestClient.getInstance().queryAppXie("categorytwolist", "67")
                .subscribe(new ProgressSubscriber<XieBean>(mContext, flag) {
                    @Override
                    public void onNext(XieBean progressBean) {
                        // The loop repeats the same check on entry 0 once per entry, so it has the
                        // effect of one check, except that an empty secondcatlist leaves the list
                        // hidden.
                        for (int i = 0; i < progressBean.data.get(1).secondcatlist.size(); i++) {
                            if (progressBean.data.get(1).secondcatlist.get(0).thirdcatlist != null) {
                                thirdAdapter.setData(progressBean.data.get(1).secondcatlist.get(0).thirdcatlist);
                                thirdlist.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Tab 2 reads second-level entry 1, in the same way as getOne.
     */
    private void getTwo(boolean flag) {
        thirdlist.setVisibility(View.GONE);
        RequestClient.getInstance().queryAppXie("categorytwolist", "67")
                .subscribe(new ProgressSubscriber<XieBean>(mContext, flag) {
                    @Override
                    public void onNext(XieBean progressBean) {
                        if (progressBean.data.get(1).secondcatlist.get(1).thirdcatlist != null) {
                            thirdAdapter.setData(progressBean.data.get(1).secondcatlist.get(1).thirdcatlist);
                            thirdlist.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Tab 3 reads second-level entry 2.
     */
    private void getThree(boolean flag) {
        thirdlist.setVisibility(View.GONE);
        RequestClient.getInstance().queryAppXie("categorytwolist", "67")
                .subscribe(new ProgressSubscriber<XieBean>(mContext, flag) {
                    @Override
                    public void onNext(XieBean progressBean) {
                        if (progressBean.data.get(1).secondcatlist.get(2).thirdcatlist != null) {
                            thirdAdapter.setData(progressBean.data.get(1).secondcatlist.get(2).thirdcatlist);
                            thirdlist.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Tab 4 reads second-level entry 4 and getFive reads entry 3, so these two do not follow tab
     * order the way getOne to getThree do.
     */
    private void getFour(boolean flag) {
        thirdlist.setVisibility(View.GONE);
        RequestClient.getInstance().queryAppXie("categorytwolist", "67")
                .subscribe(new ProgressSubscriber<XieBean>(mContext, flag) {
                    @Override
                    public void onNext(XieBean progressBean) {
                        if (progressBean.data.get(1).secondcatlist.get(4).thirdcatlist != null) {
                            thirdAdapter.setData(progressBean.data.get(1).secondcatlist.get(4).thirdcatlist);
                            thirdlist.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Tab 5 reads second-level entry 3.
     */
    private void getFive(boolean flag) {
        thirdlist.setVisibility(View.GONE);
        RequestClient.getInstance().queryAppXie("categorytwolist", "67")
                .subscribe(new ProgressSubscriber<XieBean>(mContext, flag) {
                    @Override
                    public void onNext(XieBean progressBean) {
                        if (progressBean.data.get(1).secondcatlist.get(3).thirdcatlist != null) {
                            thirdAdapter.setData(progressBean.data.get(1).secondcatlist.get(3).thirdcatlist);
                            thirdlist.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page tracking under this page name; onPause ends it with the same name
        // so the two calls pair up.
        MobclickAgent.onPageStart("工程师资料库");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工程师资料库");
    }

    /**
     * Left empty; tab taps reach this fragment through onClick(int) instead.
     */
    @Override
    public void onCallBack(String position) {

    }

}
