/*
 * Shows a service list that loads once when the activity is created and again when connectivity
 * returns after a loss. An EventBus subscription lasts from onStart to onStop and delivers
 * BroadCastEvent to Event on the main thread. Event uses isflag to remember that a disconnect was
 * seen. initData must run before getData, because getData fills and attaches the adapter that
 * initData creates.
 */
package com.solvovan.grirms_autoparts.service_model.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.network.DownLoadDialog;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.adapter.ServiceAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.ServiceBean;
import com.solvovan.grirms_autoparts.util.BroadCastEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 服务页面
 */
public class ServiceFragment extends BaseFragment implements DownLoadDialog.OTnclick {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.search_btn)
    EditText searchBtn;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.icon_bottom)
    ImageView iconBottom;
    private ServiceAdapter adapter;
    @BindView(R.id.guanlist)
    ListView guanlist;
    private boolean flag = false;
    /**
     * Starts true and is set false by the first disconnected event. It is never set back, so once
     * a loss has been seen, every later connected event reloads the list.
     */
    private boolean isflag = true;
    private static int REQUEST_PERMISSION = 110;

    @Override
    public void onStop() {
        super.onStop();
        // 在页面不可见的时候反注册
        if (EventBus.getDefault().isRegistered(this)) {
            // clearCaches empties EventBus's static cache of event type hierarchies before this
            // subscriber is unregistered.
            EventBus.clearCaches();
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BroadCastEvent event) {
        //接收广播
        if (event.isNetWork()) {
            if (!isflag) {
                getData();
            }
        } else {
            isflag = false;
        }

    }

    //在onstart 方法中注册  该注册类中接收该广播
    @Override
    public void onStart() {
        super.onStart();
        // 在页面可见的时候注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so layout parameters on the root of
        // fragment_service are not applied.
        View view = inflater.inflate(R.layout.fragment_service, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters here: initData creates the adapter that getData attaches and fills.
        initData();
        getData();
    }

    /**
     * The adapter is attached to guanlist right after the request is subscribed. The rows appear
     * when onNext hands the reply data to the adapter.
     */
    private void getData() {
        RequestClient.getInstance().queryAppServicelist("categorylist","4")
                .subscribe(new ProgressSubscriber<ServiceBean>(mContext,false) {
            @Override
            public void onNext(ServiceBean serviceBean) {
                adapter.setDataRefresh(serviceBean.data);
            }
        });
        guanlist.setAdapter(adapter);


    }

    private void initData() {
        tvTitle.setText("服务");
        ivBack.setVisibility(View.GONE);
        adapter = new ServiceAdapter(getActivity());
    }


    /**
     * Neither DownLoadDialog.OTnclick callback does anything in this fragment.
     */
    @Override
    public void onCallBack(String id) {
    }

    @Override
    public void setstr(int position) {

    }

}
