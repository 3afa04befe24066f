/*
 * Carries query fields as an OkHttp RequestBody that is also Serializable. As a body, it reports
 * no media type and writes no bytes.
 */
package com.solvovan.grirms_autoparts.service_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class SerOnebean extends RequestBody implements Serializable {
    //启动时间
    public String starttime;
    //结束时间
    public String endtime;
    //页码
    public  int page;
    //每页条数
    public int num;
    //品种名称
    public String varietyname;
    // 品种id
    public String catid;
    //登录标识
    public String loginKey;
    //签名
    public String sign;

    @Override
    public MediaType contentType() {
        // Returning null means OkHttp sends no Content-Type header for this body.
        return null;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {

    }
}
