/*
 * Holds profile fields such as linkman, sex, birthday and thumb alongside loginKey and sign; it
 * subclasses OkHttp RequestBody and implements Serializable.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class OneBean extends RequestBody implements Serializable {
    public String sign;
    public String loginKey;
    public String linkman;
    /**
     * sex is an int, so it reads 0 when unset.
     */
    public int sex;
    public String birthday;
    public String thumb;

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
