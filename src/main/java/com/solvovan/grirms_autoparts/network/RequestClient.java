/*
 * Creates one shared network client and exposes each server query as an RxJava Observable. The
 * private constructor builds OkHttp and Retrofit once and generates an IRetrofitService proxy.
 * Every public method passes its arguments, in the same order, to one method on that proxy. It
 * then moves the work onto the IO scheduler and delivers results on the Android main thread.
 * Nothing is sent until a caller subscribes, and each subscription sends its own request, so
 * subscribing twice sends the query twice.
 */
package com.solvovan.grirms_autoparts.network;

import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;
import com.solvovan.grirms_autoparts.home_model.bean.HomeTabBean;
import com.solvovan.grirms_autoparts.policy_model.bean.PolicyListBean;
import com.solvovan.grirms_autoparts.policy_model.bean.PolicyTabBean;
import com.solvovan.grirms_autoparts.service_model.bean.ExhibiBean;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertBean;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertDetailBodyBean;
import com.solvovan.grirms_autoparts.service_model.bean.FalvBean;
import com.solvovan.grirms_autoparts.service_model.bean.GongchengBean;
import com.solvovan.grirms_autoparts.service_model.bean.HeadlineBean;
import com.solvovan.grirms_autoparts.service_model.bean.InviteBean;
import com.solvovan.grirms_autoparts.service_model.bean.JBGSbean;
import com.solvovan.grirms_autoparts.service_model.bean.JiSaibean;
import com.solvovan.grirms_autoparts.service_model.bean.KeJiBean;
import com.solvovan.grirms_autoparts.service_model.bean.MessageBean;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.service_model.bean.PeixunBean;
import com.solvovan.grirms_autoparts.service_model.bean.PinBean;
import com.solvovan.grirms_autoparts.service_model.bean.Saibean;
import com.solvovan.grirms_autoparts.service_model.bean.SerBean;
import com.solvovan.grirms_autoparts.service_model.bean.ServiceBean;
import com.solvovan.grirms_autoparts.service_model.bean.SkillBean;
import com.solvovan.grirms_autoparts.service_model.bean.XieBean;
import com.solvovan.grirms_autoparts.service_model.bean.XieSzBean;
import com.solvovan.grirms_autoparts.service_model.bean.ZQbean;
import com.solvovan.grirms_autoparts.service_model.bean.ZpsBean;
import com.solvovan.grirms_autoparts.supply_model.bean.EnterpriseBean;
import com.solvovan.grirms_autoparts.supply_model.bean.SupplyBean;
import com.solvovan.grirms_autoparts.supply_model.bean.SupplyListBean;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A process-wide singleton: getInstance() is the only way to obtain it, so every caller shares one
 * OkHttp connection pool and one interceptor chain.
 */
public class RequestClient {
    /**
     * Counted in seconds and applied only to connecting; read and write timeouts are not set, so
     * they stay at OkHttp's defaults.
     */
    public static final int DEFAULT_TIMEOUT = 20;
    /**
     * Retrofit instance from which the service proxy is generated; the query methods below do not
     * use it directly.
     */
    private Retrofit retrofit;
    /**
     * Generated implementation of IRetrofitService; each query method delegates to it, even though
     * the field name suggests a Retrofit object.
     */
    private IRetrofitService mRetrofit;
    /**
     * Null until the first getInstance() call, then kept for the life of the process.
     */
    private static RequestClient mInstance;

