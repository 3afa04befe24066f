/*
 * Builds one shared Retrofit client over OkHttp and exposes each server endpoint as an RxJava
 * Observable. The private constructor sets up OkHttp with a connect timeout, no connection retry
 * and a header interceptor. It then has Retrofit generate the IRetrofitService implementation that
 * every wrapper method delegates to. Callers obtain the single instance through getInstance and
 * share its client. Each wrapper passes its argument straight through and applies the same
 * threading: the call runs on the io scheduler and results arrive on the Android main thread, so
 * subscribers can update views directly.
 */
package com.solvovan.grirms_autoparts.network;

import com.solvovan.grirms_autoparts.my_model.bean.BaoDetailBean;
import com.solvovan.grirms_autoparts.my_model.bean.BmBean;
import com.solvovan.grirms_autoparts.my_model.bean.CsoneBean;
import com.solvovan.grirms_autoparts.my_model.bean.EmploymentRecordBean;
import com.solvovan.grirms_autoparts.my_model.bean.ImageBean;
import com.solvovan.grirms_autoparts.my_model.bean.IsstayBean;
import com.solvovan.grirms_autoparts.my_model.bean.JLbean;
import com.solvovan.grirms_autoparts.my_model.bean.JfBean;
import com.solvovan.grirms_autoparts.my_model.bean.JlDetailBean;
import com.solvovan.grirms_autoparts.my_model.bean.LoginBean;
import com.solvovan.grirms_autoparts.my_model.bean.ManageBean;
import com.solvovan.grirms_autoparts.my_model.bean.NanTiDataBean;
import com.solvovan.grirms_autoparts.my_model.bean.NanTiDetailBean;
import com.solvovan.grirms_autoparts.my_model.bean.ProjectShenBaoBean;
import com.solvovan.grirms_autoparts.my_model.bean.RegistBean;
import com.solvovan.grirms_autoparts.my_model.bean.SFbean;
import com.solvovan.grirms_autoparts.my_model.bean.ShengchanBean;
import com.solvovan.grirms_autoparts.my_model.bean.SuDetailBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextthreeBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.service_model.bean.CJbean;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertBean;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertDetailBodyBean;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;

