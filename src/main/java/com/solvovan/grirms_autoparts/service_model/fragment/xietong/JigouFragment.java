/*
 * Fragment that shows one HTML page fetched by queryAppXieSz in a WebView. The view is inflated
 * and bound in onCreateView, then getData sends the request. Its onNext writes the response's
 * content into the WebView. getData runs from both onActivityCreated and onStart, so the first
 * display sends the request twice, and each later start sends it again; the last response to
 * arrive is what stays shown.
 */
package com.solvovan.grirms_autoparts.service_model.fragment.xietong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.common.weight.WebViewUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.bean.XieSzBean;

public class JigouFragment extends BaseFragment {
    @BindView(R.id.noticedtl_content)
    WebView noticedtlContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jigou, container, false);
        // Binding must come before getData runs, because onNext writes straight into
        // noticedtlContent.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    @Override
    public void onStart() {
        super.onStart();
        getData();
    }

    @Override
    public void onCallBack(String pushJson) {

    }


    private void getData() {
        // mContext is handed to ProgressSubscriber; only onNext is overridden here, so errors take
        // ProgressSubscriber's own handling.
        RequestClient.getInstance().queryAppXieSz().subscribe(new ProgressSubscriber<XieSzBean>(mContext) {
            @Override
            public void onNext(XieSzBean xieSzBean) {
                // A null base URL and history URL load the HTML as a plain data page; the content
                // first goes through WebViewUtil.initWebViewFor19 and is loaded as text/html in
                // UTF-8.
                noticedtlContent.loadDataWithBaseURL(null, WebViewUtil.initWebViewFor19(xieSzBean.data.content), "text/html", "utf-8", null);

            }

        });

    }

}
