/*
 * Declares the Retrofit endpoints the app calls on a single api.php script, each returning an
 * RxJava 1 Observable for the caller to subscribe to, for example with ProgressSubscriber. The
 * script picks its action from the op and act query values. Most methods fix that pair in the
 * path, while others take op and act as arguments and call bare api.php, so the caller must supply
 * the right pair. GET methods send filters and paging as @Query values, and POST methods send a
 * caller-built RequestBody marked as JSON; one method uploads a multipart file. Replies are
 * converted into the bean named as the type argument, except for ResponseBody methods, which hand
 * back the raw body; several methods share one endpoint but read it into different beans.
 */
package com.solvovan.grirms_autoparts.network;

import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;
import com.solvovan.grirms_autoparts.home_model.bean.HomeTabBean;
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
import com.solvovan.grirms_autoparts.policy_model.bean.PolicyListBean;
import com.solvovan.grirms_autoparts.policy_model.bean.PolicyTabBean;
import com.solvovan.grirms_autoparts.service_model.bean.CJbean;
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/*网络请求类*/
public interface IRetrofitService {

    /**
     * Takes no arguments, since the whole request, op and act included, is fixed in the path and
     * every call sends the same URL.
     */
    @GET("api.php?op=get_linkage&act=service")
    Observable<SerBean> queryAppSer();

    /**
     * Shares its request with queryAppJiSaied below, and only the bean the reply is converted into
     * differs, so the caller picks the shape by picking the method.
     */
    @GET("api.php?op=get_linkage&act=training")
    Observable<Saibean> queryAppJnsx();

    /**
     * Same request as queryAppJnsx, read into JiSaibean instead of Saibean.
     */
    @GET("api.php?op=get_linkage&act=training")
    Observable<JiSaibean> queryAppJiSaied();

    /**
     * All five values are appended as query parameters; Retrofit leaves a null String filter out
     * of the URL, while page and num are ints and so are always sent.
     */
    @GET("api.php?op=serverlist&act=gettraining")
    Observable<SkillBean> queryAppJiSai(@Query("catid") String catid, @Query("page") int page, @Query("num") int num, @Query("title") String title, @Query("traincat") String traincat);

    /**
     * Sends to bare api.php with op and act as arguments, so the caller chooses the action; with
     * op serverlist and act gettraining it builds the same request as queryAppJiSai.
     */
    @GET("api.php")
    Observable<SkillBean> queryAppJiCheck(@Query("op") String op, @Query("act") String act, @Query("catid") String catid, @Query("page") int page, @Query("num") int num, @Query("title") String title, @Query("traincat") String traincat);

    /**
     * Fixed request with no parameters, read into ZpsBean.
     */
    @GET("api.php?op=get_linkage&act=recruit")
    Observable<ZpsBean> queryAppZPS();

    /**
     * op and act come from the caller and are not checked here; catid, page and num are the only
     * other values sent.
     */
    @GET("api.php")
    Observable<InviteBean> queryAppZhaoCheck(@Query("op") String op, @Query("act") String act, @Query("catid") String catid, @Query("page") int page, @Query("num") int num);

    /**
     * Appends eight String filters plus page and num; a filter passed as null is dropped from the
     * URL, so a search can set only some filters.
     */
    @GET("api.php?op=serverlist&act=getrecruit")
    Observable<InviteBean> queryAppZpData(@Query("catid") String catid, @Query("title") String title,
                                          @Query("benefit") String benefit, @Query("background") String background,
                                          @Query("experience") String experience, @Query("salary") String salary,
                                          @Query("starttime") String starttime, @Query("endtime") String endtime,
                                          @Query("page") int page, @Query("num") int num);

    /**
     * The caller's op and act pick the action and the reply is read as MessageBean, so the pair
     * must lead to a reply of that shape.
     */
    @GET("api.php")
    Observable<MessageBean> queryAppXinCheck(@Query("op") String op, @Query("act") String act, @Query("catid") String catid, @Query("page") int page, @Query("num") int num);

    /**
     * Title search with paging; a null title is omitted rather than sent.
     */
    @GET("api.php?op=cloudservices&act=list")
    Observable<ZQbean> queryAppZQ(@Query("title") String title, @Query("page") int page, @Query("num") int num);

    /**
     * Same query shape as queryAppXinCheck, but read into HeadlineBean.
     */
    @GET("api.php")
    Observable<HeadlineBean> queryAppYouCheck(@Query("op") String op, @Query("act") String act, @Query("catid") String catid, @Query("page") int page, @Query("num") int num);

