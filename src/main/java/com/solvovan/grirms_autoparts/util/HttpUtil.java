/*
 * Wraps one OkHttp client to run asynchronous GET, form POST, JSON POST, login, file download and
 * multipart upload calls, reporting each outcome through callback interfaces. initHttps must run
 * before the first getInstance call, because the constructor reads the static trust manager and
 * socket factory only once; otherwise a default client is built. Each request method enqueues a
 * call and parses a successful body on the OkHttp worker thread through the callback's process
 * method. It then posts postProcess or onException to mHandler, so UI code runs on that Handler's
 * thread. doGetTask, doPostTask and doPostTask2 re-enqueue a failed call up to three times before
 * reporting an exception.
 */
package com.solvovan.grirms_autoparts.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtil {

    private static final String TAG = "HttpUtil";

    /**
     * JSON carries a charset and is used by createPostRequest2; JSON1 has no charset and is used
     * by createPostRequest3.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType JSON1 = MediaType.parse("application/json");

    /**
     * Both headers are read in doDownloadTask to decide whether a response is saved as a file or
     * parsed as text.
     */
    private static final String KEY_CONTENT_DISPOSITION = "Content-Disposition";
    private static final String KEY_CONTENT_TYPE = "Content-Type";
    private static final String CTYPE_DOWNLOAD = "application/x-download";

    private static final String KEY_COOKIE = "Cookie";
    private static final String KEY_SETCOOKIE = "Set-Cookie";
    /**
     * Prepended to the session id only in the Cookie header built by doUploadTask.
     */
    private static final String SESSIONID_PREFIX = "JSESSIONID=";
    /**
     * Header name that carries the session id in doGetTask, RequestHeader and createPostRequest2.
     */
    private static final String ADMIN_TOKEN = "Admin-Token";

    /**
     * Read chunk size for downloads, so at most this many bytes are counted between progress
     * checks.
     */
    private static final int BUFFER_SIZE = 2048;
    private static final int WRITE_TIMEOUT = 600;  //上传写入超时时间(分钟)
    private static final String CER_FILE = "keystore/Commpet.cer";
    private static final String KEYSTORE_PASS = "Password";

    /**
     * Built once in the constructor and shared by every call made through the singleton.
     */
    private OkHttpClient mClient = null;
    private Handler mHandler = null;
    private static HttpUtil mInstance;
    /**
     * Static TLS pieces filled by initHttps and read by the constructor; setting them after the
     * instance exists has no effect on mClient.
     */
    private static SSLSocketFactory mSslSocketFactory;
    private static X509TrustManager mTrustManager;
    private static HostnameVerifier mHostnameVerifier;
    private int serversLoadTimes = 0;
    /**
     * Overwritten by every doGetTask call; retries there rebuild from the method's own url
     * argument, so a later GET cannot redirect an earlier one's retry.
     */
    private String mUrl="";

    //证书验证
    public static boolean initHttps(Context cat, String certFileName) {
        // try-with-resources closes the asset stream even when certificate parsing throws.
        // IllegalArgumentException and IllegalStateException from trustManagerForCertificates are
        // not caught here and reach the caller.
        try (InputStream in = cat.getAssets().open(certFileName)) {
            // 初始化X509TrustManager, 信任服务器证书
            mTrustManager = trustManagerForCertificates(in);
            SSLContext sslContext = SSLContext.getInstance("  ");
            // 为sslContext设置trustManager
            sslContext.init(null, new TrustManager[]{mTrustManager}, null);
            mSslSocketFactory = sslContext.getSocketFactory();
            // The verifier returns true for every host name and session.
            mHostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    return true;
                }
            };
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * synchronized keeps concurrent first calls from building two clients; whichever thread calls
     * first fixes the TLS setup and the Handler's looper.
     */
    public static synchronized HttpUtil getInstance() {
        if (mInstance == null) {
            mInstance = new HttpUtil();
        }
        return mInstance;
    }

    /**
     * The TLS builder is used only when both trust manager and socket factory are set, and its 30
     * second connect timeout applies only in that branch; the plain client keeps OkHttp's
     * defaults.
     */
    private HttpUtil() {
        if (mTrustManager == null || mSslSocketFactory == null) {
            mClient = new OkHttpClient();
        } else {
            mClient = new OkHttpClient.Builder()
                    .sslSocketFactory(mSslSocketFactory, mTrustManager)
                    .hostnameVerifier(mHostnameVerifier)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        // The no-argument Handler binds to the looper of the constructing thread, so the first
        // getInstance call needs a thread with a Looper, and every callback later runs on that
        // thread.
        mHandler = new Handler();
    }

    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no default network, which gives false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }

    /**
     * Every caller in this class passes 0, so error never distinguishes causes.
     */
    private <T> void doExceptionCallback(final MainCallback<T> callback, final int error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onException(error);
            }
        });
    }

    /**
     * info is null whenever the response was not successful or process threw, so postProcess
     * implementations must accept null.
     */
    private <T> void doPostProcessCallback(final MainCallback<T> callback, final T info) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.postProcess(info);
            }
        });
    }

    /**
     * file is null when the response was parsed instead of saved or when saving failed.
     */
    private <T> void doPostProcessDownload(
            final DownloadCallback<T> callback, final File file, final T info) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.postProcess(file, info);
            }
        });
    }

    /**
     * Pairs are added in list order and duplicate keys are sent as repeated fields; an empty list
     * yields an empty form body, and a null list throws NullPointerException.
     */
    private RequestBody createPostBody(List<Pair<String, String>> postData) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < postData.size(); i++) {
            Pair<String, String> pair = postData.get(i);
            builder.add(pair.first, pair.second);
        }

        RequestBody body = builder.build();
        return body;
    }

    /**
     * Shared by doPostTask, its retries and doDownloadTask; the request carries only the URL and
     * the form body.
     */
    private Request createPostRequest(String url, String sessionId, List<Pair<String, String>> postData) {
        RequestBody body = createPostBody(postData);
        return new Request.Builder().url(url).post(body).build();
    }

    public Request RequestHeader(String url, String sessionId)
    {
        // header replaces any earlier value of the same name rather than adding a second one.
        Request request = new Request.Builder().url(url)
                .header(ADMIN_TOKEN, sessionId)
                .build();
        return  request;
    }
    private Request createPostRequest2(String url, String sessionId, String postData) {
        // postData is sent exactly as given; no JSON validation happens here.
        RequestBody body = RequestBody.create(JSON, postData);
        return new Request.Builder().url(url).header(ADMIN_TOKEN, sessionId).post(body).build();
    }

    private Request createPostRequest3(String url, String sessionId, String postData) {
        RequestBody body = RequestBody.create(JSON1, postData);
        // The session id becomes the whole Cookie header value, unlike doUploadTask which prefixes
        // it with SESSIONID_PREFIX.
        return new Request.Builder().url(url).header(KEY_COOKIE, sessionId).post(body).build();
    }

    /**
     * 异步get请求方式
     *
     * @param url   请求的路径
     * @param httpCallback  回调接口
     */
    public <T> void doGetTask(String url, String sessionId, final @NonNull HttpCallback<T> httpCallback) {
        mUrl = url;
        final Request request = new Request.Builder()
                .url(mUrl)
                .header(ADMIN_TOKEN, sessionId)
                .build();
        // Both callback methods run on an OkHttp worker thread, not on mHandler's thread.
        mClient.newCall(request).enqueue(new Callback() {
            // The counter belongs to this callback object, and retries enqueue this same object,
            // so it accumulates across attempts: failures at counts 0, 1 and 2 each retry, and the
            // failure at count 3 reports onException, four attempts in total.
            private int serversLoadTimes = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                if(serversLoadTimes<3){
                    // Rebuilt from the url parameter, not mUrl, for the reason given at mUrl.
                    Request request = new Request.Builder()
                            .url(url)
                            .header(ADMIN_TOKEN, sessionId)
                            .build();
                    mClient.newCall(request).enqueue(this);
                    serversLoadTimes++;
                }else{
                    e.printStackTrace();
                    doExceptionCallback(httpCallback, 0);
                    serversLoadTimes=0;
                }

            }

            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T info = null;
                try {
                    ResponseBody body = response.body();
                    // An HTTP error status closes the body and leaves info null, so the caller
                    // gets postProcess(null) rather than onException.
                    if (response.isSuccessful()) {
                        // string() reads the whole body and closes it, so the body cannot be read
                        // again.
                        String rc = body.string();
                        info = httpCallback.process(rc);
                    } else {
                        body.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("TAG","HserversLoadTimes= "+serversLoadTimes);
                doPostProcessCallback(httpCallback, info);
                serversLoadTimes=0;
            }
        });
    }


    /**
     * 异步post请求方式
     *
     * @param url      请求的路径
     * @param postData 请求的参数
     * @param httpCallback  回调接口
     */
    public <T> void doPostTask(String url, String sessionId, final List<Pair<String, String>> postData, final @NonNull HttpCallback<T> httpCallback) {

        // Retries rebuild from the same postData list, so changing that list after this call
        // changes what a retry sends.
        Request request = createPostRequest(url, sessionId, postData);
        mClient.newCall(request).enqueue(new Callback() {
            private int serversLoadTimes = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                // Same counting as doGetTask: three retries, then onException on the fourth
                // failure.
                if(serversLoadTimes<3){
                    Request requestTwo = createPostRequest(url, sessionId, postData);
                    mClient.newCall(requestTwo).enqueue(this);
                    serversLoadTimes++;
                    Log.e("TAG", "HserversLoadTimes= " + serversLoadTimes);
                }else{
                    e.printStackTrace();
                    doExceptionCallback(httpCallback, 0);
                    serversLoadTimes=0;
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T info = null;
                try {
                    ResponseBody body = response.body();
                    // As in doGetTask, a non-success status ends in postProcess(null).
                    if (response.isSuccessful()) {
                        String rc = body.string();
                        info = httpCallback.process(rc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                doPostProcessCallback(httpCallback, info);
                serversLoadTimes=0;
            }
        });
    }

    public <T> void doPostTask2(String url, String sessionId, final String postData, final @NonNull HttpCallback<T> httpCallback) {

        // JSON variant of doPostTask that also sends the session id in ADMIN_TOKEN, with the same
        // three-retry scheme.
        Request request = createPostRequest2(url, sessionId, postData);
        mClient.newCall(request).enqueue(new Callback() {
            private int serversLoadTimes = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                if(serversLoadTimes<3){
                    Request request = createPostRequest2(url, sessionId, postData);
                    mClient.newCall(request).enqueue(this);
                    serversLoadTimes++;
                    Log.e("TAG", "onFailureTimes= " + serversLoadTimes);
                }else{
                    e.printStackTrace();
                    doExceptionCallback(httpCallback, 0);
                    serversLoadTimes=0;
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T info = null;
                try {
                    ResponseBody body = response.body();
                    if (response.isSuccessful()) {
                        String rc = body.string();
                        info = httpCallback.process(rc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                doPostProcessCallback(httpCallback, info);
                serversLoadTimes=0;
            }
        });
    }

    public <T> void doPostTask3(String url, String sessionId, final String postData, final @NonNull HttpCallback<T> httpCallback) {

        // No retry here: the first network failure goes straight to onException.
        Request request = createPostRequest3(url, sessionId, postData);
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                doExceptionCallback(httpCallback, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T info = null;
                try {
                    ResponseBody body = response.body();
                    if (response.isSuccessful()) {
                        String rc = body.string();
                        info = httpCallback.process(rc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                doPostProcessCallback(httpCallback, info);
            }
        });
    }

    /**
     * 登录接口请求
     *
     * @param url      请求的路径
     * @param postData 请求的参数
     * @param loginCallback  回调接口
     */
    public <T> void doLoginTask(final String url, final List<Pair<String, String>> postData,
                                final @NonNull LoginCallback<T> loginCallback) {
        // The login POST carries no session header; the session cookie comes back in the response.
        RequestBody body = createPostBody(postData);
        Request request = new Request.Builder().url(url).post(body).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                doExceptionCallback(loginCallback, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T info = null;
                try {
                    ResponseBody rbody = response.body();
                    if (response.isSuccessful()) {
                        // Headers.get returns the last Set-Cookie value when several are present.
                        // A missing or unparsable cookie ends in an exception caught below, so
                        // postProcess receives null.
                        String cookie = response.header(KEY_SETCOOKIE);
                        Cookie mCookie = Cookie.parse(HttpUrl.parse(url), cookie);
                        String mCookieName = mCookie.name();
                        String mCookieValue = mCookie.value();
                        String rc = rbody.string();
                        // Only the cookie value is passed on; for a header such as
                        // "JSESSIONID=abc; Path=/" the callback receives "abc".
                        info = loginCallback.process(rc, mCookieValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                doPostProcessCallback(loginCallback, info);
            }
        });
    }

    /**
     * 下载文件
     *
     * @param url         文件请求地址
     * @param postData    请求参数,本地文件不需要参数
     * @param file        文件保存的路径
     * @param pCallback   回调接口,默认只包括后期处理
     */
    public void doDownloadTask(final String url, String sessionId, final List<Pair<String, String>> postData,
                               final File file, final @NonNull DownloadCallback pCallback) {
        // An interval of -1 selects the download loop without progress callbacks.
        doDownloadTask(url, sessionId, postData, file, pCallback, -1);
    }

    /**
     * 下载文件
     *
     * @param url              文件请求地址
     * @param postData         请求参数,本地文件不需要参数
     * @param file             文件保存的路径
     * @param downloadCallback 回调接口,默认只包括后期处理
     * @param interval         回传回调,回传间隔byte数,大于等于0有效
     */
    public <T> void doDownloadTask(final String url, String sessionId, final List<Pair<String, String>> postData,
                                   final File file, final @NonNull DownloadCallback<T> downloadCallback,
                                   final int interval) {

        // The download request is a form POST built like doPostTask's, without any session header.
        Request request = createPostRequest(url, sessionId, postData);
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                doExceptionCallback(downloadCallback, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException{
                T info = null;
                File outFile = null;
                InputStream is = null;
                FileOutputStream os = null;
                long total = 0;
                long current = 0;
                try {
                    if (response.isSuccessful()) {
                        Headers headers = response.headers();

                        String type = headers.get(KEY_CONTENT_TYPE);
                        String exec = "";
                        // Only a Content-Type starting with application/x-download is written to
                        // disk; any other successful body is treated as text for process, and
                        // outFile stays null.
                        if (type != null && type.startsWith(CTYPE_DOWNLOAD)) {
                            String disposition = headers.get(KEY_CONTENT_DISPOSITION);
                            // Quotes are stripped and everything from the last dot is taken as the
                            // extension: a disposition of attachment; filename="report.pdf" gives
                            // ".pdf", appended to the given file path. Without a dot, nothing is
                            // appended.
                            String dispName = disposition != null ? disposition.replace("\"", "") : "";
                            exec = dispName.lastIndexOf(".") >= 0 ? dispName.substring(dispName.lastIndexOf(".")) : "";
                            String outFilename = file.getPath() + exec;
                            outFile = new File(outFilename);

                            byte[] buf = new byte[BUFFER_SIZE];
                            // contentLength is -1 when the server sends no length, and that value
                            // is passed to onProgress unchanged.
                            total = response.body().contentLength();
                            is = response.body().byteStream();
                            os = new FileOutputStream(outFile);

                            // acc counts bytes since the last report and keeps the remainder after
                            // subtracting interval: with interval 4096 and 2048-byte reads, every
                            // second read reports. An interval of 0 reports after every read.
                            // onProgress runs on the OkHttp worker thread.
                            if (interval >= 0) {   //下载文件,中间回调通知
                                long acc = 0;
                                int len = 0;
                                while ((len = is.read(buf)) != -1) {
                                    current += len;
                                    acc += len;
                                    os.write(buf, 0, len);
                                    if (acc >= interval) {
                                        acc -= interval;
                                        downloadCallback.onProgress(total, current);
                                    }
                                }
                            } else {               //普通下载文件,不做回调通知
                                int len;
                                while ((len = is.read(buf)) != -1) {
                                    os.write(buf, 0, len);
                                }
                            }
                            os.flush();
                        } else {   //接口请求文件
                            String rc = response.body().string();
                            info = downloadCallback.process(rc);
                        }
                    }

                } catch (Exception e) {
                    // Any failure while saving or parsing nulls both results, so postProcess gets
                    // a null file and null info.
                    e.printStackTrace();
                    outFile = null;
                    info = null;
                } finally {
                    // Both streams are closed even after a failure; an IOException while closing
                    // is only logged.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (os != null) {
                            os.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // postProcess(file, info) runs for every response that reaches here; network
                // failures go to onException instead.
                doPostProcessDownload(downloadCallback, outFile, info);
            }
        });
    }

    /**
     * Every X.509 certificate in the stream is stored under the aliases "0", "1" and so on, and
     * the default trust manager factory is initialised with only that store, so only chains ending
     * at these certificates are accepted. An empty stream throws IllegalArgumentException.
     */
    private static X509TrustManager trustManagerForCertificates(InputStream in)
            throws GeneralSecurityException, FileNotFoundException {

        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(
                new BufferedInputStream(in));
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }
        // put the certificates into a key store
        char[] password = KEYSTORE_PASS.toCharArray();
        KeyStore keyStore = newEmptyKeyStore(password);
        int index = 0;
        for (Certificate certificate : certificates) {
            String certAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certAlias, certificate);
        }

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one trust manager, and an X509 one, is required; anything else throws
        // IllegalStateException.
        if (trustManagers.length != 1 || (trustManagers[0] instanceof X509TrustManager)==false) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    /**
     * Loading with a null stream yields an empty in-memory store; IOException is not expected
     * there and is rethrown as AssertionError.
     */
    private static KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream in = null;//By convention, 'null' creates an empty key store.
            keyStore.load(in, password);
            return keyStore;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 文件上传
     *
     * @param url          文件请求地址
     * @param sessionId    Session ID for cookie
     * @param postData     请求参数(行驶证号,车牌号等)
     * @param filePartName 文件表单字段名
     * @param file         要上传的文件
     * @param fileType     文件类型(jpg,png,apk等)
     * @param uCallback    回调接口,默认只包括后期处理
     */
    public <T>  void doUploadTask(String url, String sessionId, List<Pair<String, String>> postData, final String filePartName,
                                  File file, String fileType, final @NonNull HttpCallback<T> uCallback) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Text parts are added first, in list order, then the file part is appended last.
        for (int i = 0; i < postData.size(); i++) {
            Pair<String, String> pair = postData.get(i);
            builder.addFormDataPart(pair.first, pair.second);
        }
        RequestBody rbo = builder.setType(MultipartBody.FORM)
                .addFormDataPart(filePartName, file.getName(), RequestBody.create(MediaType.parse(fileType), file))
                .build();//这里构建出了一个 multipart/form-data 请求体
        // Unlike the other requests, the session id is sent as a JSESSIONID cookie.
        Request request = new Request.Builder()
                .url(url)
                .header(KEY_COOKIE, SESSIONID_PREFIX + sessionId)
                .post(rbo)
                .build();

        // newBuilder keeps mClient's TLS settings and shares its connection pool and dispatcher,
        // changing only the timeouts for uploads: 600 minutes to write and 30 seconds to connect.
        OkHttpClient client = mClient.newBuilder()
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MINUTES)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                doExceptionCallback(uCallback, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T info = null;
                try {
                    ResponseBody body = response.body();
                    if (response.isSuccessful()) {
                        String rc = body.string();
                        info = uCallback.process(rc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                doPostProcessCallback(uCallback, info);
            }
        });
    }


    /**
     * Both methods are called on mHandler's thread through the post helpers.
     */
    public interface MainCallback<T> {
        void onException(int err);

        void postProcess(T info);
    }

    /**
     * process runs on the OkHttp worker thread, and its return value is what postProcess later
     * receives.
     */
    public interface HttpCallback<T> extends MainCallback<T> {
        T process(String rc);
    }

    public interface LoginCallback<T> extends MainCallback<T> {
        /**
         * cookie is the parsed Set-Cookie value without its name.
         */
        T process(String rc, String cookie);
    }

    /**
     * process handles non-file download responses; onProgress runs on the worker thread, and the
     * download path calls the two-argument postProcess.
     */
    public interface DownloadCallback<T> extends HttpCallback<T> {
        void onProgress(long total, long current);

        void postProcess(File file, T info);
    }
}
