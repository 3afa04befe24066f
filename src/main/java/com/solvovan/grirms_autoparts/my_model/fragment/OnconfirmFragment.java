/*
 * Shows a paged list of records fetched from queryAppMy with model id "17" and state "2", and lets
 * the user select rows and delete them through queryAppGZDelete. onActivityCreated and
 * onHiddenChanged call initData to build a fresh adapter, then getData to load page 1.
 * Pull-to-refresh and load-more change the shared page counter before calling getData. Each reply
 * is judged by the page its own request asked for, so page 1 replaces the list and later pages
 * append to it. The "data" fragment argument, read in onAttach and onResume, sets each row's
 * showAttention flag and the bottom bar's visibility.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;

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
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.my_model.adapter.PendingAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.CsoneBean;
import com.solvovan.grirms_autoparts.my_model.bean.DeleteBean;
import com.solvovan.grirms_autoparts.my_model.bean.SixBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OnconfirmFragment extends BaseFragment {

    @BindView(R.id.shjenbaolist)
    ListView shjenbaolist;
    /**
     * Rebuilt by every initData call; the rows shown are whatever was last passed to
     * setDataRefresh or setAddDataAdapter.
     */
    private PendingAdapter adapter;
    /**
     * Rows loaded so far. A page-1 reply replaces this reference with the response list, which may
     * be null, and later pages append to it; select-all and the mode switch both walk it.
     */
    private List<CsoneBean.DataBean> bean = new ArrayList<>();
    /**
     * Mode taken from the fragment arguments; only "1" and "2" have an effect, and any other value
     * leaves rows and bottom bar as they are.
     */
    private String data;
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_choose_operation)
    Button tvChooseOperation;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Sets the header and both pull listeners. It is called from initData, so each initData call
     * registers them again on the same layout.
     */
    private void setpullrefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Set page before getData, because onNext chooses between replace and append by
                // the page its request asked for.
                page = 1;
                getData(false);
                // finishRefresh(1500) closes the header after 1.5 s whether or not the response
                // has arrived yet.
                refreshlayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advancing first makes the request ask for the next page; if it fails, onError in
                // getData steps the counter back.
                page++;
                Log.e("TAG","number ==  "+page);
                getData(false);
                refreshlayout.finishLoadmore(2000);
            }
        });
    }
    /**
     * Looked up by hand in onCreateView rather than bound, so setpullrefresh needs onCreateView to
     * have run.
     */
    private SmartRefreshLayout refreshLayout;



    @Override
    public void onCallBack(String type) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending, container, false);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        ButterKnife.bind(this, view);
        return view;


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //hidden 标识碎片是否隐藏
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the fragment again restarts from page 1 with a new, empty adapter, so rows
            // from before it was hidden are dropped.
            page = 1;
            initData();
            getData(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are bound by now, so initData can attach the adapter; getData(true) then loads
        // page 1.
        initData();
        getData(true);
    }
    /**
     * IDs of the rows the user selected, copied from the adapter when delete is pressed.
     */
    private ArrayList<String> selectid = new ArrayList<>();
    /**
     * Joins selectid with commas and no spaces: ["12","7","30"] gives "12,7,30", a single ID gives
     * just that ID, and an empty list gives an empty string.
     */
    private String getorderdownid() {
        StringBuffer id = new StringBuffer();
        if (selectid.size() != 0) {
            for (int i = 0; i < selectid.size(); i++) {
                if (i == 0) {
                    id.append(selectid.get(i));
                } else {
                    id.append(",");
                    id.append(selectid.get(i));
                }
            }
        }
        return id.toString();
    }
    private void initData() {
        adapter = new PendingAdapter(mContext);
        bean = new ArrayList<>();
        shjenbaolist.setAdapter(adapter);
        setpullrefresh();

    }

    /**
     * onAttach(Context) 碎片和Activity建立关联的时候调用
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arg = getArguments();
        // The switch runs here only when arguments exist and the bottom bar is already bound;
        // onResume applies the same switch on every resume.
        if (arg != null && rlBottom != null) {
            data = arg.getString("data");
            if (data.equals("1")) {//1隐藏勾选  2显示勾选
                if (null != bean && bean.size() != 0) {
                    for (int i = 0; i < bean.size(); i++) {
                        bean.get(i).setShowAttention(false);
                    }
                }

                rlBottom.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
            // In mode "2" the bottom bar is made visible only when rows are loaded; with no rows
            // it keeps its current visibility.
            if (data.equals("2")) {
                if (null != bean && bean.size() != 0) {
                    rlBottom.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean.size(); i++) {
                        bean.get(i).setShowAttention(true);
                    }
                }
                adapter.notifyDataSetChanged();

            }

        }
    }



    /**
     * Next page to request, starting at 1; shared by the pull listeners, the lifecycle callbacks,
     * the delete handler and onError.
     */
    private int page = 1;

    /**
     * onResume()  碎片恢复的时候调用了
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle arg = getArguments();
        if (arg != null) {
            data = arg.getString("data");
            if (data.equals("1")) {//1隐藏勾选  2显示勾选
                if (null != bean && bean.size() != 0) {
                    for (int i = 0; i < bean.size(); i++) {
                        bean.get(i).setShowAttention(false);
                    }
                }

                // No null check is needed here because onResume runs after onCreateView has bound
                // rlBottom.
                rlBottom.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
            if (data.equals("2")) {
                if (null != bean && bean.size() != 0) {
                    rlBottom.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean.size(); i++) {
                        bean.get(i).setShowAttention(true);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds a SixBean with the login key, a sign computed from the key plus a fixed suffix, model
     * "17", state "2", 10 rows per page and the current page. It sends the bean as a text/plain
     * JSON body and handles the reply asynchronously. The flag b is passed on to
     * ProgressSubscriber: the lifecycle and delete callers pass true, and the pull gestures pass
     * false.
     */
    private void getData(boolean b) {
        SixBean sixBean = new SixBean();
        sixBean.loginKey = AppData.getInstance().getUserLoginKey();
        sixBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT");
        sixBean.modelid = "17";
        sixBean.state = "2";
        sixBean.num = 10;
        sixBean.page = page;
        // Frozen copy of the page for the callbacks, so a reply is judged by the page it asked for
        // even if page changes first, for example when a refresh happens while a page-3 load is
        // pending.
        final int reqPage = page;
        Gson gson = new Gson();
        String json = gson.toJson(sixBean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), json);
        RequestClientBodyRaw.getInstance().queryAppMy(body)
                .subscribe(new ProgressSubscriber<CsoneBean>(mContext, b) {
                    @Override
                    public void onNext(CsoneBean object) {
                        // Code 100 carries rows. Code 50 clears the list on page 1 or reports the
                        // end on later pages. Any other code leaves the list untouched.
                        if (object.code == 100) {
                            if (reqPage == 1) {
                                if (object.data == null) {
                                    showToast("无数据");
                                }
                                // bean takes the response list itself, which can be null;
                                // select-all then returns early until rows arrive.
                                bean = object.data;
                                adapter.setDataRefresh(object.data);
                            } else {
                                bean.addAll(object.data);
                                adapter.setAddDataAdapter(object.data);
                            }
                            // Setting the same adapter again makes the ListView rebuild its rows
                            // from the adapter's current data.
                            shjenbaolist.setAdapter(adapter);
                        } else if (object.code == 50) {
                            if (reqPage == 1) {
                                adapter.setDataRefresh(null);
                                shjenbaolist.setAdapter(adapter);
                                showToast("无数据");
                            } else {
                                showToast("没有更多数据了");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more goes back to the last loaded page so the next one
                        // retries it.
                        if (reqPage > 1 && page == reqPage) {
                            // The counter is stepped back only when nothing has moved it since the
                            // request. A failed page-3 load with page still 3 sets it to 2, but if
                            // a refresh has meanwhile set page to 1, it is left alone.
                            page--;
                        }
                    }
                });
    }


    @OnClick({R.id.cb_all_check, R.id.tv_choose_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all_check:
                // A CheckBox toggles before its click listener runs, so isChecked already gives
                // the new state.
                boolean b = cbAllCheck.isChecked();
                if (b) {
                    setAllDataSelected();
                } else {
                    setAllDataNotSelected();
                }
                break;
            case R.id.tv_choose_operation://删除
                DeleteBean deleteBean = new DeleteBean();
                deleteBean.loginKey = AppData.getInstance().getUserLoginKey();
                deleteBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT");
                // The selected IDs come from the adapter at click time, not from bean, and the
                // request is sent even when none are selected.
                selectid = adapter.getSelectedString();
                deleteBean.dataids = getorderdownid();
                deleteBean.modelid = "17";
                Gson gson = new Gson();
                String json = gson.toJson(deleteBean);
                Log.e("DFD", deleteBean.dataids);
                RequestBody body = RequestBody.create(MediaType.parse("text/plain"), json);
                RequestClientBodyRaw.getInstance().queryAppGZDelete(body).
                        subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                            @Override
                            public void onNext(ObjectBean object) {
                                if (object.code == 100) {
                                    showToast("删除成功");
                                    // Reloads from the first page.
                                    page = 1;
                                    getData(true);
                                    // This runs right away, before the reload responds, so it
                                    // redraws the rows already held; the new list appears when
                                    // getData's onNext runs.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    showToast("删除失败");
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Sets the selected flag on every row in bean and redraws. It does nothing while bean is null,
     * as after a page-1 reply with no data.
     */
    private void setAllDataSelected() {
        if (bean == null) {
            return;
        }

        for (int i = 0; i < bean.size(); i++) {
            bean.get(i).setSelected(true);
        }
        adapter.notifyDataSetChanged();
        shjenbaolist.setAdapter(adapter);
    }

    /**
     * Clears the flag on every row, but unlike setAllDataSelected it does not set the adapter
     * again.
     */
    private void setAllDataNotSelected() {
        if (bean == null) {
            return;
        }

        for (int i = 0; i < bean.size(); i++) {
            bean.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }
}
