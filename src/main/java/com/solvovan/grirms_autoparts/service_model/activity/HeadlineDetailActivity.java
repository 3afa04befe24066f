/*
 * Shows a web page named by intent extras in a WebView, titled by a string type code, and lets the
 * user share it or, for job postings, apply with a resume. onCreate calls initData, which reads
 * the extras into fields and into the static Defaultcontent fields, then getData, which sets up
 * the WebView and loads the URL held in catid. The share menu reads those same static
 * Defaultcontent values, so it shares whatever the most recent initData wrote. For type "9" the
 * apply button is shown, getGray checks whether the user has already applied, and a click checks
 * eligibility before getTou submits the application.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.common.youmeng.Defaultcontent;
import com.solvovan.grirms_autoparts.common.youmeng.ShareUtils;
import com.solvovan.grirms_autoparts.home_model.view.BottomPushPop;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.bean.SFbean;
import com.solvovan.grirms_autoparts.my_model.bean.TextShenBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;
import com.solvovan.grirms_autoparts.util.WxShareUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 头条详情
 */
public class HeadlineDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.event_webview1)
    WebView eventWebView1;
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_bottom)
    ImageView iconBottom;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_btn)
    EditText searchBtn;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.shen_btn)
    Button shenBtn;
    /**
     * Holds the "appurl" extra; it is both the URL loaded by getData and the link written to
     * Defaultcontent.url for sharing.
     */
    private String catid;
    /**
     * Type code from the "type" extra; initData picks the title from it, and only "9" adds extra
     * behaviour.
     */
    private String type;
    /**
     * A new popup is built on every share click; MenuListener dismisses the one held here.
     */
    private BottomPushPop mPop;
    /**
     * Position id, name and salary bounds, filled only when type is "9"; getTou joins low and high
     * into one salary range.
     */
    private String id;
    private String name;
    private String low;
    private String high;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar tint is applied only on API 21 and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        // The layout must be inflated before ButterKnife.bind, which finds views in it; initData
        // must run before getData, which loads the catid that initData sets.
        setContentView(R.layout.activity_headline_detail);
        ButterKnife.bind(this);
        initData();
        getData();
    }

    private void getData() {
        // Cache, history and form data are wiped before loading, so the cache-first mode below can
        // only reuse resources cached from this point on.
        eventWebView1.clearCache(true);
        eventWebView1.clearHistory();
        eventWebView1.clearFormData();
        WebSettings settings = eventWebView1.getSettings();
        settings.setDefaultFontSize(14);
        // Cached copies are used whenever present, even if stale; the network is used only when
        // nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);//支持JS脚本
        //支持放大/缩小(以上两个属性必须同时设置)
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //开启数据库存储
        settings.setDatabaseEnabled(true);

        eventWebView1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在这里的返回值为true，网页点击链接,会调用系统浏览器,如果返回值为false，则再本地
                loadurlLocalMethod(view, url);
                // Returning false makes the WebView load the clicked link in this same view.
                return false;
            }
        });
        //下载链接交给系统浏览器打开
        eventWebView1.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            //url--整个url，   mimetype--文件类型如：application/zip    contentLength--文件大小单位字节
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            // When no installed app can view the URL, the download is skipped.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("HeadlineDetail", "no app to view download", e);
            }
        });
        // Loads the page given by the "appurl" extra.
        eventWebView1.loadUrl(catid);
    }
    public void loadurlLocalMethod(final WebView webView,final String url) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });

    }
    private void initData() {
        ivSet.setVisibility(View.VISIBLE);
        catid = getIntent().getStringExtra("appurl");
        Log.e("jjjj",catid);
        // These static fields outlive this activity, so later shares from any instance use the
        // values written here last.
        Defaultcontent.title = getIntent().getStringExtra("title");
        Defaultcontent.imageurl = getIntent().getStringExtra("image");
        Defaultcontent.url = catid;
        // Text is taken from "content" when non-empty; otherwise it is cleared.
        if(!TextUtils.isEmpty( getIntent().getStringExtra("content"))){
            Defaultcontent.text = getIntent().getStringExtra("content");
        }else{
            Defaultcontent.text = "";
        }
        type = getIntent().getStringExtra("type");
        // Codes "1" to "10" each choose a title; any other value leaves the title as the layout
        // sets it.
        if (type.equals("1")) {
            tvTitle.setText("头条详情");
        } else if (type.equals("2")) {
            tvTitle.setText("中介服务详情");
        } else if (type.equals("3")) {
            tvTitle.setText("详情");
        } else if (type.equals("4")) {
            tvTitle.setText("招聘会信息");
        } else if (type.equals("5")) {
            tvTitle.setText("商务服务");
        } else if (type.equals("6")) {
            tvTitle.setText("人才培训详情");
        } else if (type.equals("7")) {
            tvTitle.setText("工程师详情");
        } else if (type.equals("8")) {
            tvTitle.setText("职位管理详情");
        } else if (type.equals("9")) {
            tvTitle.setText("人才招聘详情");
            // The apply button is shown only for job postings; getGray runs after id is read
            // because its request sends the position id.
            shenBtn.setVisibility(View.VISIBLE);
            id = getIntent().getStringExtra("positionid");
            name = getIntent().getStringExtra("positionname");
            low = getIntent().getStringExtra("moneylow");
            high =  getIntent().getStringExtra("money");
            getGray();
        } else if (type.equals("10")) {
            tvTitle.setText("行业展会详情");
        }
        //分享
        ivSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShared();
            }
        });

    }


    /**
     * Asks the server for the user's status on this position; code 60, which the apply click
     * reports as already submitted, relabels the button and disables it, while 50 and any other
     * code leave it unchanged.
     */
    private void getGray() {
        TextShenBean bean = new TextShenBean();
        bean.loginKey= AppData.getInstance().getUserLoginKey();
        // The sign is SignCore's string over the login key followed by a fixed suffix; every
        // request in this class builds it the same way.
        bean.sign= SignCore.getSignString(AppData.getInstance().getUserLoginKey()+ "_SIGN_SALT_PLACEHOLDER");
        bean.positionid= id;
        Gson gson = new Gson();
        String bjson = gson.toJson(bean);
        // The JSON body is sent with a text/plain media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), bjson);
        RequestClientBodyRaw.getInstance().queryAppSFShen(body).subscribe(new ProgressSubscriber<SFbean>(mContext) {
            @Override
            public void onNext(SFbean baseBean) {
                if(baseBean.code==50){

                }else if(baseBean.code==60){
                    shenBtn.setText("已申请");
                    shenBtn.setBackgroundColor(getResources().getColor(R.color.color666666));
                    shenBtn.setEnabled(false);
                }else{

                }
            }
        });
    }


    /**
     * 分享
     */
    private void doShared() {
        // A fresh popup is created each time and kept in mPop so MenuListener can dismiss it.
        mPop = new BottomPopShared(this);
        mPop.show(this);

    }


   /**
    * ln_title is registered here but has no case in the switch, so clicking it does nothing;
    * iv_back closes the activity.
    */
   @OnClick({R.id.iv_back, R.id.ln_title,R.id.shen_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shen_btn:
                // The apply click first repeats the status query: 50 asks the user to complete a
                // resume, 60 reports an earlier application, and 100 passes the returned resume
                // name to getTou.
                TextShenBean bean = new TextShenBean();
                bean.loginKey= AppData.getInstance().getUserLoginKey();
                bean.sign= SignCore.getSignString(AppData.getInstance().getUserLoginKey()+ "_SIGN_SALT_PLACEHOLDER");
                bean.positionid= id;
                Gson gson = new Gson();
                String bjson = gson.toJson(bean);
                RequestBody body = RequestBody.create(MediaType.parse("text/plain"), bjson);
                RequestClientBodyRaw.getInstance().queryAppSFShen(body).subscribe(new ProgressSubscriber<SFbean>(mContext) {
                    @Override
                    public void onNext(SFbean baseBean) {
                        if(baseBean.code==50){
                            showToast("请完善简历再申请投递");
                        }else if(baseBean.code==60){
                            showToast("已投递过简历");
                        }else if(baseBean.code==100){
                            // The button is disabled by getTou only once the submission succeeds.
                            getTou(baseBean.data.resumename);
                        }
                    }
                });
                break;
        }
    }

    /**
     * The name parameter is the resume name from the status reply, while this.name is the position
     * name; for example moneylow "5000" and money "8000" give money "5000-8000", and missing
     * extras concatenate as "null".
     */
    private void getTou(String name) {
        TextShenBean bean = new TextShenBean();
        bean.loginKey= AppData.getInstance().getUserLoginKey();
        bean.sign= SignCore.getSignString(AppData.getInstance().getUserLoginKey()+ "_SIGN_SALT_PLACEHOLDER");
        bean.positionid= id;
        bean.positionname= this.name;
        bean.name = name;
        bean.money = low+"-"+high;
        Gson gson = new Gson();
        String bjson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), bjson);
        RequestClientBodyRaw.getInstance().queryAppShen(body).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
            @Override
            public void onNext(ObjectBean baseBean) {
                // Success greys out and disables the button but leaves its text, unlike the
                // code-60 path in getGray; any other code shows the server message.
                if(baseBean.code==100){
                    showToast("投递成功");
                    shenBtn.setBackgroundColor(getResources().getColor(R.color.color666666));
                    shenBtn.setEnabled(false);
                }else{
                    showToast(baseBean.message);
                }
            }
        });
    }

    /**
     * Inflates the share menu and gives each of its four buttons its own MenuListener; the
     * constructor passes null data, so generateCustomView receives a Void.
     */
    private class BottomPopShared extends BottomPushPop<Void> {
        @Override
        protected View generateCustomView(Void data) {
            View popupView = View.inflate(context, R.layout.menu_bottom_shared, null);
            popupView.findViewById(R.id.btmBtnQRCode).setOnClickListener(new MenuListener());
            popupView.findViewById(R.id.btmBtnWeixin).setOnClickListener(new MenuListener());
            popupView.findViewById(R.id.btmBtnWeixinQuan).setOnClickListener(new MenuListener());
            popupView.findViewById(R.id.btmBtnQQ).setOnClickListener(new MenuListener());
            return popupView;
        }

        @SuppressWarnings("unchecked")
        public BottomPopShared(Context context) {
            super(context, null);
        }

    }

    /**
     * Dismisses the popup before routing by view id; the btmBtnQRCode button shares to
     * SHARE_MEDIA.QZONE, not to a QR code.
     */
    private final class MenuListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            mPop.dismiss();
            switch (view.getId()) {
                case R.id.btmBtnQRCode:
                    ShareUtils.shareWeb(HeadlineDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text,  Defaultcontent.imageurl,R.mipmap.lp, SHARE_MEDIA.QZONE);
                    break;

                case R.id.btmBtnWeixin:
                    //弹出微信好友
                    WxShareUtils.shareWeb(HeadlineDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, 0);
                    break;

                case R.id.btmBtnWeixinQuan:
                    ///分享朋友圈
                    WxShareUtils.shareWeb(HeadlineDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, 1);
                    break;

                case R.id.btmBtnQQ:
                    ShareUtils.shareWeb(HeadlineDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, R.mipmap.lp,SHARE_MEDIA.QQ);
                    break;

                default:
                    break;

            }
        }
    }




    /**
     * Opens the detail page without position extras; only the overload below supplies the
     * positionid, positionname, moneylow and money values read when type is "9".
     */
    public static void Go(Context context, String appUrl, String type, String image, String title, String content) {
        Intent intent1 = new Intent(context, HeadlineDetailActivity.class);
        intent1.putExtra("appurl", appUrl);
        intent1.putExtra("type", type);
        intent1.putExtra("image", image);
        intent1.putExtra("title", title);
        intent1.putExtra("content", content);
        context.startActivity(intent1);
    }
    /**
     * Note the argument order: title comes before image here, the reverse of the first overload.
     */
    public static void Go(Context context, String appUrl, String type, String id,String name,String moneylow,String money,String title,String image, String content) {
        Intent intent1 = new Intent(context, HeadlineDetailActivity.class);
        intent1.putExtra("appurl", appUrl);
        intent1.putExtra("type", type);
        intent1.putExtra("positionid", id);
        intent1.putExtra("positionname", name);
        intent1.putExtra("moneylow", moneylow);
        intent1.putExtra("money", money);
        intent1.putExtra("image", image);
        intent1.putExtra("title", title);
        intent1.putExtra("content", content);
        context.startActivity(intent1);
    }
}
