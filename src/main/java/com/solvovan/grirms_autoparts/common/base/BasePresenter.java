/*
 * Base presenter that keeps the caller's context and a RequestClient from
 * RequestClient.getInstance() for subclasses to use.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.content.Context;

import com.solvovan.grirms_autoparts.network.RequestClient;

public class BasePresenter {
    protected Context mContext;
    protected RequestClient mRequestClient;

    public BasePresenter(Context context) {
        this.mContext = context;
        mRequestClient = RequestClient.getInstance();
    }
}
