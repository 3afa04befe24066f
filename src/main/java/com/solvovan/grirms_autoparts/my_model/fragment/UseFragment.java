/*
 * Shows a list fetched from the server for one record. onCreateView inflates fragment_use and
 * finds the list view. onActivityCreated then reads the dataid argument, creates the adapter and
 * sends a signed request, and the response fills the list. getData relies on both the list view
 * and the adapter already being set, so the order of these steps matters.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.my_model.adapter.UseAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.ProjectShenBaoBean;
import com.solvovan.grirms_autoparts.my_model.bean.SevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.UseBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.MyListView;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UseFragment extends BaseFragment {
    private MyListView uselist;
    /**
     * Stays null when the fragment has no arguments. Gson then leaves the field out of the
     * request, because by default it skips null fields.
     */
    private String dataid;
    private UseAdapter adapter;
    private List<UseBean> bean;
    @Override
    public void onCallBack(String evenType) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_use, container, false);

        uselist=view.findViewById(R.id.uselist);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initData();
        // Must follow initData, since the request uses dataid and the response handler uses
        // adapter.
        getData();

    }

    private void initData() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            dataid =bundle.getString("dataid");

        }

        adapter = new UseAdapter(mContext);
        bean = new ArrayList<>();


    }
    private void getData() {
        SevenBean dataBean = new SevenBean();

        dataBean.loginKey= AppData.getInstance().getUserLoginKey();
        // request signature: login key followed by the shared salt
        dataBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey()+ "_YOUR_SIGN_SALT");
        // The request names model "22" and the record id taken from the arguments.
        dataBean.modelid="22";
        dataBean.dataid=dataid;

        String json=new Gson().toJson(dataBean);
        // The Gson JSON is sent with a text/plain media type rather than application/json.
        RequestBody requestBody=RequestBody.create(MediaType.parse("text/plain"),json);
        RequestClientBodyRaw.getInstance().queryAppXMdetail(requestBody).subscribe(new ProgressSubscriber<ProjectShenBaoBean>(mContext) {
            @Override
            public void onNext(ProjectShenBaoBean data) {
                // The rows are loaded into the adapter before it is attached, so the list has them
                // when it first draws. Until this response arrives, the list has no adapter at
                // all.
                adapter.setDataRefresh(data.getData().getZhichulist());
                uselist.setAdapter(adapter);
            }
        });
    }
}
