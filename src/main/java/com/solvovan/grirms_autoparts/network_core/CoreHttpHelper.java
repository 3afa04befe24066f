/*
 * Sends POST and GET requests through the shared HttpUtils and passes each raw response body to
 * one registered listener, tagged with the caller's markId so one screen can tell its requests
 * apart. Each callback parses the JSON "code" field into this instance's code field, and each
 * method returns that field once the HttpUtils call returns. doPostTask and doPostTask2 replace
 * markId with 500 when code is 50. doPostTask3 adds the stored "Admin-Token" and skips the
 * listener when code is 500. A listener must be set before a reply arrives, because callbacks call
 * it without a null check.
 */
package com.solvovan.grirms_autoparts.network_core;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.solvovan.grirms_autoparts.util.SPUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreHttpHelper {
    HttpUtils httpUtil =HttpUtils.getInstance();
    /**
     * Only one listener per instance; setting a new one replaces the old.
     */
    public CoreHttpHelper.HttpCallbackListener mHttpCallbackListener;
    public static CoreHttpHelper mCoreHttpHelper;
    /**
     * Separate instance with its own listener and code field, handed out by getCoreHttpHelper2.
     */
    public static CoreHttpHelper mCoreHttpHelper2;
    /**
     * Static, so both instances share it; the getters set it, and doPostTask3 reads the token
     * through it.
     */
    private static   Context  context ;
    /**
     * Last response code parsed on this instance, starting at -1 and shared by all of its
     * requests.
     */
    int code=-1;

    public static CoreHttpHelper getCoreHttpHelper() {
        if(mCoreHttpHelper==null){
            mCoreHttpHelper = new CoreHttpHelper();
        }
        // Set on every call, not only when the instance is first created.
        context= MyApplications.getContext();

        return mCoreHttpHelper;
    }

    public static CoreHttpHelper getCoreHttpHelper2() {
        if(mCoreHttpHelper2==null){
            mCoreHttpHelper2 = new CoreHttpHelper();
        }
        context= MyApplications.getContext();

        return mCoreHttpHelper2;
    }
    /**
     * 提交数据到服务器

     * @param markId
     */
    public int doPostTask(String postUrl,List<Pair<String, String>> params,final int markId){
        httpUtil.doPostTask(postUrl,params,new HttpUtils.HttpCallback<JSONObject>(){

            @Override
            public JSONObject process(final String data) {

                Log.e("TAG","data == "+data);
                // code is reset first, so a body that is not JSON or has no "code" leaves it at -1.
                code=-1;
                try {
                    JSONObject mJsonObject=new JSONObject(data);
                    code = mJsonObject.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // For example, with markId 3 and body {"code":50}, the listener gets
                // onHttpPost(data, 500) instead of 3.
                if(code==50){
                    Log.e("TAG","code == "+code);
                    mHttpCallbackListener.onHttpPost(data,500);
                }else {
                    mHttpCallbackListener.onHttpPost(data, markId);
                }
                // The parsed object is not handed on; listeners only see the raw string.
                return null;
            }
            @Override
            public void onException(int resCode) {
            }
            @Override
            public void postProcess(JSONObject result) {
            }
        });
        Log.e("TAG","code == "+code);
        // Holds the parsed code only if the callback has already run by the time
        // httpUtil.doPostTask returns.
        return code;
    }
    /**
     * 提交数据到服务器(自定义请求体)

     * @param markId
     */
    public int doPostTask2(String postUrl,String userInfoJson,final int markId){
        httpUtil.doPostTask2(postUrl,userInfoJson,new HttpUtils.HttpCallback<JSONObject>(){

            @Override
            public JSONObject process(final String data) {

                // code is reset first, so a body that is not JSON or has no "code" leaves it at -1.
                code=-1;
                try {
                    JSONObject mJsonObject=new JSONObject(data);
                    code = mJsonObject.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Same rule as doPostTask: code 50 is reported to the listener with markId 500.
                if(code==50){
                    Log.e("TAG","code == "+code);
                    mHttpCallbackListener.onHttpPost(data,500);
                }else {
                    mHttpCallbackListener.onHttpPost(data, markId);
                }
                return null;
            }
            @Override
            public void onException(int resCode) {
            }
            @Override
            public void postProcess(JSONObject result) {
            }
        });
        Log.e("TAG","code == "+code);
        return code;
    }

    /**
     * 提交数据到服务器(HEADER 携带TOKEN)

     * @param markId
     */
    public int doPostTask3(String postUrl,String userInfoJson,final int markId){
        // Reads the saved "Admin-Token" preference through the static context set by the getters.
        String token= SPUtils.getPrefString(context, "Admin-Token");
        httpUtil.doPostTask3(postUrl,token,userInfoJson,new HttpUtils.HttpCallback<JSONObject>(){
            @Override
            public JSONObject process(final String data) {
                // code is not reset here, so a body that fails to parse keeps the value from an
                // earlier request.
                try {
                    JSONObject mJsonObject=new JSONObject(data);
                    code = mJsonObject.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With code 500 the listener is not called, so the screen gets no reply for this
                // request.
                if(code==500){
                    Log.e("TAG","code == "+code);
                }else {
                    mHttpCallbackListener.onHttpPost(data, markId);
                }
                return null;
            }
            @Override
            public void onException(int resCode) {
            }
            @Override
            public void postProcess(JSONObject result) {
            }
        });
        return code;
    }
    /**
     * get请求
     *
     *  @param markId
     */
    public int doGetTask(String preUrl, final int markId) {
        httpUtil.doGetTask(preUrl, new HttpUtils.HttpCallback<JSONObject>() {
            @Override
            public JSONObject process(String data) {
                try {
                    JSONObject mJsonObject=new JSONObject(data);
                    code = mJsonObject.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Both branches forward data with the original markId, so every response reaches
                // the listener whatever its code.
                if (code == 100) {
                    Log.e("TAG", "code == " + code);
                    mHttpCallbackListener.onHttpPost(data, markId);
                } else {
                    Log.e("TAG", "code == " + code);
                    mHttpCallbackListener.onHttpPost(data, markId);
                }
                return null;
            }
            @Override
            public void onException(int resCode) {
            }
            @Override
            public void postProcess(JSONObject result) {
            }
        });
// Like the POST methods, this returns whatever code holds when httpUtil.doGetTask returns.
return code;
    }

    /**
     * 回调监听接口
     */
    public interface HttpCallbackListener {
        /**
         * Gets the raw response body and the caller's markId, or 500 in the code-50 cases of
         * doPostTask and doPostTask2.
         */
        void onHttpPost(String data,int markId);
    }
    /**
     * 设置回调监听
     *
     * @param listener 用于回传回调数据给fragment、activity
     */
    public void setHttpPostListener(HttpCallbackListener listener) {
        // Applies to this instance only; the other instance keeps its own listener.
        this.mHttpCallbackListener = listener;
    }

    /**
     * Lets go of the listener only while it is still the given one, so a screen that registered
     * after it keeps its replies.
     */
    public void removeHttpPostListener(HttpCallbackListener listener) {
        if (this.mHttpCallbackListener == listener) {
            this.mHttpCallbackListener = null;
        }
    }
}