    /**
     * Unlike the other op/act calls it sends an int state and a loginKey instead of catid, and the
     * loginKey travels in the URL query string.
     */
    @GET("api.php")
    Observable<HeadlineBean> queryAppZhiCheck(@Query("op") String op, @Query("act") String act, @Query("state") int state, @Query("loginKey") String loginKey, @Query("page") int page, @Query("num") int num);

    /**
     * Sends only op, act and catid, with no paging values.
     */
    @GET("api.php")
    Observable<PeixunBean> queryAppXieCheck(@Query("op") String op, @Query("act") String act, @Query("catid") String catid);

    /**
     * Adds a title to the queryAppXieCheck query shape and reads the reply into JBGSbean.
     */
    @GET("api.php")
    Observable<JBGSbean> queryAppXieCheckSousuo(@Query("op") String op, @Query("act") String act, @Query("catid") String catid, @Query("title") String title);

    /**
     * Sends op and parentid only, with no act value.
     */
    @GET("api.php")
    Observable<XieBean> queryAppXie(@Query("op") String op, @Query("parentid") String parentid);

    /**
     * Reads an op/act list reply into ExhibiBean, the bean that queryScreenData and
     * ScreenHangyetitle also return.
     */
    @GET("api.php")
    Observable<ExhibiBean> queryAppHangCheck(@Query("op") String op, @Query("act") String act, @Query("catid") String catid, @Query("page") int page, @Query("num") int num);

    /**
     * Title search on the gettitle action that sends no paging values; the reply is read as
     * GongchengBean, as in queryAppGong and queryAppGCZLK.
     */
    @GET("api.php?op=contentlist&act=gettitle")
    Observable<GongchengBean> queryAppGCZLKssousuo(@Query("catid") String catid, @Query("title") String title);

    /**
     * op/act list read into FalvBean, the bean the four getserveropt calls below also return.
     */
    @GET("api.php")
    Observable<FalvBean> queryAppFreeCheck(@Query("op") String op, @Query("act") String act, @Query("catid") String catid, @Query("page") int page, @Query("num") int num);

    /**
     * Adds typeid to the op/act list call; catid and typeid are Strings and are left out when
     * null.
     */
    @GET("api.php")
    Observable<GongchengBean> queryAppGong(@Query("op") String op, @Query("act") String act, @Query("catid") String catid, @Query("typeid") String typeid, @Query("page") int page, @Query("num") int num);

    /**
     * Fixed contentlist list action with catid, typeid and paging, read into KeJiBean;
     * queryAppGCZLK sends the same parameters to the same action but reads GongchengBean.
     */
    @GET("api.php?op=contentlist&act=list")
    Observable<KeJiBean> queryKeJi(@Query("catid") String catid, @Query("typeid") String typeid, @Query("page") int page, @Query("num") int num);

    /**
     * Title search on gettitle that also passes typeid, unlike queryAppGCZLKssousuo.
     */
    @GET("api.php?op=contentlist&act=gettitle")
    Observable<KeJiBean> queryKJTPssousuo(@Query("catid") String catid, @Query("title") String title, @Query("typeid") String typeid);

    /**
     * catid is fixed at 75 in the path, so this call cannot be pointed at another page.
     */
    @GET("api.php?op=pageinfo&act=info&catid=75")
    Observable<XieSzBean> queryAppXieSz();

    /**
     * The four getserveropt methods hit one action and differ only in their filter: this one sends
     * type, the next two send mode and people, and queryAppFW sends all three plus classify.
     */
    @GET("api.php?op=serverlist&act=getserveropt")
    Observable<FalvBean> queryAppFWleixing(@Query("catid") String catid, @Query("type") String type, @Query("page") int page, @Query("num") int num);

    /**
     * Filters by mode alone.
     */
    @GET("api.php?op=serverlist&act=getserveropt")
    Observable<FalvBean> queryAppFWshoufei(@Query("catid") String catid, @Query("mode") String mode, @Query("page") int page, @Query("num") int num);

    /**
     * Filters by people alone.
     */
    @GET("api.php?op=serverlist&act=getserveropt")
    Observable<FalvBean> queryAppFWrenshu(@Query("catid") String catid, @Query("people") String people, @Query("page") int page, @Query("num") int num);

    /**
     * Combined filter, in which null Strings among classify, type, mode and people are dropped, so
     * a caller passes null for any filter it does not want.
     */
    @GET("api.php?op=serverlist&act=getserveropt")
    Observable<FalvBean> queryAppFW(@Query("catid") String catid, @Query("classify") String classify, @Query("page") int page, @Query("num") int num, @Query("type") String type, @Query("mode") String mode, @Query("people") String people);

