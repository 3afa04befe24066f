/*
 * Carries a numeric user id and a password as public fields. As an OkHttp RequestBody, it reports
 * a null content type and writes nothing to the sink.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class TexttwoBean extends RequestBody implements Serializable{
    public int userid;
    public String password;

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {

    }
}
