/*
 * First step of changing the mobile number. The current number arrives in extra "phone" and is
 * shown in a field that cannot be edited. The send button asks for an SMS code for that number
 * and, on success, starts a 60-second countdown that blocks resending. The next button checks the
 * typed code. A correct code opens UpdateEPActivity with flag "2" and closes this screen.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;

/**
 * First step of a mobile number change. It sends an SMS code to the current number (extra
 * "phone", locked) and checks it, then hands over to UpdateEPActivity in phone mode (flag "2") to
 * enter the new number.
 */
public class UpdatePhoneActivity extends BaseActivity implements View.OnClickListener {
    private EditText phoneed;
    private EditText phoneyes;
    private Button sendBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_update_phone);
        ((TextView) findViewById(R.id.tv_title)).setText("更改手机号");
        phoneed = findViewById(R.id.phoneed);
        phoneyes = findViewById(R.id.phoneyes);
        sendBtn = findViewById(R.id.send_btn);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.next_btn).setOnClickListener(this);
        sendBtn.setOnClickListener(this);
        // The number is locked so the code is always sent to, and checked against, the number that
        // was passed in. A missing extra leaves the field empty.
        phoneed.setEnabled(false);
        phoneed.setText(getIntent().getStringExtra("phone"));
    }

    /**
     * Runs for 60 s and ticks once a second. Each tick writes the whole seconds left; for example,
     * 45,300 ms left shows "45秒后重发".
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            int i = (int) (l / 1000);
            sendBtn.setText(i + "秒后重发");
            // The button is disabled on every tick and enabled again only in onFinish.
            sendBtn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            sendBtn.setText("获取验证码");
            sendBtn.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the button of a destroyed activity.
        timer.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.send_btn:
                // Sends the SMS request with action "forgersmsnew" for the locked number. The
                // countdown starts only on code 100, so after a failed send the button can be
                // pressed again at once.
                RequestClient.getInstance().queryAppPhone("forgersmsnew", phoneed.getText().toString()).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                    @Override
                    public void onNext(ObjectBean objectBean) {
                        if (objectBean.code == 100) {
                            showToast("获取验证码成功");
                            timer.start();
                        } else {
                            showToast("获取验证码失败，请重试");
                        }
                    }
                });
                break;
            case R.id.next_btn:
                // Checks the typed code against the locked number with "sms_idcheck" and
                // "id_code". Only the flag is passed on, and finish() keeps back from returning to
                // this step.
                RequestClient.getInstance().queryAppPhoneY("sms_idcheck", "id_code", phoneed.getText().toString(), phoneyes.getText().toString()).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                    @Override
                    public void onNext(ObjectBean objectBean) {
                        if (objectBean.code == 100) {
                            Intent intent = new Intent(mContext, UpdateEPActivity.class);
                            intent.putExtra("flag", "2");
                            startActivity(intent);
                            finish();
                        } else {
                            showToast("验证码错误，请重试");
                        }
                    }
                });
                break;
        }
    }
}
