/*
 * Shows a document full screen in a TbsReaderView that is built in code. It reads the extras, then
 * either downloads a web file with OkHttp into the cache dir or opens a local path directly. Both
 * paths end in openFile, which checks the extension with preOpen before handing over the path and
 * a temp dir. onDestroy stops the reader.
 */
package com.solvovan.grirms_autoparts.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Document viewer. Extras: fileUrl (a web address or a local path) and, optionally, fileName; the
 * name defaults to the last part of the url. A web file is first downloaded into the cache.
 */
public class TbsActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    private TbsReaderView mTbsReaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        mTbsReaderView = new TbsReaderView(this, this);
        root.addView(mTbsReaderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        String fileUrl = getIntent().getStringExtra("fileUrl");
        String fileName = getIntent().getStringExtra("fileName");
        if (TextUtils.isEmpty(fileName)) {
            // A url ending in "/docs/report.pdf" gives "report.pdf"; a url with no slash keeps its
            // whole text, because lastIndexOf returns -1.
            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        }
        // Any text starting with "http" counts as a web file, "https" included.
        if (fileUrl.startsWith("http")) {
            // The target file sits in the cache dir under the chosen name, so a later download
            // with the same name overwrites it.
            download(fileUrl, new File(getCacheDir(), fileName));
        } else {
            openFile(new File(fileUrl));
        }
    }

    private void download(String url, final File file) {
        // OkHttp runs these callbacks off the UI thread, which is why every toast and openFile
        // call is posted with runOnUiThread.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                setRunOnUiThreadToast("文件下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On a non-success status the body is closed unread and nothing is written.
                if (!response.isSuccessful()) {
                    response.close();
                    setRunOnUiThreadToast("文件下载失败");
                    return;
                }
                InputStream in = response.body().byteStream();
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    // Copies the body in 8 KB chunks until read returns -1 at the end of the
                    // stream.
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    // Runs even if a write throws; the exception then leaves onResponse, and
                    // openFile is not reached.
                    response.close();
                    if (out != null) {
                        out.close();
                    }
                }
                // Reached only after the whole body has been written and both streams are closed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openFile(file);
                    }
                });
            }
        });
    }

    private void setRunOnUiThreadToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    private void openFile(File file) {
        String name = file.getName();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getPath());
        bundle.putString("tempPath", getCacheDir().getPath());
        // The type is the text after the last dot, so "report.pdf" gives "pdf"; a name without a
        // dot passes its whole text.
        if (mTbsReaderView.preOpen(name.substring(name.lastIndexOf(".") + 1), false)) {
            mTbsReaderView.openFile(bundle);
        } else {
            showToast("无法打开该文件");
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, after the base class's own cleanup.
        mTbsReaderView.onStop();
    }
}
