/*
 * Shows a list for one record, identified by the dataid fragment argument. onActivityCreated reads
 * dataid and creates the adapter, then getData posts a SevenBean as plain-text JSON to
 * queryAppXMdetail. The bean carries the login key, a sign, modelid "22" and dataid. On response
 * code 100, the shoukuanlist from the returned data goes into the adapter, which is then attached
 * to the MyListView; any other code shows the server's message.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.my_model.adapter.DaoweiAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.DaoweiBean;
import com.solvovan.grirms_autoparts.my_model.bean.ProjectShenBaoBean;
import com.solvovan.grirms_autoparts.my_model.bean.SevenBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.MyListView;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DaoweiFragment extends BaseFragment {
    private MyListView daoweilist;
    private String dataid;
    private DaoweiAdapter adapter;
    private List<DaoweiBean> bean;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View view = layoutInflater.inflate(R.layout.fragment_daowei, viewGroup, false);


        daoweilist = (MyListView) view.findViewById(R.id.daoweilist);


        return view;
    }

    @Override
    public void onCallBack(String resultJson) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        // initData must run first: it sets dataid, which getData sends, and the adapter, which
        // onNext fills.
        getData();


    }

    private void initData() {

        Bundle bundle = getArguments();
        // With no arguments, dataid stays null. Gson's default settings leave a null field out of
        // the JSON.
        if (bundle != null) {
            dataid = bundle.getString("dataid");

        }


        adapter = new DaoweiAdapter(mContext);

    }


    private void getData() {
        SevenBean sevenBean = new SevenBean();
        sevenBean.loginKey = AppData.getInstance().getUserLoginKey();
        // The sign comes from SignCore over the login key followed by a fixed suffix, so it
        // changes whenever the login key does.
        sevenBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT");
        sevenBean.modelid = "22";
        sevenBean.dataid = dataid;
        Gson gson = new Gson();
        String a = gson.toJson(sevenBean);
        // The Gson string is wrapped in a raw RequestBody with media type text/plain, instead of
        // sending the bean object itself.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), a);
        RequestClientBodyRaw.getInstance().queryAppXMdetail(body)
                .subscribe(new ProgressSubscriber<ProjectShenBaoBean>(mContext) {
                    @Override
                    public void onNext(ProjectShenBaoBean projectShenBaoBean) {

                        if (projectShenBaoBean.getCode() == 100) {
                            // The data goes into the adapter before setAdapter. Both run again on
                            // every successful response.
                            adapter.setDataRefresh(projectShenBaoBean.getData().getShoukuanlist());
                            daoweilist.setAdapter(adapter);


                        } else {
                            showToast(projectShenBaoBean.getMessage());
                        }
                    }
                });


    }


}
