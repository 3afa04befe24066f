/*
 * Shows the activity_update_psd layout and does nothing else, extending AppCompatActivity directly
 * instead of BaseActivity.
 */
package com.solvovan.grirms_autoparts.my_model.activity.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvovan.grirms_autoparts.R;

public class UpdatePsdActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_psd);
    }

}
