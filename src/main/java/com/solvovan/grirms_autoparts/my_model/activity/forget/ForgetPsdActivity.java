/*
 * Runs the first step of a password reset: the user types an account into the phone field, and the
 * send button posts it as JSON through the presenter. When the presenter's success callback
 * returns a non-zero user id, the activity stores that id, requests an SMS code for the field's
 * text and starts a 60-second countdown on the send button. The next button checks the typed code
 * with the server and opens ForgetPsdConfirmActivity with the stored id. The fields userid and
 * account link the two buttons, so a successful send must come before next can proceed.
 */
package com.solvovan.grirms_autoparts.my_model.activity.forget;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.my_model.bean.IsstayBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextthreeBean;
import com.solvovan.grirms_autoparts.my_model.bean.TiBean;
import com.solvovan.grirms_autoparts.my_model.presenter.IssstayPresenter;
import com.solvovan.grirms_autoparts.my_model.view.IisStayView;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;

public class ForgetPsdActivity extends BaseActivity implements IisStayView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_bottom)
    ImageView iconBottom;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_btn)
    EditText searchBtn;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.email_ln)
    LinearLayout emailLn;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.phoneed)
    EditText phoneed;
    @BindView(R.id.phoneyes)
    EditText phoneyes;
    /**
     * Receives the account lookup result through success(), because this activity registers itself
     * as the presenter's view.
     */
    private IssstayPresenter issstayPresenter;
    /**
     * Stays 0 until a lookup returns a non-zero id; the next button treats 0 as "no code requested
     * yet".
     */
    private int userid;
    /**
     * The account text from the last send press, used to spot edits made to the phone field after
     * sending.
     */
    private String account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psd);
        // Binding must happen before initData, which writes to tvTitle.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("忘记密码");
        issstayPresenter = new IssstayPresenter(mContext);
        // Without this registration the presenter's reply would never reach success(), and userid
        // would stay 0.
        issstayPresenter.setIFeedBackView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, which would otherwise write to sendBtn after the screen is gone;
        // the timer is created with the instance, so it is never null here.
        timer.cancel();
    }

    @OnClick({R.id.iv_back, R.id.email_ln, R.id.send_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_btn:
                TiBean tiBean = new TiBean();
                tiBean.account = phoneed.getText().toString();
                account = tiBean.account;
                // Clears any id from an earlier lookup, so next stays blocked until the lookup for
                // this account succeeds.
                userid = 0;
                Gson gson = new Gson();
                String s = gson.toJson(tiBean);
                Log.e("DFD", s.toString());
                // The result comes back through success(), which decides whether an SMS is sent.
                issstayPresenter.getChangeJson(tiBean, s);
                break;
            case R.id.next_btn:
                if (phoneed.getText().toString().equals("")) {
                    showToast("请填写手机号");
                    return;
                }
                // Example: the user sends for account A, then changes the field to B; account is
                // still A, so the check fails and a new code must be requested.
                if (userid == 0 || !phoneed.getText().toString().equals(account)) {
                    showToast("请先获取验证码");
                    return;
                }
                // Copies the id so the callback forwards the value that was current when the check
                // started, even if another send changes userid meanwhile.
                final int checkedUserid = userid;
                RequestClient.getInstance().queryAppPhoneY("sms_idcheck", "id_code", phoneed.getText().toString(), phoneyes.getText().toString()).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                    @Override
                    public void onNext(ObjectBean menuBeanList) {
                        // Only code 100 counts as a valid code; any other code keeps the user on
                        // this screen.
                        if (menuBeanList.code == 100) {
                            Intent intent = new Intent(mContext, ForgetPsdConfirmActivity.class);
                            intent.putExtra("userid", checkedUserid);
                            startActivity(intent);
                            finish();
                        } else {
                            showToast("验证码错误，请重试");
                        }
                    }
                });

                break;
            case R.id.email_ln:
                startTo(ForgetPsdEmailActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Sends the SMS request for the text currently in the phone field.
     */
    public void getSend() {
        RequestClient.getInstance().queryAppPhone("forgersmsnew", phoneed.getText().toString()).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
            @Override
            public void onNext(ObjectBean menuBeanList) {
                if (menuBeanList.code == 100) {
                    showToast("获取验证码成功");
                } else {
                    showToast("获取验证码失败，请重试");
                }
            }
        });
        // The countdown starts straight after the request is issued, without waiting for the
        // reply, so the button is locked for 60 seconds even when sending fails.
        timer.start();
    }


    @Override
    public void success(IsstayBean menuBeanList) {
        // A missing data object and a zero id are both treated as "account not found", and the
        // server's message is shown.
        if (menuBeanList.data != null && menuBeanList.data.userid != 0) {
            userid = menuBeanList.data.userid;
            getSend();
        } else {
            showToast(menuBeanList.message);
        }
    }

    @Override
    public void successPsd(TextthreeBean menuBeanList) {

    }

    @Override
    public void successemailcode(ObjectBean menuBeanList) {

    }

    @Override
    public void successemailright(ObjectBean menuBeanList) {

    }

    /**
     * Counts down 60000 ms in 1000 ms steps; the label shows whole seconds, so 59400 ms left
     * becomes 59 after truncating division. Each tick disables the button again, and onFinish
     * restores the label and enables it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            int a = (int) (millisUntilFinished / 1000);
            sendBtn.setText(a + "秒后重发");
            sendBtn.setEnabled(false);
        }

        public void onFinish() {
            sendBtn.setText("获取验证码");
            sendBtn.setEnabled(true);
        }
    };


}
