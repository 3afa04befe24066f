/*
 * Shows the activity_resume_detail layout when created and has no other behaviour.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Bundle;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;

public class ResumeDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_detail);
    }
}
