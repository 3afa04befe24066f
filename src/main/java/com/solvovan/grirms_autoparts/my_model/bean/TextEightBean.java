/*
 * Holds thumb, linkman, sex, birthday, loginKey and sign, the same fields as OneBean in a
 * different order; it subclasses OkHttp RequestBody and implements Serializable.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class TextEightBean extends RequestBody implements Serializable {
    public String thumb;
    public String linkman;
    public int sex;
    public String birthday;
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
