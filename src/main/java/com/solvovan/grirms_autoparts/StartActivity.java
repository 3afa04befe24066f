/*
 * Splash screen that binds its layout and then, after a 1.5-second delay posted on the start view,
 * opens MainActivity and finishes itself so it leaves the back stack.
 */
package com.solvovan.grirms_autoparts;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Splash screen: shows the start page for a moment, then opens MainActivity and finishes.
 */
public class StartActivity extends AppCompatActivity {
    @BindView(R.id.ll_start)
    LinearLayout llStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // Posting through the view runs the task on the main thread once 1500 milliseconds have
        // passed.
        llStart.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                finish();
            }
        }, 1500);
    }
}
