/*
 * Activity base for top-level screens. The back key needs a second press within two seconds to
 * close every tracked activity and end the process, and the home key sends the task to the
 * background.
 */
package com.solvovan.grirms_autoparts.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.solvovan.grirms_autoparts.util.ActivityCollector;

public class BaseMainActivity extends BaseActivity {

    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("DebugTag", "当前页面:" + this.getClass().getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking a repeat count of zero ignores auto-repeats from a held back key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            exit();
            return true;
        } else if (KeyEvent.KEYCODE_HOME == keyCode) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // mExitTime starts at 0, so the first press always shows the prompt. For example, a press
        // at t=5000 ms records 5000, and a second at t=6500 ms gives 1500, which is at most 2000,
        // so the app exits.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(BaseMainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            ActivityCollector.finishAll();
            finish();
            System.exit(0);//正常退出App
        }
    }

}
