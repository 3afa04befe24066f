/*
 * Lists records from queryAppMy with model id "17" and state "1", ten per page, and deletes the
 * selected rows through queryAppGZDelete, reloading page 1 after a successful delete. Lifecycle
 * callbacks build a new adapter and empty row list in initData, then load page 1. Pull-to-refresh
 * resets the shared page counter and load-more advances it before calling getData, whose reply
 * handler replaces the list for page 1 and appends for later pages. The "data" argument decides
 * whether rows show their checkboxes and whether the bottom delete bar appears. OnconfirmFragment
 * follows the same flow with state "2".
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

public class PendingFragment extends BaseFragment {

    @BindView(R.id.shjenbaolist)
    ListView shjenbaolist;
    private PendingAdapter adapter;
    /**
     * Null until initData runs. A page-1 reply replaces it with the response list, which can be
     * null, and later pages append to it; select-all and the mode switch read it.
     */
    private List<CsoneBean.DataBean> bean;
    private String data;
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_choose_operation)
    Button tvChooseOperation;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private SmartRefreshLayout refreshLayout;

    /**
     * Comma-joins selectid for the delete request: ["4","9"] becomes "4,9", one ID gives just that
     * ID, and none gives an empty string.
     */
    private String getorderdownid(){
        StringBuffer id = new StringBuffer();
       if(selectid.size()!=0){
           for (int i = 0; i < selectid.size(); i++) {
               if (i==0){
                   id.append(selectid.get(i));
               }else {
                   id.append(",");
                   id.append(selectid.get(i));
               }

           }
       }
        return id.toString();
    }

    /**
     * Called from initData, so each call adds the header and both listeners again to the same
     * layout.
     */
    private void setpullrefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Must come before getData, since onNext chooses by the page its request asked for.
                page = 1;
                getData(false);
                // The header closes after 1500 ms regardless of whether the reply has arrived.
                refreshlayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter moves before the request so it asks for the next page; onError in
                // getData moves it back if that load fails.
                page++;
                Log.e("TAG","number ==  "+page);
                getData(false);
                refreshlayout.finishLoadmore(2000);
            }
        });
    }


    @Override
    public void onCallBack(String type) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending, container, false);
        ButterKnife.bind(this, view);
        // refreshLayout is not a ButterKnife field, so this lookup must happen here for
        // setpullrefresh to work.
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //hidden 标识碎片是否隐藏
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment is shown, it starts over from page 1 with a fresh adapter and
            // empty list.
            page = 1;
            initData();
            getData(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound at this point, so initData can attach the adapter before getData(true)
        // loads page 1.
        initData();
        getData(true);
    }

    /**
     * Filled from adapter.getSelectedString() when delete is pressed, then joined by
     * getorderdownid.
     */
    private ArrayList<String> selectid = new ArrayList<>();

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
        // The mode switch runs here only if arguments exist and rlBottom is already bound.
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
            if (data.equals("2")) {
                // With no rows loaded, mode "2" leaves the bottom bar's visibility unchanged.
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
     * Next page to request, starting at 1; the pull listeners, lifecycle callbacks, delete handler
     * and onError all change it.
     */
    private int page = 1;
    /**
     * Rows per request, sent as sixBean.num.
     */
    private int num = 10;

    /**
     * onResume()  碎片恢复的时候调用了
     */
    @Override
    public void onResume() {
        super.onResume();
        // The mode handling of onAttach, run on every resume, once the views exist.
        Bundle arg = getArguments();
        if (arg != null) {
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
     * Sends a SixBean with the login key, a sign computed from the key plus a fixed suffix, model
     * "17", state "1", the page and num as a text/plain JSON body. The boolean b is passed to
     * ProgressSubscriber: true from the lifecycle and delete paths, false from the pull gestures.
     */
    private void getData(boolean b) {
        SixBean sixBean = new SixBean();
        sixBean.loginKey = AppData.getInstance().getUserLoginKey();
        sixBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT");
        sixBean.modelid = "17";
        sixBean.state = "1";
        sixBean.page = page;
        // Kept so a late reply is still handled as the page it requested, even after page has
        // moved on.
        final int reqPage = page;
        sixBean.num = num;
        Gson gson = new Gson();
        String json = gson.toJson(sixBean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), json);
        RequestClientBodyRaw.getInstance().queryAppMy(body)
                .subscribe(new ProgressSubscriber<CsoneBean>(mContext, b) {
                    @Override
                    public void onNext(CsoneBean object) {
                        // Code 100 replaces or appends rows, code 50 clears page 1 or reports the
                        // end of later pages, and other codes change nothing.
                        if (object.code == 100) {
                            if (reqPage ==1){
                                    if (object.data==null){
                                        showToast("无数据");
                                    }
                                // bean now refers to the response list, possibly null, which makes
                                // select-all a no-op until rows load.
                                bean = object.data;
                                adapter.setDataRefresh(object.data);
                            }else {
                                bean.addAll(object.data);
                                adapter.setAddDataAdapter(object.data);
                            }
                            // Setting the adapter again makes the ListView rebuild its rows from
                            // the adapter's current data.
                            shjenbaolist.setAdapter(adapter);
                        } else if (object.code == 50) {
                            if (reqPage ==1){
                                adapter.setDataRefresh(null);
                                shjenbaolist.setAdapter(adapter);
                                showToast("无数据");
                            }else {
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
                            // Example: a failed page-4 load with page still 4 returns page to 3,
                            // so the next load-more asks for page 4 again; if page was reset to 1
                            // meanwhile, nothing changes.
                            page--;
                        }
                    }
                });
    }

    @OnClick({R.id.cb_all_check, R.id.tv_choose_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all_check:
                // The CheckBox has already toggled when its click listener runs, so this is the
                // new state.
                boolean b = cbAllCheck.isChecked();
                if (b) {
                    setAllDataSelected();
                } else {
                    setAllDataNotSelected();
                }
                break;
            case R.id.tv_choose_operation:
                DeleteBean deleteBean = new DeleteBean();
                deleteBean.loginKey = AppData.getInstance().getUserLoginKey();
                deleteBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT");
                // The selection is read from the adapter, not from bean, and the request goes out
                // even with nothing selected.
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
                                    // Reloads from page 1 so the list is replaced.
                                    page = 1;
                                    getData(true);
                                    // This redraws the current rows at once; the reloaded list
                                    // replaces them only when getData's reply arrives.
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
     * Marks every row in bean as selected and redraws. It returns early while bean is null, for
     * example after a page-1 reply without data.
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
     * Clears every row's selected flag and redraws without setting the adapter again.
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
