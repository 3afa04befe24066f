/*
 * Wraps one shared OkHttp client for the app's GET, form POST, JSON POST, login, file download and
 * multipart upload calls, with optional certificate pinning from an asset file. initHttps loads
 * the certificate into static trust state, and getInstance builds the client once from whatever
 * that state holds at that moment, so pinning must be set up before the first getInstance call.
 * The task methods enqueue asynchronous calls and hand a successful body to the caller's process
 * method on OkHttp's background thread. onException and postProcess are posted through a Handler
 * to the thread that created the instance. The nested callback interfaces define those hooks.
 */
package com.solvovan.grirms_autoparts.network_core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;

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
import javax.net.ssl.HttpsURLConnection;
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

import org.json.JSONObject;

public class HttpUtils {

    /**
     * Media type with an explicit UTF-8 charset, used for the JSON body that doPostTask2 sends.
     */
    public static final MediaType JSON11 = MediaType.parse("application/json; charset=utf-8");
    private static final String TAG = "HttpUtil";
    private static final String KEY_COOKIE = "Cookie";
    private static final String KEY_CONTENT_TYPE = "Content-Type";
    private static final String KEY_CONTENT_DISPOSITION = "Content-Disposition";
    private static final String KEY_SETCOOKIE = "Set-Cookie";
    private static final String SESSIONID_PREFIX = "JSESSIONID=";
    private static final String ADMIN_TOKEN = "Admin-Token";
    private static final String CTYPE_DOWNLOAD = "application/x-download";
    /**
     * doUploadTask reads this in minutes, so an upload may keep writing for up to 600 minutes.
     */
    private static final int WRITE_TIMEOUT = 600;
    /**
     * Built once in the constructor; doUploadTask derives its own client from it rather than using
     * it directly.
     */
    private OkHttpClient mClient = null;
    /**
     * The Handler that onException and postProcess callbacks are posted to, so they run on the
     * creating thread's looper.
     */
    private Handler mHandler = null;
    JSONObject mresult = null;
    private int serversLoadTimes = 0;
    /**
     * Written only by doGetTask with the latest GET URL; its resends rebuild the request from the
     * url parameter instead.
     */
    private String mUrl = "";
    private static HttpUtils mInstance;
    /**
     * Read size in bytes for download copying; with progressMax 4096, two full reads trigger one
     * progress report.
     */
    private static final int BUFFER_SIZE = 2048;



    // 获取服务器的证书的cer文件放到这里，对我们的访问进行校验
    private static final String CER_FILE = "keystore/Commpet.cer";
    private static final String KEYSTORE_PASS = "Password";
    /**
     * Static trust state filled by initHttps and read once by the constructor; while these are
     * null the client uses the platform's default trust.
     */
    private static SSLSocketFactory mSslSocketFactory;
    private static X509TrustManager mTrustManager;
    private static HostnameVerifier mHostnameVerifier;