    /**
     * Takes op and position only; no act value is sent.
     */
    @GET("api.php")
    Observable<ServiceBean> queryAppServiceCheck(@Query("op") String op, @Query("position") String position);

    /**
     * Returns the raw ResponseBody with no bean conversion, so the caller must read and parse the
     * body itself and close it when done.
     */
    @GET("api.php?op=get_linkage&act=exhibition")
    Observable<ResponseBody> queryScreen();

    /**
     * The static header marks the body as JSON; the caller builds the whole RequestBody, and this
     * interface adds no fields of its own.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=pay&act=pointlog")
    Observable<JfBean> queryAppJF(@Body RequestBody requestBody);

    /**
     * The header is written with a space after the colon, and Retrofit trims header values, so it
     * is read the same as the other spelling.
     */
    @Headers("Content-Type: application/json")
    @POST("api.php?op=member&act=checkexist")
    Observable<IsstayBean> queryAppIsstay(@Body RequestBody requestBody);

    /**
     * Reply read into LoginBean; every value sent is in the caller-built body, none in the URL.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=login")
    Observable<LoginBean> queryApplogin(@Body RequestBody requestBody);


    /**
     * Shares TextthreeBean with queryAppUpdatePsd, so both replies are read into one shape.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=checkfield")
    Observable<TextthreeBean> queryAppnore(@Body RequestBody requestBody);

    /**
     * Reply read into RegistBean; the body content is entirely up to the caller.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=register")
    Observable<RegistBean> queryAppregis(@Body RequestBody requestBody);

    /**
     * Same reply bean as queryAppnore.
     */
    @Headers("Content-Type: application/json")
    @POST("api.php?op=member&act=repassword")
    Observable<TextthreeBean> queryAppUpdatePsd(@Body RequestBody requestBody);

    /**
     * ObjectBean is the shared reply type for most of the update, delete and send actions in this
     * interface.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=bindmobile")
    Observable<ObjectBean> queryAppUpdatePhone(@Body RequestBody requestBody);

    /**
     * Same POST pattern as queryAppUpdatePhone, on the bindemail action.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=bindemail")
    Observable<ObjectBean> queryAppUpdateEmail(@Body RequestBody requestBody);

    /**
     * List fetched by POST, so any paging or filter values must go inside the JSON body, not the
     * URL.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=positionlist&act=positionlist")
    Observable<ManageBean> queryAppManage(@Body RequestBody requestBody);

    /**
     * Read into BmBean, which queryAppBMJL and queryAppBJCL also return for other actions.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=signuplist")
    Observable<BmBean> queryAppBMQK(@Body RequestBody requestBody);

    /**
     * Same formguidelist action as queryAppMy, which reads the reply as CsoneBean instead.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=formguide&act=formguidelist")
    Observable<BmBean> queryAppBMJL(@Body RequestBody requestBody);

    /**
     * Reply read into SFbean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=serverlist&act=judgeresume")
    Observable<SFbean> queryAppSFShen(@Body RequestBody requestBody);

    /**
     * Delete by POST; the body the caller builds is the only thing that names the record.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=formguide&act=delformguide")
    Observable<ObjectBean> queryAppGZDelete(@Body RequestBody requestBody);

    /**
     * Third action whose reply is read into BmBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=baojialist")
    Observable<BmBean> queryAppBJCL(@Body RequestBody requestBody);

    /**
     * List reply read into JLbean; queryAppJLDetail posts to the neighbouring resumeinfo action
     * for one entry.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=positionlist&act=resume")
    Observable<JLbean> queryAppJL(@Body RequestBody requestBody);

    /**
     * Detail reply read into JlDetailBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=positionlist&act=resumeinfo")
    Observable<JlDetailBean> queryAppJLDetail(@Body RequestBody requestBody);

    /**
     * Reply read into EmploymentRecordBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=positionlist")
    Observable<EmploymentRecordBean> queryAppPositionlist(@Body RequestBody requestBody);

    /**
     * Delete action whose reply is ObjectBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=positiondel")
    Observable<ObjectBean> queryAppQZJLDelete(@Body RequestBody requestBody);

    /**
     * GET list on contentlist without typeid, read into JBGSbean.
     */
    @GET("api.php?op=contentlist&act=list")
    Observable<JBGSbean> queryAppJBGS(@Query("catid") String catid, @Query("page") int page, @Query("num") int num);

