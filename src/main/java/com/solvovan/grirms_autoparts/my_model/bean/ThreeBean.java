/*
 * Groups workshop name, production name, output value and date strings with a login key and a
 * sign, all as public fields. Its RequestBody overrides return a null media type and write no
 * bytes, so the fields take effect only where other code reads them.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ThreeBean extends RequestBody implements Serializable {
    public String workshopname;
    public String productionname;
    public String outputvalue;
    public String date;
    public String loginKey;
    public String sign;

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {

    }
}
