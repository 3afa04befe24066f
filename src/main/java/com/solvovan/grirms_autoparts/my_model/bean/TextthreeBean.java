/*
 * Holds a numeric code and a message as public fields. As an OkHttp RequestBody that is also
 * Serializable, it returns null from contentType and writes no bytes in writeTo.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class TextthreeBean extends RequestBody implements Serializable {
    public int code;
    public String message;

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {

    }
}
