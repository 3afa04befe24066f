/*
 * Places every subclass screen inside a shared frame of toolbar, back icon, right icon and title.
 * onCreate sets the status bar colour on API 21 and up, loads activity_base, binds the frame
 * views, then inflates the subclass's layout into the ViewStub. Subclasses supply that layout
 * through setContentView() and do their own setup in onCreate(View), which runs last.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;

public abstract class BaseActivity2 extends AppCompatActivity {
    protected RelativeLayout view_toolbar;
    private ViewStub vs_content;
    protected ImageView ivBack;
    protected ImageView tv_right;
    protected TextView tv_title;
    protected Bundle savedInstanceState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_base);
        // Must run before the stub is used, because vs_content is only set here.
        bindID();
        int layoutId = setContentView();
        vs_content.setLayoutResource(layoutId);
        vs_content.inflate();
        View view = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        onCreate(view);
        String TAG = "TAG";
        Log.e(TAG, "当前启动的Activity: " + getClass().getSimpleName());
    }

    private void bindID() {
        view_toolbar = findViewById(R.id.view_toolbar);
        vs_content = findViewById(R.id.vs_content);
        ivBack = findViewById(R.id.iv_back);
        tv_right = findViewById(R.id.tv_right);
        tv_title = findViewById(R.id.tv_title);
    }

    /**
     * Returns the layout resource inflated into the content stub; called once during onCreate.
     */
    protected abstract int setContentView();

    protected abstract void onCreate(View view);
}