    /**
     * No parameters; the reply is read into PinBean, as is queryAppLdpm's on the ldselectlist
     * action.
     */
    @GET("api.php?op=metallist&act=selectlist")
    Observable<PinBean> queryAppCjpm();

    /**
     * POST list read into ShengchanBean; queryAppSCAdd and queryAppSCGLDelete act on the same
     * productionmgt op.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=productionmgt&act=productionlist")
    Observable<ShengchanBean> queryAppSC(@Body RequestBody requestBody);

    /**
     * Same request shape as queryKeJi, read into GongchengBean.
     */
    @GET("api.php?op=contentlist&act=list")
    Observable<GongchengBean> queryAppGCZLK(@Query("catid") String catid, @Query("typeid") String typeid, @Query("page") int page, @Query("num") int num);

    /**
     * Delete on productionmgt, returning ObjectBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=productionmgt&act=delproduction")
    Observable<ObjectBean> queryAppSCGLDelete(@Body RequestBody requestBody);

    /**
     * Add on productionmgt; the new record's fields come only from the caller's JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=productionmgt&act=addproduction")
    Observable<ObjectBean> queryAppSCAdd(@Body RequestBody requestBody);

    /**
     * List fetched by POST on metallist and read into CJbean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=metallist&act=list")
    Observable<CJbean> queryAppYS(@Body RequestBody requestBody);

    /**
     * User info fetched by POST into UserBean; queryAppUpdateUser writes back through the edit
     * action.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=userinfo")
    Observable<UserBean> queryAppUser(@Body RequestBody requestBody);

    /**
     * Companion of queryAppCjpm, on the ldselectlist action.
     */
    @GET("api.php?op=metallist&act=ldselectlist")
    Observable<PinBean> queryAppLdpm();

    /**
     * Reply is ObjectBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=edit")
    Observable<ObjectBean> queryAppUpdateUser(@Body RequestBody requestBody);

    /**
     * Multipart upload with exactly one part; the caller builds the MultipartBody.Part with its
     * field and file name, and Retrofit sets the multipart Content-Type, so no JSON header is
     * declared.
     */
    @Multipart
    @POST("api.php?op=member&act=upload")
    Observable<ImageBean> queryupload(@Part MultipartBody.Part file);

    /**
     * formguideinfo is declared twice: this method reads the reply as ProjectShenBaoBean and
     * queryAppXMdetail1 as SuDetailBean, so the caller picks the bean that fits the record.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=formguide&act=formguideinfo")
    Observable<ProjectShenBaoBean> queryAppXMdetail(@Body RequestBody requestBody);

    /**
     * Same request as queryAppXMdetail, with a different reply bean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=formguide&act=formguideinfo")
    Observable<SuDetailBean> queryAppXMdetail1(@Body RequestBody requestBody);

    /**
     * Paired with queryAppEmailRight, which posts to the verify action of the same op.
     */
    @Headers("Content-Type: application/json")
    @POST("api.php?op=sendemail&act=send")
    Observable<ObjectBean> queryAppEmail(@Body RequestBody requestBody);

    /**
     * Verify action of the sendemail op.
     */
    @Headers("Content-Type: application/json")
    @POST("api.php?op=sendemail&act=verify")
    Observable<ObjectBean> queryAppEmailRight(@Body RequestBody requestBody);

    /**
     * GET with op and mobile only, so the number is sent in the URL query.
     */
    @GET("api.php")
    Observable<ObjectBean> queryAppPhone(@Query("op") String op, @Query("mobile") String mobile);

    /**
     * Adds action and mobile_verify to queryAppPhone's values; the key here is action, not act as
     * elsewhere.
     */
    @GET("api.php")
    Observable<ObjectBean> queryAppPhoneY(@Query("op") String op, @Query("action") String action, @Query("mobile") String mobile, @Query("mobile_verify") String mobile_verify);

    /**
     * Apply action on serverlist, returning ObjectBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=serverlist&act=applyposition")
    Observable<ObjectBean> queryAppShen(@Body RequestBody requestBody);

    /**
     * Signup delete; the record to remove is named in the body.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=signupdel")
    Observable<ObjectBean> queryAppBMQKDelete(@Body RequestBody requestBody);

    /**
     * Signup detail read into BaoDetailBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=signupinfo")
    Observable<BaoDetailBean> queryAppBaoDetail(@Body RequestBody requestBody);


    /**
     * Same action as queryAppBMJL, but read into CsoneBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=formguide&act=formguidelist")
    Observable<CsoneBean> queryAppMy(@Body RequestBody requestBody);

    /**
     * Raw ResponseBody, so the caller parses the version reply and must close the body.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=app_version&act=checkappversion")
    Observable<ResponseBody> isUpdateApp(@Body RequestBody requestBody);

    /**
     * POST to the serverlist gettitle action, which ScreenHangyetitle reaches by GET with query
     * values.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=serverlist&act=gettitle")
    Observable<ObjectBean> queryAppGetAllSearch(@Body RequestBody requestBody);

    /**
     * 服务平台模块
     **/
    //获取网站导航栏目列表
    @GET("api.php?op=categorylist&position=1")
    Observable<HomeTabBean> QueryHomeTab();