    private RequestClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // With retry off, a failed connection attempt reaches the subscriber's onError instead of
        // being retried quietly, so callers see the failure after at most one attempt.
        builder.retryOnConnectionFailure(false);
        // Added as an application interceptor, so every request made through any method below
        // passes through it before going out.
        builder.addInterceptor(new CommonInterceptor());
        OkHttpClient client = builder.build();
        // Relative paths declared in IRetrofitService resolve against URLs.ServerUrl; Retrofit
        // rejects a base URL whose path does not end in '/', so a malformed value fails here, when
        // the singleton is first built.
        retrofit = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())  //增加返回值为Gson的支持
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())    //增加返回值为Observable<T>的支持
                .build();
        // Retrofit checks the interface's annotations and return types when each method is first
        // used, so a badly declared endpoint fails on its first call rather than here.
        mRetrofit = retrofit.create(IRetrofitService.class);
    }

    /**
     * Lazy double-checked creation: the outer check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from building two clients.
     */
    public static RequestClient getInstance() {
        if (mInstance == null) {
            synchronized (RequestClient.class) {
                if (mInstance == null) {
                    mInstance = new RequestClient();
                }
            }
        }
        return mInstance;
    }

    /**
     * Pattern shared by every method below: subscribeOn(io) runs the HTTP call and Gson parsing
     * off the main thread, and observeOn(mainThread) delivers onNext and onError on the UI thread,
     * so subscribers may touch views directly but must not block.
     */
    public Observable<ServiceBean> queryAppServicelist(String name, String canshu) {
        return mRetrofit.queryAppServiceCheck(name, canshu)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     *        法律法规   法规分类
     * */
    public Observable<FalvBean> queryAppQuerylist(String header, String islogin, String fenlei, int currpage, int pagesize) {
        // Page number and page size go to the server unchanged; no range check is made here, so
        // zero or negative values reach the endpoint as given.
        return mRetrofit.queryAppFreeCheck(header, islogin, fenlei, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //法规标准
    public Observable<FalvBean> queryAppFW(String header, String islogin, int currpage, int pagesize, String fenlei1, String fenlei2, String fenlei3) {
        // The paging ints come before the three category strings here, which differs from
        // queryAppQuerylist. Because fenlei1 to fenlei3 are all Strings, passing them in the wrong
        // order still compiles and only shows up as wrong results.
        return mRetrofit.queryAppFW(header, islogin, currpage, pagesize, fenlei1, fenlei2, fenlei3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //法规标准收费num
    public Observable<FalvBean> queryAppFWshoufei(String header, String islogin, int currpage, int pagesize) {
        // Takes the same header, login flag and paging values as queryAppFWleixing and
        // queryAppFWrenshu. Only the endpoint called differs.
        return mRetrofit.queryAppFWshoufei(header, islogin, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //法规标准 标准类型
    public Observable<FalvBean> queryAppFWleixing(String header, String islogin, int currpage, int pagesize) {
        return mRetrofit.queryAppFWleixing(header, islogin, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //法规标准 成员级别
    public Observable<FalvBean> queryAppFWrenshu(String header, String islogin, int currpage, int pagesize) {
        return mRetrofit.queryAppFWrenshu(header, islogin, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //众筹活动
    public Observable<ZQbean> queryAppZQ(String header, int currpage, int pagesize) {
        // Sends no login flag, unlike the FalvBean queries above, only the header and paging
        // values.
        return mRetrofit.queryAppZQ(header, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //技术需求
    public Observable<SkillBean> queryAppJilist(String name, String addresss, String type, int currpage, int pagesize, String industry, String region) {
        // The public name ends in "list" but it calls queryAppJiCheck; the seven arguments, five
        // of them Strings, are passed positionally in this order.
        return mRetrofit.queryAppJiCheck(name, addresss, type, currpage, pagesize, industry, region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //赛事活动
    public Observable<SkillBean> queryAppJiSai(String islogin, int currpage, int pagesize, String startTime, String endTime) {
        // Returns SkillBean, the same type as queryAppJilist, so both screens can share parsing;
        // the start and end times are passed as strings in whatever format the caller builds.
        return mRetrofit.queryAppJiSai(islogin, currpage, pagesize, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //赛事活动 tab
    public Observable<JiSaibean> queryAppJiSaied() {
        // Takes no arguments and fetches the tab data that goes with queryAppJiSai.
        return mRetrofit.queryAppJiSaied()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //爱展会
    public Observable<ExhibiBean> queryAppHanglist(String identity, String address, String industry, int currpage, int pagesize) {
        // Delegates to queryAppHangCheck; the result type ExhibiBean is also returned by
        // queryScreenData and ScreenHangyetitle.
        return mRetrofit.queryAppHangCheck(identity, address, industry, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //招标PP
    public Observable<InviteBean> queryAppZhaolist(String fenlei, String address, String industry, int currpage, int pagesize) {
        // Shares InviteBean with queryAppZpData, so the plain list and the filtered list parse the
        // same way.
        return mRetrofit.queryAppZhaoCheck(fenlei, address, industry, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //信息库 PP
    public Observable<MessageBean> queryAppXinlist(String type, String identity, String address, int currpage, int pagesize) {
        return mRetrofit.queryAppXinCheck(type, identity, address, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //行业 专家培训记录
    public Observable<PeixunBean> queryAppXielist(String type, String male, String identity) {
        // Takes no paging values, so the whole result comes back in one response.
        return mRetrofit.queryAppXieCheck(type, male, identity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //行业 专家培训记录新加
    public Observable<JBGSbean> queryAppXieCheckSousuo(String name, String dianhua, String jiguan, String zhiwu) {
        // Returns JBGSbean, the same type as queryAppJBGS, although it calls a different endpoint
        // with four search strings.
        return mRetrofit.queryAppXieCheckSousuo(name, dianhua, jiguan, zhiwu)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //需求接受
    public Observable<HeadlineBean> queryAppYoulist(String deal, String type, String content, int currpage, int pagesize) {
        // Delegates to queryAppYouCheck and shares HeadlineBean with queryAppZhilist.
        return mRetrofit.queryAppYouCheck(deal, type, content, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //爱显示
    public Observable<HeadlineBean> queryAppZhilist(String whether, String address, int publisher, String currpage, int pagesize, int industry) {
        // Here currpage is a String while pagesize, publisher and industry are ints, unlike the
        // other paged methods; callers must convert the page number before calling.
        return mRetrofit.queryAppZhiCheck(whether, address, publisher, currpage, pagesize, industry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and gets a fixed list, as the other parameterless queries do.
     */
    public Observable<SerBean> queryAppSer() {
        return mRetrofit.queryAppSer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //引导页显示
    public Observable<ZpsBean> queryAppZPS() {
        // Takes no arguments, like queryAppCjpm, queryAppLdpm and queryAppJnsx below.
        return mRetrofit.queryAppZPS()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //厂家
    public Observable<PinBean> queryAppCjpm() {
        // Shares PinBean with queryAppLdpm; the two differ only in the endpoint called.
        return mRetrofit.queryAppCjpm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //零售
    public Observable<PinBean> queryAppLdpm() {
        return mRetrofit.queryAppLdpm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //机能失效
    public Observable<Saibean> queryAppJnsx() {
        return mRetrofit.queryAppJnsx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both phone strings are passed through unchanged; no format check is made on this side.
     */
    public Observable<ObjectBean> queryAppPhone(String pphone, String rphone) {
        return mRetrofit.queryAppPhone(pphone, rphone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<XieBean> queryAppXie(String id, String type) {
        // The id and type strings are passed through as given; the result is parsed into XieBean.
        return mRetrofit.queryAppXie(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //找公式
    public Observable<GongchengBean> queryAppGCZLK(String name, String address, int currpage, int pagesize) {
        // Paged version of queryAppGCZLKssousuo; both return GongchengBean.
        return mRetrofit.queryAppGCZLK(name, address, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //科技瞳铺
    public Observable<KeJiBean> queryKeJi(String industry, String Identity, int currpage, int pagesize) {
        // The parameter Identity starts with an upper-case letter but is passed in the same
        // position as the others.
        return mRetrofit.queryKeJi(industry, Identity, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //基本工商
    public Observable<JBGSbean> queryAppJBGS(String name, int currpage, int pagesize) {
        // Paged, by name only.
        return mRetrofit.queryAppJBGS(name, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //找公式搜索
    public Observable<GongchengBean> queryAppGCZLKssousuo(String name, String address) {
        // No paging values, unlike queryAppGCZLK, so the search returns a single response.
        return mRetrofit.queryAppGCZLKssousuo(name, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //科技瞳铺搜索
    public Observable<KeJiBean> queryKJTPssousuo(String name, String address, String leixing) {
        // Has no paging values; the three filter strings are passed in the order name, address,
        // leixing.
        return mRetrofit.queryKJTPssousuo(name, address, leixing)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //专家
    public Observable<XieSzBean> queryAppXieSz() {
        // Takes no arguments; the whole result is parsed into XieSzBean.
        return mRetrofit.queryAppXieSz()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GongchengBean> queryAppgong(String name, String address, String user, String mili, int currpage, int pagesize) {
        // Calls queryAppGong with an upper-case G; also returns GongchengBean, with two extra
        // filter strings before paging.
        return mRetrofit.queryAppGong(name, address, user, mili, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //爱招聘筛选信息
    public Observable<InviteBean> queryAppZpData(String xueli, String nianxian, String xinchou, String gangwei, String dizhi,
                                                 String shiyetime, String gonggong, String xinshuizhi, int currpage,int pagesize) {
        // Ten positional arguments, the first eight all Strings, so the compiler cannot catch a
        // swapped filter; keep the order matched to IRetrofitService.
        return mRetrofit.queryAppZpData(xueli, nianxian, xinchou, gangwei, dizhi,shiyetime, gonggong, xinshuizhi, currpage,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ObjectBean> queryAppPhoneY(String addrLat, String addrLon,String union,String uid) {
        // Coordinates travel as strings, so any numeric formatting is the caller's job.
        return mRetrofit.queryAppPhoneY(addrLat, addrLon,union,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //搜索列表参数
    public Observable<EnterpriseBean> queryEnterpriseShow(String union, String manufacturer, int currpage, int pagesize) {
        // Filtered by union and manufacturer, then paged.
        return mRetrofit.queryEnterpriseShow(union, manufacturer, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //供求信息 条件筛选显示字段
    public Observable<ResponseBody> queryScreen() {
        // Returns the raw ResponseBody with no Gson mapping, so the subscriber must read and parse
        // it itself; a ResponseBody can be consumed only once.
        return mRetrofit.queryScreen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ExhibiBean> queryScreenData(String diqu, String xingzhi, String leibie, String fenshu,String zaitouname, int currpage, int pagesize) {
        // Five filter strings in the order diqu, xingzhi, leibie, fenshu, zaitouname, then paging.
        return mRetrofit.queryScreenData(diqu, xingzhi, leibie, fenshu, zaitouname,currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ExpertBean> expertConsultation(RequestBody requestBody) {
        // The caller builds the whole RequestBody, including its media type, so this method does
        // not shape the payload at all.
        return mRetrofit
                .expertConsultation(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<ExpertDetailBodyBean> expertConsultationDetail(RequestBody requestBody) {
        // Takes a caller-built RequestBody, as expertConsultation does, but returns the detail
        // bean.
        return mRetrofit
                .expertConsultationDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<HomeTabBean> QueryHomeTab() {
        // The three Query...Tab methods take no arguments and differ only in endpoint and result
        // type.
        return mRetrofit.QueryHomeTab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SupplyBean> QuerySupplyTab() {
        return mRetrofit.QuerySupplyTab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PolicyTabBean> QueryPolicyTab() {
        return mRetrofit.QueryPolicyTab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //供求信息 条件筛选显示字段
    public Observable<ResponseBody> supplyScreen() {
        // Also returns a raw ResponseBody, like queryScreen, but calls the supplyScreen endpoint,
        // so the subscriber parses and consumes it once.
        return mRetrofit.supplyScreen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HomeListBean> QueryHomeList(String issue_source, int currpage, int pagesize) {
        // issue_source picks the list on the server; paging is passed through unchanged.
        return mRetrofit.QueryHomeList(issue_source, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<SupplyListBean> QuerySupplyList(String good, int currpage, int pagesize) {
        // good is the only filter, ahead of paging; the result shares SupplyListBean with the two
        // Screen methods below.
        return mRetrofit.QuerySupplyList(good, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<HomeListBean> QuerySearchHomeList(String content, int currpage, int pagesize,String type) {
        // The type string comes after paging, unlike most methods here, where filters come first.
        return mRetrofit.QuerySearchHomeList(content,currpage, pagesize,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<PolicyListBean> QuerySearchPolicyList(String content, int currpage, int pagesize,String type) {
        // Same argument order as QuerySearchHomeList, but parses into PolicyListBean.
        return mRetrofit.QuerySearchPolicyList(content,currpage, pagesize,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<SupplyListBean> ScreenSupplyList(String danwei, String goodstitle,String huoyetitle, String supplytitle, int currpage, int pagesize) {
        // Four filter strings, danwei first and supplytitle last, before paging.
        return mRetrofit.ScreenSupplyList(danwei, goodstitle,huoyetitle, supplytitle, currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SupplyListBean> Screengetgoodstitle(String goodstitle, String huoyetitle, int currpage, int pagesize) {
        // A smaller filter than ScreenSupplyList: goods and industry titles only, with the same
        // result type.
        return mRetrofit.Screengetgoodstitle(goodstitle, huoyetitle,currpage,pagesize )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ExhibiBean> ScreenHangyetitle(String huoyetitle,String danwei ,  int currpage, int pagesize) {
        // Returns ExhibiBean, not SupplyListBean like the other Screen methods, and takes
        // huoyetitle before danwei, the reverse of ScreenSupplyList.
        return mRetrofit.ScreenHangyetitle(huoyetitle,danwei, currpage,pagesize )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
