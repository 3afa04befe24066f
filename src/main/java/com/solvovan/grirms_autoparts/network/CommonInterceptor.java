package com.solvovan.grirms_autoparts.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Application interceptor of the Retrofit clients: logs each request and sends it unchanged.
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.i("Http", request.method() + " " + request.url());
        return chain.proceed(request);
    }
}
