package com.solvovan.grirms_autoparts.service_model.activity;

import android.os.Bundle;

import com.solvovan.grirms_autoparts.my_model.activity.UpdateWebActivity;

/**
 * 解决方案: the portal's list page of the category in the "catid" extra, shown as UpdateWebActivity
 * shows a page (extras url and name).
 */
public class SolutionActivity extends UpdateWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", "https://www.portal.example/list-" + getIntent().getStringExtra("catid") + "-1.html");
        getIntent().putExtra("name", "解决方案");
        super.onCreate(savedInstanceState);
    }
}
