/*
 * Holds loginKey and sign plus int page and num, which read 0 until set; it subclasses OkHttp
 * RequestBody and implements Serializable.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class TextnineBean extends RequestBody implements Serializable{
    public String loginKey;
    public String sign;
    public int page;
    public int num;

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
