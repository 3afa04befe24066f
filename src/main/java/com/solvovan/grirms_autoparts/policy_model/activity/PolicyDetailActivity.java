/*
 * Shows the web page named by the intent's "url" extra in a WebView and lets the user share it.
 * onCreate copies the url, title, image and content extras into the static fields of
 * Defaultcontent, sets up the WebView and then loads the page. After each page finish or new
 * picture, a script shrinks images wider than the page body. The share icon opens a
 * BottomPopShared whose buttons all use MenuListener, which shares the Defaultcontent values.
 * onActivityResult passes results on to UMShareAPI.
 */
package com.solvovan.grirms_autoparts.policy_model.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.youmeng.Defaultcontent;
import com.solvovan.grirms_autoparts.common.youmeng.ShareUtils;
import com.solvovan.grirms_autoparts.home_model.view.BottomPushPop;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.util.WxShareUtils;

/**
 * 政策详情、法规
 */
public class PolicyDetailActivity extends AppCompatActivity {
    private WebView webView;
    private ImageView iv_back,iv_select;
    /**
     * Set by doShared before any popup button exists, so MenuListener can always dismiss the popup
     * that is showing.
     */
    private BottomPushPop mPop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar colour is only set on Lollipop and later.
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_policy_detail);
        webView = findViewById(R.id.main_webciew);
        iv_back = findViewById(R.id.iv_back);
        iv_select = findViewById(R.id.iv_select);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(true);
        // Clearing the cache (including disk files), history and form data means each opening
        // starts without cached pages or back entries from earlier visits.
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        Intent intent = getIntent();
        final String url = intent.getStringExtra("url");
        // These statics are what MenuListener shares later, so the last opened page decides the
        // shared content. Title and image stay null when their extras are missing.
        Defaultcontent.title = intent.getStringExtra("title");
        Defaultcontent.imageurl = intent.getStringExtra("image");
        // The text is taken from "content" when non-empty; otherwise it is cleared.
        if (!TextUtils.isEmpty(intent.getStringExtra("content")))
            Defaultcontent.text = intent.getStringExtra("content");
        else
            Defaultcontent.text = "";
        Defaultcontent.url = url;
        // The check is strictly greater than Lollipop, so compatibility mixed-content mode is only
        // set from the next API level up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//是否支持缩放
        webSettings.setBuiltInZoomControls(true);//设置是否开启缩放功能
        webSettings.setDisplayZoomControls(false);//隐藏缩放
        webSettings.setUseWideViewPort(true);//将webView调整到屏幕一样宽
        webSettings.setLoadWithOverviewMode(true);//自适应屏
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);//设置网页缩放的默认值（很小、较小、中等、较大、很大等）
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//让网页加载优先级提高
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//让网页的文字限制在一列中
        // Download links are not fetched here; each one is handed to another app as a browsable
        // VIEW intent.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        webSettings.setLoadsImagesAutomatically(true);//支持图片自动加载
        // onCreate already runs on the UI thread, so this runnable runs at once, before the click
        // listeners below are set.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        //当网页读取完成时
                        view.loadUrl("javascript:function ResizeImages() {"+
                                "var myimg,oldwidth;"+
                                "var maxwidth = document.body.clientWidth;"+//屏幕宽度
                                "for(i=0;i <document.images.length;i++){"+
                                "myimg = document.images[i];"+
                                "if(myimg.width > maxwidth){"+
                                "oldwidth = myimg.width;"+
                                "myimg.width = maxwidth;"+
                                "}"+
                                "}"+
                                "}");
                        view.loadUrl("javascript:ResizeImages();");
                    }
                });
                // Runs the same resize whenever the WebView draws a new picture, so images that
                // finish loading after onPageFinished are also fitted.
                webView.setPictureListener(new WebView.PictureListener(){
                    @Override
                    public void onNewPicture(WebView view, Picture picture) {
                        view.loadUrl("javascript:function ResizeImages() {"+
                                "var myimg,oldwidth;"+
                                "var maxwidth = document.body.clientWidth;"+//屏幕宽度
                                "for(i=0;i <document.images.length;i++){"+
                                "myimg = document.images[i];"+
                                "if(myimg.width > maxwidth){"+
                                "oldwidth = myimg.width;"+
                                "myimg.width = maxwidth;"+
                                "}"+
                                "}"+
                                "}");
                        view.loadUrl("javascript:ResizeImages();");
                    }
                });
                // The page is loaded only after the client and the picture listener are attached,
                // so the first onPageFinished is caught.
                webView.loadUrl(url);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShared();
            }
        });
    }

    private void doShared() {
        // A new popup is built on every tap and replaces the previous one in mPop.
        mPop = new BottomPopShared(this);
        mPop.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so it gets the results of share screens it started,
        // such as the QQ and QZONE shares below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    private final class MenuListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The popup closes before the share starts, whichever button was pressed.
            mPop.dismiss();
            switch (v.getId()) {
                case R.id.btmBtnWeixin:
                    // Both WeChat buttons call WxShareUtils.shareWeb with the same content; they
                    // differ only in the last argument, 0 here and 1 for btmBtnWeixinQuan.
                    WxShareUtils.shareWeb(PolicyDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, 0);
                    break;
                case R.id.btmBtnWeixinQuan:
                    WxShareUtils.shareWeb(PolicyDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, 1);
                    break;
                case R.id.btmBtnQQ:
                    ShareUtils.shareWeb(PolicyDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, R.mipmap.lp, SHARE_MEDIA.QQ);
                    break;
                case R.id.btmBtnQRCode:
                    // The btmBtnQRCode button shares to SHARE_MEDIA.QZONE, using the same content
                    // and the R.mipmap.lp resource as the QQ button.
                    ShareUtils.shareWeb(PolicyDetailActivity.this, Defaultcontent.url, Defaultcontent.title, Defaultcontent.text, Defaultcontent.imageurl, R.mipmap.lp, SHARE_MEDIA.QZONE);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Has no data of its own: null is passed as data, and generateCustomView inflates the share
     * menu and gives each of its four buttons its own MenuListener. MenuListener holds no state,
     * so the instances act the same.
     */
    private class BottomPopShared extends BottomPushPop<Void> {
        public BottomPopShared(Context context) {
            super(context, null);
        }

        @Override
        protected View generateCustomView(Void data) {
            View conentView = View.inflate(context, R.layout.menu_bottom_shared, null);
            conentView.findViewById(R.id.btmBtnQRCode).setOnClickListener(new MenuListener());
            conentView.findViewById(R.id.btmBtnWeixin).setOnClickListener(new MenuListener());
            conentView.findViewById(R.id.btmBtnWeixinQuan).setOnClickListener(new MenuListener());
            conentView.findViewById(R.id.btmBtnQQ).setOnClickListener(new MenuListener());
            return conentView;
        }
    }
}
