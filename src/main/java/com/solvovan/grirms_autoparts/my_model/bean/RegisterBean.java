/*
 * Holds account fields such as mobile, username, password and companyname as public Strings; it
 * subclasses OkHttp RequestBody and implements Serializable.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class RegisterBean extends RequestBody implements Serializable {

    public String mobile;
    public String linkman;
    public String email;
    /**
     * code is a String here, unlike the int code field in response holders such as RegistBean.
     */
    public String code;
    public String username;
    public String password;
    public String legalperson;
    public String companyname;
    public String taxpayernum;
    public String registertype;


    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