import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestClientBodyRaw {
    /**
     * Connect timeout in seconds, applied only to connection setup; read and write timeouts keep
     * OkHttp's defaults.
     */
    public static final int DEFAULT_TIMEOUT = 10;
    /**
     * Used only in the constructor to build mRetrofit; none of the wrapper methods read it again.
     */
    private Retrofit retrofit;
    /**
     * Retrofit-generated implementation of IRetrofitService; every public request method below
     * delegates to it.
     */
    private IRetrofitService mRetrofit;
    /**
     * Created lazily in getInstance and stays null until the first call.
     */
    private static RequestClientBodyRaw mInstance;

    private RequestClientBodyRaw() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // With retry off, OkHttp does not silently repeat a request after a connection failure, so
        // the failure reaches the subscriber's onError instead.
        builder.retryOnConnectionFailure(false);
        // 添加header拦截器
        HeanderInterceptor headerInterceptor = new HeanderInterceptor();
        // Added as an application interceptor, so it runs once for each call made through this
        // client, including the multipart upload.
        builder.addInterceptor(headerInterceptor);
        OkHttpClient client = builder.build();
        // Retrofit requires the base URL to end in a slash and throws IllegalArgumentException
        // otherwise, so a grirms.server value without the trailing "/" fails here on the first
        // getInstance call. Gson turns JSON responses into the bean types, and the RxJava adapter
        // lets service methods return Observable.
        retrofit = new Retrofit.Builder().baseUrl(URLs.ServerUrl).client(client).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        // Built once here and reused by every wrapper, so all requests share the client's
        // interceptor and timeout settings.
        mRetrofit = retrofit.create(IRetrofitService.class);


    }
    public  static RequestClientBodyRaw getInstance() {
        // The unlocked check lets every call after the first return the existing instance without
        // taking the class lock.
        if (mInstance == null) {
            synchronized (RequestClientBodyRaw.class) {
                // Checked again under the lock because two threads can both see null at the outer
                // check; only the first thread to enter builds the client, so one OkHttpClient and
                // its connection pool are shared.
                if (mInstance == null) {
                    mInstance = new RequestClientBodyRaw();
                }
            }
        }
        return mInstance;
    }
    
    
    // 查询是否是暂存订单
    public Observable<IsstayBean> queryAppIsstay(RequestBody body) {

        // The returned Observable is cold: no request is sent until something subscribes, and each
        // new subscription sends the body again. subscribeOn moves that network call onto the io
        // scheduler; without it the call would run on the subscribing thread, usually the main
        // thread, where Android rejects network access.
        return mRetrofit.queryAppIsstay(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
    // 修改密码
    public Observable<TextthreeBean> queryAppUpdatePsd(RequestBody body) {

        return mRetrofit.queryAppUpdatePsd(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    // 邮箱找回密码
    public Observable<ObjectBean> queryAppEmail(RequestBody body) {
        return mRetrofit.queryAppEmail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 获取邮箱找回密码
    public Observable<ObjectBean> queryAppEmailright(RequestBody body) {
        return mRetrofit.queryAppEmailRight(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 用户注册
    public Observable<RegistBean> queryAppregis(RequestBody body) {
        return mRetrofit.queryAppregis(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    // 获取验证码
    public Observable<TextthreeBean> queryAppnore(RequestBody body) {
        return mRetrofit.queryAppnore(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    // 用户登录
    public Observable<LoginBean> queryApplogin(RequestBody body) {
        return mRetrofit.queryApplogin(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 获取用户信息
    public Observable<UserBean> queryAppUser(RequestBody body) {
        return mRetrofit.queryAppUser(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    // 企业申请
    public Observable<ObjectBean> queryAppShen(RequestBody body) {
        return mRetrofit.queryAppShen(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    // 服务员申请
    public Observable<SFbean> queryAppSFShen(RequestBody body) {
        return mRetrofit.queryAppSFShen(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 更新用户信息
    public Observable<ObjectBean> queryAppUpdateUser(RequestBody body) {
        return mRetrofit.queryAppUpdateUser(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 修改邮箱
    public Observable<ObjectBean> queryAppUpdateEmail(RequestBody body) {
        return mRetrofit.queryAppUpdateEmail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //修改电话
    public Observable<ObjectBean> queryAppUpdatePhone(RequestBody body) {
        return mRetrofit.queryAppUpdatePhone(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 求职招聘记录
    public Observable<EmploymentRecordBean> queryAppPositionlist(RequestBody body) {
        return mRetrofit.queryAppPositionlist(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 我去咨询的案件（政策法规）
    public Observable<CsoneBean> queryAppMy(RequestBody body) {
        return mRetrofit.queryAppMy(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 自查结果(通知)（已经上报）
    public Observable<ProjectShenBaoBean> queryAppXMdetail(RequestBody body) {
        // This returns ProjectShenBaoBean, while queryAppXMdetail1 below returns SuDetailBean, so
        // choose the wrapper by the bean type the screen needs.
        return mRetrofit.queryAppXMdetail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //资助申报,工程申请
    public Observable<SuDetailBean> queryAppXMdetail1(RequestBody body) {
        return mRetrofit.queryAppXMdetail1(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 项目管理
    public Observable<ManageBean> queryAppManage(RequestBody body) {
        return mRetrofit.queryAppManage(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 进料
    public Observable<JLbean> queryAppJL(RequestBody body) {
        return mRetrofit.queryAppJL(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    // 进料详情
    public Observable<JlDetailBean> queryAppJLDetail(RequestBody body) {
        return mRetrofit.queryAppJLDetail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 报价详情
    public Observable<BaoDetailBean> queryAppBaoDetail(RequestBody body) {
        return mRetrofit.queryAppBaoDetail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 工资表页面
    public Observable<JfBean> queryAppJF(RequestBody body) {
        return mRetrofit.queryAppJF(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    // 报名页面details
   public Observable<BmBean> queryAppBMQK(RequestBody body) {
     return mRetrofit.queryAppBMQK(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

  }
    // 报名清空
    public Observable<ObjectBean> queryAppBMQKDelete(RequestBody body) {
        // This clear operation and the ones after it all parse their reply into the generic
        // ObjectBean rather than a dedicated type.
        return mRetrofit.queryAppBMQKDelete(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
    // 归组清空
    public Observable<ObjectBean> queryAppGZDelete(RequestBody body) {
    return mRetrofit.queryAppGZDelete(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
    // 清空站内搜索
    public Observable<ObjectBean> queryAppGetAllSearch(RequestBody body) {
        return mRetrofit.queryAppGetAllSearch(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
    // 生产结论群组管理清空
    public Observable<ObjectBean> queryAppQZJLDelete(RequestBody body) {
        return mRetrofit.queryAppQZJLDelete(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
    // 生产管理
    public  Observable<ObjectBean> queryAppSCGLDelete(RequestBody body) {
        return mRetrofit.queryAppSCGLDelete(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 企业志愿者报名
    public  Observable<BmBean> queryAppBMJL(RequestBody body) {
        // Shares the BmBean response type with queryAppBMQK and queryAppBJCL, so the same parsing
        // code can handle all three replies.
        return mRetrofit.queryAppBMJL(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //  报名成功页面
    public  Observable<BmBean> queryAppBJCL(RequestBody body) {
        return mRetrofit.queryAppBJCL(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 已上报项目
    public  Observable<CJbean> queryAppYS(RequestBody body) {
        return mRetrofit.queryAppYS(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 生产结论列表
    public   Observable<ShengchanBean> queryAppSC(RequestBody body) {
        return mRetrofit.queryAppSC(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 在线工单添加
    public  Observable<ObjectBean> queryAppSCAdd(RequestBody body) {
        return mRetrofit.queryAppSCAdd(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 上传图片
    public Observable<ImageBean> upLoad(MultipartBody.Part parts) {
        // Takes one MultipartBody.Part instead of a RequestBody, so the caller builds the form
        // part, with its name, filename and content, before calling.
        return mRetrofit.queryupload(parts)

                //指定订阅在子线程执行
                .subscribeOn(Schedulers.io())
                //指定观察者运行在主线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 在线专家
     */
    public Observable<ExpertDetailBodyBean> expertConsultationDetail(RequestBody body) {
        return mRetrofit.expertConsultationDetail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ExpertBean> expertConsultation(RequestBody body) {
        return mRetrofit.expertConsultation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public  Observable<ResponseBody> submitExpertData(RequestBody body) {
        // ResponseBody here and in IsUpdateApp is not converted by Gson; the subscriber receives
        // the raw body and must read it, which also closes it.
        return mRetrofit.submitExpertData(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public  Observable<NanTiDataBean> zixunanswerlist(RequestBody body) {
        return mRetrofit.zixunanswerlist(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public  Observable<NanTiDetailBean> zixunanswerlistDetail(RequestBody body) {
        return mRetrofit.zixunanswerlistDetail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public  Observable<ResponseBody> IsUpdateApp(RequestBody body) {
        return mRetrofit.isUpdateApp(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
