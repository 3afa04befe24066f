/*
 * Shows one list of content items in a ListView, filled by a network request with fixed arguments.
 * Each time the fragment comes to the foreground, onStart and then onResume both call initData and
 * getData, so the adapter is rebuilt twice and two requests go out. Both responses write into
 * whichever adapter the latest initData created. A response is applied only when its code is 100;
 * otherwise the list stays as it was.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.my_model.bean.ShenBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.adapter.PeixunAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.PeixunBean;

import java.util.ArrayList;
import java.util.List;

public class PeixunFragment extends BaseFragment {
    /**
     * Injected by PeixunFragment_ViewBinding during ButterKnife.bind in onCreateView, and set back
     * to null by its unbind.
     */
    @BindView(R.id.peixunlist)
    ListView peixunlist;
    private int page = 1;
    private int num = 10000;
    private PeixunAdapter adapter;
    private List<ShenBean> bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_peixun, container, false);
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onResume() {
        super.onResume();
        initData();
        getData();
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
        getData();
    }

    private void initData() {
        // A new adapter on each call; the ListView keeps showing its previous adapter until a
        // successful response reaches setAdapter.
        adapter = new PeixunAdapter(mContext);
        bean = new ArrayList<>();



    }

    private void getData() {
        RequestClient.getInstance()
                .queryAppXielist("contentlist","list", "71")
                .subscribe(new ProgressSubscriber<PeixunBean>(mContext) {
                    @Override
                    public void onNext(PeixunBean bean) {
                        if (bean.code == 100){
                            adapter.setDataRefresh(bean.data);
                            peixunlist.setAdapter(adapter);
                        }
                    }
                });
    }


    @Override
    public void onCallBack(String message) {

    }
}
