/*
 * Holds loginKey, sign, positionid, positionname, money and name as public Strings; money is text,
 * so it needs a parse before any arithmetic. It subclasses OkHttp RequestBody and implements
 * Serializable.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class TextShenBean extends RequestBody implements Serializable{
    public String loginKey;
    public String sign;
    public String positionid;
    public String positionname;
    public String money;
    public String name;

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
