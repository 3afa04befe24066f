package com.solvovan.grirms_autoparts.service_model.activity;

import android.os.Bundle;

import com.solvovan.grirms_autoparts.my_model.activity.UpdateWebActivity;

/**
 * 一网通办: the portal's one-stop service page (category 116), shown as UpdateWebActivity shows a
 * page (extras url and name).
 */
public class OneWorkActivity extends UpdateWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", "https://www.portal.example/list-116-1.html");
        getIntent().putExtra("name", "一网通办");
        super.onCreate(savedInstanceState);
    }
}
