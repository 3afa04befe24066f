/*
 * Shows a supply item's web page in a WebView and lets the user share it or start a purchase.
 * onCreate reads the url, goodid, title, image and content extras, stores the share values in the
 * static Defaultcontent fields that MenuListener later reads, picks one of two layouts by whether
 * goodid is the string "false", and wires the page and the buttons. Following a product link
 * inside the page records that product's id in list, and the buy button prefers it over goodid. A
 * 401 from the user check sets islogin, which makes both back paths reopen MainActivity before
 * closing.
 */
package com.solvovan.grirms_autoparts.supply_model.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Picture;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solvovan.grirms_autoparts.MainActivity;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.youmeng.Defaultcontent;
import com.solvovan.grirms_autoparts.common.youmeng.ShareUtils;
import com.solvovan.grirms_autoparts.home_model.view.BottomPushPop;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.my_model.bean.TextSevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.util.AppData;
import com.solvovan.grirms_autoparts.util.WxShareUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SupplyDetailActivity extends AppCompatActivity {

    private WebView webView;

    private Button buy_id;
    private BottomPushPop mPop;
    /**
     * Raw goodid extra. The value "false" selects activity_supply_detail2 and skips the
     * MainActivity return path; otherwise it is parsed as an int when a purchase starts and no
     * product link was followed.
     */
    private String goodis;
    /**
     * Set true only when the user check answers 401 and the login screen is opened; read by the
     * back key and by iv_back.
     */
    private boolean islogin=false;

    private ImageView iv_back, iv_select;
    //购买返回记录id
    private List<Integer> list = new ArrayList<>();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does the same as iv_back. With a non-null user type, a goodid other than
        // "false" and islogin set, MainActivity is started with flag "gongxu" and a slide
        // animation. finish is then called in every case, and returning true stops the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if(AppData.getInstance().getUsertype()!=null){
                // goodis is dereferenced here, so the goodid extra must be present for the back
                // key to work.
                if(!goodis.equals("false")){
                    if (islogin){
                        Intent intent=new Intent(SupplyDetailActivity.this, MainActivity.class);
                        intent.putExtra("flag","gongxu");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                        finish();
                    }

                }
            }

            finish();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(SupplyDetailActivity.this, getResources().getColor(R.color.color4E80F5), 0);

        }
        Intent m_intent = getIntent();
        String url = m_intent.getStringExtra("url");
        goodis =  m_intent.getStringExtra("goodid");
        // The static Defaultcontent fields are overwritten each time this screen is created and
        // are shared with the share menu. A missing or empty content extra is stored as "" rather
        // than null.
        Defaultcontent.title = m_intent.getStringExtra("title");
        Defaultcontent.imageurl = m_intent.getStringExtra("image");
        //如果有值，走分享内容接口
        String text = m_intent.getStringExtra("content");
        if (!TextUtils.isEmpty(text)){
            Defaultcontent.text =  m_intent.getStringExtra("content");
        }else{
            Defaultcontent.text = "";
        }

        Defaultcontent.url = url;
        // The layout has to be chosen before the findViewById calls. Both layouts must contain
        // main_webciew, iv_back, iv_select and buy_id, because all four are used without a null
        // check.
        if (goodis.equals("false")) {
            setContentView(R.layout.activity_supply_detail2);
        } else {
            setContentView(R.layout.activity_supply_detail);
        }

        webView = findViewById(R.id.main_webciew);
        iv_back = findViewById(R.id.iv_back);
        iv_select = findViewById(R.id.iv_select);
        buy_id = findViewById(R.id.buy_id);
        //解决在 Android 5.0 及以上 WebView 默认不允许加载 Http 与 Https 混合内容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //安卓WebView 混合加载http与https(Mixed Content)
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        WebSettings settings = webView.getSettings();
        //设置能够解析Javascript
        settings.setJavaScriptEnabled(true);
        //设置可以支持缩放
        settings.setSupportZoom(true);
        //设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);  //将图片调整到适合webVIew的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        // WebView的PictureListener，在onNewPicture()方法中设置图片的适配
        webView.setPictureListener(new WebView.PictureListener() {
            @Override
            public void onNewPicture(WebView view, Picture picture) {
                // On each new picture the page first receives a ResizeImages function and then
                // calls it. The function shrinks any image wider than document.body.clientWidth to
                // that width and leaves narrower images unchanged.
                view.loadUrl("javascript:function ResizeImages() {" +
                        "var myimg,oldwidth;" +
                        "var maxwidth = document.body.clientWidth;" +
                        "for(i=0;i <document.images.length;i++){" +
                        "myimg = document.images[i];" +
                        "if(myimg.width > maxwidth){" +
                        "oldwidth = myimg.width;" +
                        "myimg.width = maxwidth;" +
                        "}}}");
                view.loadUrl("javascript:ResizeImages();");
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every link is loaded in this same WebView, and returning true tells the WebView
                // that the navigation was handled here.
                Log.e("url", url);
                // 如果页面中链接，如果希望点击链接继续在当前browser中响应，
                // 而不是新开Android的系统browser中响应该链接，必须覆盖webview的WebViewClient对象。
                if (url.contains("gongqiuchanpin.html")){
                    // For a product link, the id is cut out and kept as the only element of a new
                    // list, which replaces any earlier id. Example:
                    // "...gongqiuchanpin.html?id=127&channelid=0" is cut at the first "&" to
                    // "gongqiuchanpin.html?id=127", then to "=127", then to "127", so list becomes
                    // [127]. The parse expects the id to be followed by "&".
                    list=new ArrayList<>();
                    String substring = url.substring(url.indexOf("gongqiuchanpin.html?id="), url.indexOf("&"));
                    substring = substring.substring(substring.indexOf("="), substring.length());
                    substring=substring.substring(1,substring.length());
                    list.add(Integer.parseInt(substring));
                }
                view.loadUrl(url);
                return true;
            }
        });
        // The first page comes from the url extra, which was also stored as the share url.
        webView.loadUrl(url);

        //gongqiuchanpin.html?id=127&channelid=0

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same return logic as the back key: MainActivity is reopened only after a 401
                // login prompt and for a goodid other than "false".
                if(AppData.getInstance().getUsertype()!=null){
                    if(!goodis.equals("false")){
                        if (islogin){
                            Intent intent=new Intent(SupplyDetailActivity.this, MainActivity.class);
                            intent.putExtra("flag","gongxu");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                            finish();
                        }

                    }
                }
                finish();

            }
        });

        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                doShared();
            }
        });


        buy_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before buying, the session is checked. A TextSevenBean holding the stored login
                // key and a SignCore signature over that key plus a fixed suffix is sent as JSON
                // in a text/plain body to queryAppUser.
                TextSevenBean textSevenBean = new TextSevenBean();
                textSevenBean.loginKey = AppData.getInstance().getUserLoginKey();
                textSevenBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_SIGN_SALT_PLACEHOLDER");
                Gson gson = new Gson();
                String Text = gson.toJson(textSevenBean);
                final RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), Text);
                RequestClientBodyRaw.getInstance().queryAppUser(requestBody).subscribe(new ProgressSubscriber<UserBean>(SupplyDetailActivity.this) {
                    @Override
                    public void onNext(UserBean userBean) {
                        // Code 100 opens WebBugGoodsActivity with the last id captured from page
                        // navigation. When no product link was followed, goodis is parsed as the
                        // id instead, so it must be numeric at that point.
                        if (userBean.code == 100) {
                            int goodId = Integer.parseInt(goodis);
                            if (list.size() > 0) {
                                goodId=list.get(list.size()-1);
                            }
                            Intent m_intent = new Intent(SupplyDetailActivity.this, WebBugGoodsActivity.class);
                            m_intent.putExtra("id", goodId);
                            startActivity(m_intent);

                        } else if (userBean.code == 401) {
                            // Marks islogin so that leaving this screen later goes back through
                            // MainActivity, then opens the login screen. Codes other than 100 and
                            // 401 do nothing.
                            islogin=true;
                            Toast.makeText(SupplyDetailActivity.this, "请先登录！", Toast.LENGTH_SHORT).show();
                            Intent m_intent = new Intent(SupplyDetailActivity.this, LoginActivity.class);
                            startActivity(m_intent);
                        }
                    }
                });
            }
        });


    }

    /**
     * A new share popup is built on each tap and kept in mPop so that MenuListener can dismiss it.
     */
    private void doShared() {
        mPop = new BottomPopShared(SupplyDetailActivity.this);
        mPop.show(SupplyDetailActivity.this);
    }

    /**
     * 分享
     */
    private class BottomPopShared extends BottomPushPop<Void> {

        public BottomPopShared(Context context) {
            // BottomPushPop receives no data, since the menu has fixed content.
            super(context, null);
        }

        /**
         * Inflates menu_bottom_shared and gives each of its four share buttons its own
         * MenuListener.
         */
        @Override
        protected View generateCustomView(Void data) {
            View view = View.inflate(context, R.layout.menu_bottom_shared, null);
            view.findViewById(R.id.btmBtnQRCode).setOnClickListener(new MenuListener());
            view.findViewById(R.id.btmBtnWeixin).setOnClickListener(new MenuListener());
            view.findViewById(R.id.btmBtnWeixinQuan).setOnClickListener(new MenuListener());
            view.findViewById(R.id.btmBtnQQ).setOnClickListener(new MenuListener());
            return view;
        }
    }

    /**
     * 分享监听
     */
    private final class MenuListener implements View.OnClickListener {

        /**
         * The popup is dismissed before the share starts. btmBtnQRCode shares to SHARE_MEDIA.QZONE
         * and btmBtnQQ shares to SHARE_MEDIA.QQ through ShareUtils with R.mipmap.lp. The two
         * Weixin buttons go through WxShareUtils with 0 or 1 as the last argument. All four read
         * the Defaultcontent values set in onCreate, and any other id does nothing.
         */
        @Override
        public void onClick(View v) {
            mPop.dismiss();

            switch (v.getId()) {
                case R.id.btmBtnQRCode:

                    ShareUtils.shareWeb(SupplyDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, R.mipmap.lp, SHARE_MEDIA.QZONE);

                    break;
                case R.id.btmBtnQQ:
                    ShareUtils.shareWeb(SupplyDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, R.mipmap.lp, SHARE_MEDIA.QQ);

                    break;
                case R.id.btmBtnWeixin:
                    WxShareUtils.shareWeb(SupplyDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, 0);
                    break;
                case R.id.btmBtnWeixinQuan:
                    WxShareUtils.shareWeb(SupplyDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, 1);
                    break;
            }
        }
    }

    /**
     * Results are forwarded to UMShareAPI so the share SDK receives the outcome of shares started
     * from the menu.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(SupplyDetailActivity.this).onActivityResult(requestCode, resultCode, data);
    }

}
