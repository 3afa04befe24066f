/*
 * Holds email and a String code; it subclasses OkHttp RequestBody and implements Serializable,
 * like every other Text bean here.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class TextFiveBean extends RequestBody implements Serializable{
    public String email;
    public String code;

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
