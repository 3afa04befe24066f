/*
 * Shows a web page passed in by Intent inside a WebView and lets the user share it from a bottom
 * pop-up. initData reads the extras and copies title, image, text and url into the static fields
 * of Defaultcontent. It then configures and loads the WebView and wires the back and share
 * buttons. The share button builds a BottomPopShared whose four buttons all use MenuListener,
 * which dismisses mPop and passes the Defaultcontent values to WxShareUtils or ShareUtils.
 * Lifecycle callbacks pause, resume and tear down the WebView, and onActivityResult forwards
 * results to UMShareAPI.
 */
package com.solvovan.grirms_autoparts.home_model.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Picture;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.youmeng.Defaultcontent;
import com.solvovan.grirms_autoparts.common.youmeng.ShareUtils;
import com.solvovan.grirms_autoparts.home_model.view.BottomPushPop;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.util.WxShareUtils;

public class HomeDeatailActivity extends AppCompatActivity {
    private String TAG = getClass().getSimpleName();
    //声明控件
    private WebView webView;
    private ImageView iv_back;
    private ImageView iv_select;
    private LinearLayout ssss;

    /**
     * Holds the most recent share pop-up. MenuListener dismisses it on every tap, so it has to be
     * assigned before the pop-up is shown, which doShared does.
     */
    private BottomPushPop mPop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//版本号大于或等于21的通用解决方案
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // Replaces this thread's StrictMode policy with one that permits everything, so disk
            // or network work on the main thread is not reported; the policy stays on the thread
            // after this screen closes.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        setContentView(R.layout.activity_home_deatail);
        //绑定控件
        webView = findViewById(R.id.main_webciew);
        ssss = findViewById(R.id.ssss);
        iv_select = findViewById(R.id.iv_select);
        iv_back = findViewById(R.id.iv_back);
        //初始化数据
        initData();
    }

    private void initData() {
        //（1）清除缓存
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        //接收传过来的数据
        Intent intent = getIntent();
        // If the "url" extra is absent this is null, and the same value is both loaded and stored
        // for sharing.
        String url = intent.getStringExtra("url");
        Defaultcontent.title = intent.getStringExtra("title");
        Defaultcontent.imageurl = intent.getStringExtra("image");
        // The share text is taken from "content" when non-empty; otherwise it is cleared. Title
        // and image are always overwritten, even with null.
        if (!TextUtils.isEmpty(intent.getStringExtra("content"))) {
            Defaultcontent.text = intent.getStringExtra("content");
        } else {
            Defaultcontent.text = "";
        }
        // The share handlers read these static fields later rather than the Intent, so whatever
        // was written last is what gets shared.
        Defaultcontent.url = url;
        //（3）开启js交互
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Only on API levels above 21 does the view allow HTTP resources inside HTTPS pages.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);  //自适应屏幕
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        // Each time the WebView produces a new picture, a JavaScript function is defined and then
        // called to shrink wide images.
        webView.setPictureListener(new WebView.PictureListener() {
            @Override
            public void onNewPicture(WebView view, Picture picture) {
                // Any image wider than the body's clientWidth is set to that width and narrower
                // ones are left alone; with a 360 px body, an 800 px image becomes 360 and a 300
                // px image stays 300.
                view.loadUrl("javascript:function ResizeImages() {var myimg,oldwidth;var maxwidth = document.body.clientWidth;for(i=0;i <document.images.length;i++){myimg = document.images[i];if(myimg.width > maxwidth){oldwidth = myimg.width;myimg.width = maxwidth;}}}");
                view.loadUrl("javascript:ResizeImages();");
            }
        });

        //(2)把要加载的网页的页面在webview上呈现
        webView.loadUrl(url);
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShared();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * A new pop-up is created on every tap and replaces the previous one in mPop.
     */
    private void doShared() {
        mPop = new BottomPopShared(this);
        mPop.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so it can finish share flows that went through
        // other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Blanks the page and clears history, then detaches the view from its ssss container
            // before destroy; setting the field to null makes the guard skip this block on any
            // later call.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ssss.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Passes null as its data, so generateCustomView receives a Void argument and builds the same
     * four-button menu every time.
     */
    private class BottomPopShared extends BottomPushPop<Void> {//分享

        public BottomPopShared(Context context) {
            super(context, null);
        }

        @Override
        protected View generateCustomView(Void data) {
            View layoutView = View.inflate(context, R.layout.menu_bottom_shared, null);
            layoutView.findViewById(R.id.btmBtnQRCode).setOnClickListener(new MenuListener());
            layoutView.findViewById(R.id.btmBtnWeixin).setOnClickListener(new MenuListener());
            layoutView.findViewById(R.id.btmBtnWeixinQuan).setOnClickListener(new MenuListener());
            layoutView.findViewById(R.id.btmBtnQQ).setOnClickListener(new MenuListener());

            return layoutView;
        }

    }

    private final class MenuListener implements View.OnClickListener {//分享
        @Override
        public void onClick(View v) {
            // The pop-up closes before the share call, whatever button was pressed.
            mPop.dismiss();
            switch (v.getId()) {
                case R.id.btmBtnWeixin://                    微信分享
                    // The btmBtnWeixin button passes 0 as the last argument, while
                    // btmBtnWeixinQuan passes 1.
                    WxShareUtils.shareWeb(HomeDeatailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, 0);
                    break;
                case R.id.btmBtnWeixinQuan://                    微信朋友圈
                    WxShareUtils.shareWeb(HomeDeatailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, 1);
                    break;
                case R.id.btmBtnQQ://                    QQ分享
                    // ShareUtils also receives the drawable resource R.mipmap.lp and the
                    // SHARE_MEDIA target.
                    ShareUtils.shareWeb(HomeDeatailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, R.mipmap.lp, SHARE_MEDIA.QQ);
                    break;
                case R.id.btmBtnQRCode://                    QQ空间
                    // The btmBtnQRCode button sends the share to SHARE_MEDIA.QZONE.
                    ShareUtils.shareWeb(HomeDeatailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, R.mipmap.lp, SHARE_MEDIA.QZONE);
                    break;

            }
        }
    }
}
