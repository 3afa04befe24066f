package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;

/**
 * Shows one picture (extra "photoview_url") on the whole screen; a tap closes it. Every caller
 * also sends "flag" 1 (a picture given by its web address).
 */
public class photoViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ImageView photo = findViewById(R.id.photo_view);
        ImageManager.Load(getIntent().getStringExtra("photoview_url"), photo);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
