/*
 * Sends registration and login requests on behalf of an IRegisterView and passes each decoded
 * result to its callback. Both methods send the json string as a text/plain body through
 * RequestClientBodyRaw, using a ProgressSubscriber on the presenter's context. Login also stores
 * the user in AppData when the response code is 100. setIFeedBackView must run before any response
 * arrives.
 */
package com.solvovan.grirms_autoparts.my_model.presenter;

import android.content.Context;

import com.solvovan.grirms_autoparts.common.base.BasePresenter;
import com.solvovan.grirms_autoparts.my_model.bean.LoginBean;
import com.solvovan.grirms_autoparts.my_model.bean.RegistBean;
import com.solvovan.grirms_autoparts.my_model.view.IRegisterView;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.util.AppData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterPresenter extends BasePresenter {

    private IRegisterView iprojectView;

    public void setIFeedBackView(IRegisterView iprojectView) {
        this.iprojectView = iprojectView;
    }

    public RegisterPresenter(Context mContext) {
        super(mContext);
    }

    public void getChangeJson(RequestBody requestBody,String json){
        JSONObject jsonobject=new JSONObject();
        JSONArray ja=new JSONArray();
        requestBody= RequestBody.create(MediaType.parse("text/plain"),json);
        // A RegistBean result goes to onsuccesssubmit with no check of its contents.
        RequestClientBodyRaw.getInstance().queryAppregis(requestBody).subscribe(new ProgressSubscriber<RegistBean>(mContext) {
            @Override
            public void onNext(RegistBean data) {

                iprojectView.onsuccesssubmit(data);
            } });


    }
    public void getChangelogin(RequestBody requestBody,String json) {
        JSONObject jsonobject=new JSONObject();
        JSONArray ja=new JSONArray();
        requestBody= RequestBody.create(MediaType.parse("text/plain"),json);
        RequestClientBodyRaw.getInstance().queryApplogin(requestBody).subscribe(new ProgressSubscriber<LoginBean>(mContext) {
            @Override
            public void onNext(LoginBean bean) {
                // A successful login's user is stored before the view is told, so onsuccesslogin
                // can already read it from AppData.
                if (bean.code == 100) AppData.getInstance().setUser(bean.data);
                // Called for every login response, including codes other than 100, so the view has
                // to check the code itself.
                iprojectView.onsuccesslogin(bean);

            }
        });
    }
}
