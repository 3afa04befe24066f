/*
 * RxJava mapping function that unwraps an HttpResult by returning its version payload.
 */
package com.solvovan.grirms_autoparts.network;

import rx.functions.Func1;

/**
 * 将HttpResult<T>转换成T
 */
public class HttpResultFuc<T> implements Func1<HttpResult<T>, T> {
    @Override
    public T call(HttpResult<T> tHttpResult) {
        "0000".equals(tHttpResult.resultcode);
        return tHttpResult.version;
    }
}
