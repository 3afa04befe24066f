/*
 * Generic response wrapper: resultcode holds the server status and version holds the typed
 * payload; toString prints them as code and data.
 */
package com.solvovan.grirms_autoparts.network;

public class HttpResult<T> {

    //用我们自己服务器返回的字段解析,这是你们根据自己后台定义的字段
    public String resultcode;

    public T version;

    @Override
    public String toString() {
        return "HttpResult{" +
                "code='" + resultcode + '\'' +
                ", msg='" + "" + '\'' +
                ", data=" + version +
                '}';
    }
}
