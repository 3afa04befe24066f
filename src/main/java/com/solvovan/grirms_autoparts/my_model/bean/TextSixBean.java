/*
 * Holds username, companyname, email, mobile and taxpayernum as public Strings; it subclasses
 * OkHttp RequestBody and implements Serializable, like every other Text bean here.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class TextSixBean extends RequestBody implements Serializable{
    public String username;
    public String companyname;
    public String email;
    public String mobile;
    public String taxpayernum;


    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
