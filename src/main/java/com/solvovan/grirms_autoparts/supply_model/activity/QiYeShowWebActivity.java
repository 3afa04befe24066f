/*
 * Shows one web page. onCreate colors the status bar on API 21 and higher, sets the title, makes
 * the back button finish the activity, enables JavaScript and then loads the url from the intent.
 * The WebView is a local variable, so no other method works with it.
 */
package com.solvovan.grirms_autoparts.supply_model.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;

/**
 * 企业展示: the company's page (extra "url", from EnterpriseShowAdapter) in a WebView.
 */
public class QiYeShowWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below Lollipop the status bar keeps its default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_qi_ye_show_web);
        ((TextView) findViewById(R.id.tv_title)).setText("企业展示");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Links open inside the page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // If the intent has no "url" extra, getStringExtra returns null, and that null is passed
        // to loadUrl.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