    /**
     * 用本地证书初始化 HTTPS
     */
    public static boolean initHttps(Context c, String host) {
        // Returns true once the trust manager, socket factory and hostname verifier are all set. A
        // security or I/O failure prints the trace and returns false, and fields already assigned
        // before the failure stay assigned. An asset with no certificates throws
        // IllegalArgumentException, which this catch does not cover, so it reaches the caller.
        try {
            //读取本地证书
            try (InputStream in = c.getAssets().open(CER_FILE)) {
                // try-with-resources closes the asset stream as soon as the certificates are read.
                mTrustManager = trustManagerForCertificates(in);
            }
            //安全连接工厂
            SSLContext sslContext = SSLContext.getInstance("  ");
            // No key managers are given, so no client certificate is offered, and the null random
            // source lets the provider choose its default.
            sslContext.init(null, new TrustManager[]{mTrustManager}, null);
            mSslSocketFactory = sslContext.getSocketFactory();
            //主机名校验
            mHostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // The hostname check is delegated to the platform default verifier, so pinning
                    // limits which certificates are trusted, not how names are matched.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            };
            return true;
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }
    //初始化实例
    public static synchronized HttpUtils getInstance() {
        // synchronized makes the lazy creation happen once even with concurrent callers; initHttps
        // calls made after this do not change the already-built client.
        if (mInstance == null)
            mInstance = new HttpUtils();
        return mInstance;
    }

    private HttpUtils() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        // A client built after a successful initHttps trusts only the pinned certificate.
        if (mTrustManager != null && mSslSocketFactory != null) {
            builder.sslSocketFactory(mSslSocketFactory, mTrustManager).hostnameVerifier(mHostnameVerifier);
        }
        mClient = builder.build();
        // The no-argument Handler binds to the constructing thread's looper, so the first
        // getInstance call must come from a thread that has one, normally the main thread.
        mHandler = new Handler();
    }

    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network, and also when a network exists but is not
        // yet connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Every failure path in this class reports exception code 0 through here, and the callback
     * runs on the Handler thread, not OkHttp's.
     */
    private <T> void doExceptionCallback(final MainCallback<T> mainCallback, final int exceptionCode) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainCallback.onException(exceptionCode);
            }
        });
    }

    /**
     * 通过 Handler 回调
     */
    private <T> T doProcessCallback(final HttpCallback<T> httpCallback, final String httpResponseBody) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mresult = (JSONObject) httpCallback.process(httpResponseBody);
            }
        });
        return (T) mresult;
    }

    /**
     * Posts the result so UI code consumes it on the Handler thread; info is null when the status
     * was unsuccessful or processing threw.
     */
    private <T> void doPostProcessCallback(final MainCallback<T> mainCallback, final T outerInfo) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mainCallback.postProcess(outerInfo);
            }
        });
    }

    /**
     * Completion carries either the written file with null info, or a null file with the processed
     * body, or both null after an unsuccessful status or an exception.
     */
    private <T> void doPostProcessDownload(final DownloadCallback<T> downloadCallback, final File outerInfo, final T info) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadCallback.postProcess(outerInfo, info);
            }
        });
    }

    //将参数包装为表单请求体
    private RequestBody createPostBody(List<Pair<String, String>> params) {
        // Pairs are added in list order and duplicate keys are sent as repeated fields; an empty
        // list gives an empty form body.
        FormBody.Builder formBody = new FormBody.Builder();
        for (int i = 0; i < params.size(); i++) {
            Pair<String, String> pair = params.get(i);
            formBody.add(pair.first, pair.second);
        }
        return formBody.build();
    }

    private Request createPostRequest(String url, List<Pair<String, String>> params) {
        RequestBody postBody = createPostBody(params);
        return new Request.Builder().url(url).post(postBody).build();
    }

    /**
     * No method is set, so this builds a GET request carrying the token in the Admin-Token header;
     * it is only returned, not sent.
     */
    public Request RequestHeader(String url, String sessionId) {
        return new Request.Builder().url(url)
                .header(ADMIN_TOKEN, sessionId)
                .build();
    }

    private Request createPostRequest2(String url, String params) {
        RequestBody postBody = RequestBody.create(JSON11, params);
        return new Request.Builder().url(url).post(postBody).build();
    }

    /**
     * The sessionId becomes the whole Cookie header value, so callers pass name=value themselves,
     * unlike doUploadTask, which prepends JSESSIONID=.
     */
    private Request createPostRequest3(String url,String sessionId, String params) {
        RequestBody postBody = RequestBody.create(JSON1, params);
        return new Request.Builder().url(url).header(KEY_COOKIE,sessionId).post(postBody).build();
    }

    //GET请求
    public <T> void doGetTask(String url, final HttpCallback<T> cb)  {
        mUrl = url;
        Request request = new Request.Builder()
                .url(mUrl)
                .build();
        // The anonymous callback keeps its own loadTimes, separate for each doGetTask call.
        mClient.newCall(request).enqueue(new Callback() {
            private int loadTimes = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                // Up to three re-sends follow the first failure. loadTimes goes 0, 1, 2,
                // and the fourth failure in a row reports exception code 0 and resets it to 0.
                if (loadTimes < 3) {
                    Request request = new Request.Builder()
                            .url(url)
                            .build();
                    // Each resend enqueues this same callback object, so loadTimes accumulates
                    // across the attempts of one request instead of restarting.
                    mClient.newCall(request).enqueue(this);
                    loadTimes++;
                    Log.e("TAG", "Hservers_Get_LoadTimes= " + loadTimes);
                } else {
                    e.printStackTrace();
                    doExceptionCallback(cb, 0);
                    loadTimes = 0;
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody responseBody = response.body();

                    // A non-2xx status triggers neither process nor onException, so the caller
                    // hears nothing; the value process returns is dropped and postProcess is never
                    // called.
                    if (response.isSuccessful()) {
                        String body = responseBody.string();
                        cb.process(body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closing releases the connection back to the pool and runs even when process
                // threw, because the catch above swallows the exception.
                response.close();
                loadTimes = 0;
            }
        });
    }

    //上传POST数据
    public <T> void doPostTask(String url, List<Pair<String, String>> params, final HttpCallback<T> cb) {
        Request request = createPostRequest(url, params);
        // Same retry scheme as doGetTask: up to three resends of a freshly built form request,
        // then onException(0).
        mClient.newCall(request).enqueue(new Callback() {
            private int loadTimes = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                if (loadTimes < 3) {
                    Request request = createPostRequest(url, params);
                    mClient.newCall(request).enqueue(this);
                    loadTimes++;
                    Log.e("TAG", "HserversLoadTimes= " + loadTimes);
                } else {
                    e.printStackTrace();
                    doExceptionCallback(cb, 0);
                    loadTimes = 0;
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody responseBody = response.body();

                    if (response.isSuccessful()) {
                        String body = responseBody.string();
                        cb.process(body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                response.close();
                loadTimes = 0;
            }
        });
    }

    //上传POST数据
    public <T> void doPostTask2(String url, String params, final HttpCallback<T> cb) {
        // Same retry and response handling as doPostTask, with params sent as a UTF-8 JSON body.
        Request request = createPostRequest2(url, params);
        mClient.newCall(request).enqueue(new Callback() {
            private int loadTimes = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                if (loadTimes < 3) {
                    Request request = createPostRequest2(url, params);
                    mClient.newCall(request).enqueue(this);
                    loadTimes++;
                } else {
                    e.printStackTrace();
                    doExceptionCallback(cb, 0);
                    loadTimes = 0;
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ResponseBody responseBody = response.body();

                    if (response.isSuccessful()) {
                        String body = responseBody.string();
                        cb.process(body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                response.close();
                loadTimes = 0;
            }
        });
    }

    //上传POST数据
    public <T> void doPostTask3(String url,String sessionId,String params, final HttpCallback<T> cb) {
        Request request = createPostRequest3(url,sessionId, params);
        // No retries here: the first failure goes straight to onException(0).
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                doExceptionCallback(cb, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T t = null;
                try {
                    ResponseBody responseBody = response.body();

                    if (response.isSuccessful()) {
                        String body = responseBody.string();
                        t = cb.process(body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                response.close();
                // postProcess runs once per response, receiving null when the status was
                // unsuccessful or process threw.
                doPostProcessCallback(cb, t);
            }
        });
    }

    /**
     * Posts the form, takes the session value from the Set-Cookie header and passes it with the
     * body to the two-argument process.
     */
    public <T> void doLoginTask(String url, List<Pair<String, String>> params, final LoginCallback<T> cb) {
            RequestBody postBody = createPostBody(params);
        Request request = new Request.Builder().url(url).post(postBody).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                doExceptionCallback(cb, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T t = null;
                try {
                    ResponseBody responseBody = response.body();
                    if (response.isSuccessful()) {
                        String setcookie = response.header(KEY_SETCOOKIE);
                        // Cookie.parse checks the cookie against the request URL; a missing or
                        // unparsable header ends in an exception that the catch absorbs, leaving t
                        // null.
                        Cookie cookie = Cookie.parse(HttpUrl.parse(url), setcookie);
                        cookie.name();
                        // Only the cookie's value is kept, e.g. a header "JSESSIONID=abc; Path=/"
                        // yields "abc".
                        String sessionId = cookie.value();
                        String body = responseBody.string();
                        t = cb.process(body, sessionId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                response.close();
                doPostProcessCallback(cb, t);
            }
        });
    }

    public void doDownloadTask(String url, String sessionid, List<Pair<String, String>> params, File file, DownloadCallback downloadCallback) {
        // Delegates with progressMax -1, so no progress is reported.
        doDownloadTask(url,params,file,downloadCallback,-1);
    }

    /**
     * 下载文件
     *
     * @param url              接口地址
     * @param params           参数
     * @param file             文件对象
     * @param downloadCallback 下载回调
     * @param progressMax      每下载多少字节反馈一次进度（降低进度UI刷新频率，<0时不反馈进度）
     * @param <T>
     */
    public  <T> void doDownloadTask(String url, List<Pair<String, String>> params, File file,
                                    DownloadCallback< T> downloadCallback, int progressMax) {
        // The download request is a form POST built from params, the same as doPostTask.
        Request request = createPostRequest(url, params);
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                doExceptionCallback(downloadCallback, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                FileOutputStream fos = null;
                File resultFile = null;
                T t = null;
                try {
                    if (response.isSuccessful()) {
                        Headers headers = response.headers();
                        String cType = headers.get(KEY_CONTENT_TYPE);
                        // Only a Content-Type starting with application/x-download is saved as a
                        // file; any other successful response is read as text and passed to
                        // process.
                        boolean isFile = cType != null && cType.startsWith(CTYPE_DOWNLOAD);
                        if (isFile) {
                            String cd = headers.get(KEY_CONTENT_DISPOSITION);
                            // The extension runs from the last dot in Content-Disposition, e.g.
                            // "attachment; filename=parts.xlsx" with file "/sdcard/out" gives
                            // "/sdcard/out.xlsx"; a header without a dot makes substring(-1)
                            // throw, which the catch turns into a null file.
                            String ext = cd != null ? cd.substring(cd.lastIndexOf(".")) : "";
                            String fileName = file.getPath() + ext;
                            resultFile = new File(fileName);
                            long totalSize = 0, dataProgress = 0;
                            byte[] buf = new byte[BUFFER_SIZE];
                            int len;
                            // contentLength is -1 when the server sends no length, and that value
                            // reaches onProgress as total.
                            long total = response.body().contentLength();
                            is = response.body().byteStream();
                            fos = new FileOutputStream(resultFile);
                            // A progressMax of 0 reports after every read.
                            if (progressMax >= 0) {
                                while ((len = is.read(buf)) != -1) {
                                    totalSize += len;
                                    dataProgress += len;
                                    fos.write(buf, 0, len);
                                    //此处控制进度条的频率
                                    if (dataProgress >= progressMax) {
                                        // Subtracting rather than zeroing keeps the overshoot:
                                        // with progressMax 3000 and 2048-byte reads, the second
                                        // read reaches 4096, reports, and carries 1096 into the
                                        // next interval.
                                        dataProgress -= progressMax;
                                        // Called directly on OkHttp's thread, not through the
                                        // Handler, so UI work here must be posted by the callback
                                        // itself.
                                        downloadCallback.onProgress(total, totalSize);
                                    }
                                }
                            } else {
                                while ((len = is.read(buf)) != -1) {
                                    fos.write(buf, 0, len);
                                }
                            }
                            fos.flush();
                        } else {
                            String body = response.body().string();
                            t = downloadCallback.process(body);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while writing discards the file reference, so postProcess sees
                    // null even if a partial file remains on disk.
                    resultFile = null;
                } finally {
                    // Streams are closed before response.close(); an I/O error while closing is
                    // only logged.
                    try {
                        if (is != null) is.close();
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                response.close();
                doPostProcessDownload(downloadCallback, resultFile, t);
            }
        });
    }


    /**
     * 根据证书输入流构建只信任这些证书的 X509TrustManager
     */
    private static X509TrustManager trustManagerForCertificates(InputStream in)
            throws GeneralSecurityException, FileNotFoundException {
        // Parses every certificate in the stream, stores them in a fresh key store under aliases
        // "0", "1" and so on, and asks the default TrustManagerFactory for a manager that trusts
        // exactly those.
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> certificates = certificateFactory
                .generateCertificates(new BufferedInputStream(in));
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }

        // Put the certificates a key store.
        char[] password = KEYSTORE_PASS.toCharArray();
        KeyStore keyStore = newEmptyKeyStore(password);
        int index = 0;
        for (Certificate certificate : certificates) {
            String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, certificate);
        }

        // Use it to build an X509 trust manager.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // The factory must yield exactly one X509 trust manager; anything else throws
        // IllegalStateException, which initHttps does not catch.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException(
                    "Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    private static KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading from a null stream initializes an empty store; no IOException is expected
            // without a stream, so one is rethrown as AssertionError.
            keyStore.load(null, password);
            return keyStore;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Media type without a charset, used by createPostRequest3.
     */
    public static final MediaType JSON1 = MediaType.parse("application/json");
    public static final MediaType MULTIPART_FORM_DATA = MediaType.parse("multipart/form-data");

    /**
     * 上传文件的POST请求
     *
     * @param url         接口地址
     * @param params      参数
     * @param file        文件对象
     * @param httpPicture 回调
     * @param <T>
     */
    public <T> void doUploadTask(String url,String sessionid, List<Pair<String, String>> params,
                                 String filePartName, File file, String type, final HttpCallback<T> httpPicture) {
        // Plain params become text form-data parts before the file part is appended.
        MultipartBody.Builder formBody = new MultipartBody.Builder();
        for (int i = 0; i < params.size(); i++) {
            Pair<String, String> pair = params.get(i);
            formBody.addFormDataPart(pair.first, pair.second);
        }
        // Plain params go in first, in list order, and the file part named by filePartName goes last.
        MultipartBody build = formBody.setType(MultipartBody.FORM)
                .addFormDataPart(filePartName, file.getName(), RequestBody.create(MediaType.parse(type), file))
                .build();
        // The session travels as a JSESSIONID cookie built from sessionid.
        Request request = new Request.Builder().url(url).header(KEY_COOKIE, SESSIONID_PREFIX + sessionid).post(build).build();
        // newBuilder shares mClient's connection pool and dispatcher and overrides only the write
        // and connect timeouts for this upload; the read timeout stays at 60 seconds.
        OkHttpClient OkHttpClientNew = mClient.newBuilder()
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MINUTES)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
        OkHttpClientNew.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                doExceptionCallback(httpPicture, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T t = null;
                try {
                    ResponseBody responseBody = response.body();
                    if (response.isSuccessful()) {
                        String body = responseBody.string();
                        t = httpPicture.process(body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                response.close();
                // As in doPostTask3, postProcess runs once per response, with null after an
                // unsuccessful status.
                doPostProcessCallback(httpPicture, t);
            }
        });
    }


    //下载文件
    public interface DownloadCallback<T> extends HttpCallback<T> {
        /**
         * Called on the network thread each time at least progressMax bytes have built up; total
         * may be -1.
         */
        public void onProgress(long total, long value);

        /**
         * Download completion hook; doDownloadTask calls this form, not the one-argument
         * postProcess inherited from MainCallback.
         */
        void postProcess( File outerInfo, T info);
    }
    //登录
    public interface LoginCallback<T> extends MainCallback<T> {
        /**
         * Receives the response body and the cookie value parsed from Set-Cookie.
         */
        public T process(String responseBody,String cookie);
    }

    //数据
    public interface HttpCallback<T> extends MainCallback<T> {
        /**
         * Called on OkHttp's background thread with the body of a successful response; where a
         * task calls postProcess, this return value is what it receives.
         */
        public T process(String responseBody);
    }

    public interface MainCallback<T> {
        /**
         * expCode is 0 on every failure path in this class.
         */
        public void onException(int expCode);
        void postProcess(T info);
    }
}