    //获取栏目列表
    @GET("api.php?op=contentlist&act=list")
    Observable<HomeListBean> QueryHomeList(@Query("catid") String catid, @Query("page") int page, @Query("num") int num);

    //根据标题模糊查询
    @GET("api.php?op=contentlist&act=gettitle")
    Observable<HomeListBean> QuerySearchHomeList(@Query("catid") String catid, @Query("page") int page, @Query("num") int num, @Query("title") String title);

    //获取企业列表
    @GET("api.php")
    Observable<EnterpriseBean> queryEnterpriseShow(@Query("op") String op, @Query("companyname") String companyname, @Query("page") int page, @Query("num") int num);

    /**
     * 政策标准模块
     **/
    //获取政策标准栏目
    @GET("api.php?op=categorylist&position=2")
    Observable<PolicyTabBean> QueryPolicyTab();

    //根据标题模糊查询
    @GET("api.php?op=contentlist&act=gettitle")
    Observable<PolicyListBean> QuerySearchPolicyList(@Query("catid") String catid, @Query("page") int page, @Query("num") int num, @Query("title") String title);

    /**
     * 供需对接模块
     **/
    //获取网站，供求栏目
    @GET("api.php?op=categorylist&position=3")
    Observable<SupplyBean> QuerySupplyTab();

    //获取供求列表
    @GET("api.php?op=contentlist&act=getgoods")
    Observable<SupplyListBean> QuerySupplyList(@Query("catid") String catid, @Query("page") int page, @Query("num") int num);

    /**
     * 查询展会栏目
     **/
    @GET("api.php?op=serverlist&act=getexhibition&catid=42")
    Observable<ExhibiBean> queryScreenData(@Query("starttime") String starttime, @Query("endtime") String endtime,
                                           @Query("title") String title, @Query("province") String province,
                                           @Query("industry") String industry,
                                           @Query("page") int page, @Query("num") int num);

    //根据标题查询
    @GET("api.php?op=serverlist&act=gettitle")
    Observable<ExhibiBean> ScreenHangyetitle(@Query("catid") String catid, @Query("title") String title, @Query("page") int page, @Query("num") int num);

    //供求列表栏目
    @GET("api.php?op=contentlist&act=getgoodslist")
    Observable<SupplyListBean> ScreenSupplyList(@Query("catid") String catid, @Query("goodscatid") String goodscatid, @Query("modelid") String modelid,
                                                @Query("title") String title, @Query("page") int page, @Query("num") int num);
    //供求列表-标题
    @GET("api.php?op=contentlist&act=getgoodstitle")
    Observable<SupplyListBean> Screengetgoodstitle(@Query("catid") String catid, @Query("title") String title, @Query("page") int page, @Query("num") int num);

    /**
     * Raw ResponseBody from the goods linkage list, parsed by the caller as with queryScreen.
     */
    @GET("api.php?op=get_linkage&act=goods")
    Observable<ResponseBody> supplyScreen();


    /**
     * 专家咨询 list
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=zixunanswer&act=zixunanswerlist")
    Observable<ExpertBean> expertConsultation(@Body RequestBody requestBody);

    /**
     * Detail of one consultation, read into ExpertDetailBodyBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=zixunanswer&act=zixunanswerinfo")
    Observable<ExpertDetailBodyBean> expertConsultationDetail(@Body RequestBody requestBody);

    /**
     * 提交专家咨询
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=zixunanswer&act=zixunansweradd")
    Observable<ResponseBody> submitExpertData(@Body RequestBody requestBody);

    /**
     * Same zixunanswerlist action name as expertConsultation but under the member op, read into
     * NanTiDataBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=zixunanswerlist")
    Observable<NanTiDataBean> zixunanswerlist(@Body RequestBody requestBody);

    /**
     * Detail under the member op, read into NanTiDetailBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api.php?op=member&act=zixunanswerinfo")
    Observable<NanTiDetailBean> zixunanswerlistDetail(@Body RequestBody requestBody);

}
