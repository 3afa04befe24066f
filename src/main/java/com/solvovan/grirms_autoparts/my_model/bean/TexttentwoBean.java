/*
 * Holds code, mobile, loginKey and sign as public Strings, matching TexttenBean with mobile in
 * place of email; it subclasses OkHttp RequestBody and implements Serializable.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class TexttentwoBean extends RequestBody implements Serializable{
    public String code;
    public String mobile;
    public String loginKey;
    public String sign;

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
