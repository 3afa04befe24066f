/*
 * Sends four kinds of request on behalf of an IisStayView and hands each decoded response to a
 * matching view callback. Each method wraps the given json string as a text/plain body and calls
 * one RequestClientBodyRaw query. It then subscribes a ProgressSubscriber bound to the presenter's
 * context. Only onNext is overridden, so only successful results reach the view. The view must be
 * set through setIFeedBackView before any response arrives; otherwise onNext dereferences a null
 * field.
 */
package com.solvovan.grirms_autoparts.my_model.presenter;

import android.content.Context;

import com.solvovan.grirms_autoparts.common.base.BasePresenter;
import com.solvovan.grirms_autoparts.my_model.bean.IsstayBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextthreeBean;
import com.solvovan.grirms_autoparts.my_model.view.IisStayView;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class IssstayPresenter extends BasePresenter {

    /**
     * The single receiver of every response from this presenter.
     */
    private IisStayView iisStayView;

    public void setIFeedBackView(IisStayView iisStayView) {
        this.iisStayView = iisStayView;
    }

    public IssstayPresenter(Context mContext) {
        super(mContext);
    }
    public void getChangeJson(RequestBody requestBody,String json){
        JSONObject jsonobject=new JSONObject();
        JSONArray ja=new JSONArray();
        requestBody= RequestBody.create(MediaType.parse("text/plain"),json);
        // An IsstayBean result goes to success.
        RequestClientBodyRaw.getInstance().queryAppIsstay(requestBody).subscribe(new ProgressSubscriber<IsstayBean>(mContext) {
            @Override
            public void onNext(IsstayBean data) {
                iisStayView.success(data);
            }
        });
    }
    public void getChangeUpdatePsd(RequestBody requestBody,String json){
        JSONObject jsonobject=new JSONObject();
        JSONArray ja=new JSONArray();
        requestBody= RequestBody.create(MediaType.parse("text/plain"),json);
        // The result of queryAppUpdatePsd is decoded as TextthreeBean and goes to successPsd.
        RequestClientBodyRaw.getInstance().queryAppUpdatePsd(requestBody).subscribe(new ProgressSubscriber<TextthreeBean>(mContext) {
            @Override
            public void onNext(TextthreeBean data) {
                iisStayView.successPsd(data);

            }
        });
    }
    public void getChangeEmailcode(RequestBody requestBody,String json){
        JSONObject jsonobject=new JSONObject();
        JSONArray ja=new JSONArray();
        requestBody= RequestBody.create(MediaType.parse("text/plain"),json);
        // queryAppEmail and queryAppEmailright both yield an ObjectBean. The two results are told
        // apart only by which callback receives them: successemailcode here, successemailright
        // below.
        RequestClientBodyRaw.getInstance().queryAppEmail(requestBody).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
            @Override
            public void onNext(ObjectBean data) {

                iisStayView.successemailcode(data);
            }
        });
    }
    public void getChangeEmailright(RequestBody requestBody,String json){
        JSONObject jsonobject=new JSONObject();
        JSONArray ja=new JSONArray();
        requestBody= RequestBody.create(MediaType.parse("text/plain"),json);
        RequestClientBodyRaw.getInstance().queryAppEmailright(requestBody).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
            @Override
            public void onNext(ObjectBean data) {
                iisStayView.successemailright(data);
            }
        });


    }
}
