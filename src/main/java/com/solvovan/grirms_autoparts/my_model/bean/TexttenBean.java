/*
 * Holds code, email, loginKey and sign as public Strings; it subclasses OkHttp RequestBody and
 * implements Serializable, like every other Text bean here.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class TexttenBean extends RequestBody implements Serializable {
    public String code;
    public String email;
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
