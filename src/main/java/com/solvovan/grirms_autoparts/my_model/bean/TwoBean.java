/*
 * Holds query parameters as public fields: workshop and production names, page and num, a
 * begintime/endtime range and a model id, plus a login key and a sign. As a RequestBody, it
 * reports a null content type and writes nothing, so only code that reads the fields uses them.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class TwoBean extends RequestBody implements Serializable {
    public String workshopname;
    public  String  productionname;
    public int page;
    public int num;
    public String begintime;
    public String endtime;
    public  String loginKey;
    public  String sign;
    public  String modelid;


    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {


    }
}
