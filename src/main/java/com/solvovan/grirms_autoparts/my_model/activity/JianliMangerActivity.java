/*
 * Activity that only inflates activity_jianli_manger; it binds no views, loads no data and handles
 * no clicks.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Bundle;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;

/**
 * 简历管理页面
 */
public class JianliMangerActivity  extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jianli_manger);
    }


}
