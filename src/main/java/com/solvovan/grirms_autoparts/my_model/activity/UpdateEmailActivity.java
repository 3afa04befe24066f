/*
 * First step of an email change: shows the current address from the "email" intent extra in a
 * locked field, sends a verification code to it, and checks the code the user types. Both the code
 * request and the check go through IssstayPresenter, which has this activity registered as its
 * view. successemailcode handles the code reply and starts the resend countdown, and
 * successemailright handles the check. A passed check opens UpdateEPActivity with flag "1", where
 * the new address is entered, and closes this screen.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.bean.IsstayBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextFiveBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextFourBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextthreeBean;
import com.solvovan.grirms_autoparts.my_model.presenter.IssstayPresenter;
import com.solvovan.grirms_autoparts.my_model.view.IisStayView;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;

public class UpdateEmailActivity extends BaseActivity implements IisStayView{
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
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.phoneed)
    EditText phoneed;
    @BindView(R.id.phoneyes)
    EditText phoneyes;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.next_btn)
    Button nextBtn;
    private IssstayPresenter issstayPresenter;
    private String email;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);//只写默认透明度即可
        }
        setContentView(R.layout.activity_update_email);
        ButterKnife.bind(this);
        initData();
    }
    /**
     * Same 60-second countdown as in UpdateEPActivity: each tick shows the whole seconds left,
     * truncated, and keeps the send button disabled until onFinish enables it.
     */
    CountDownTimer timer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long l) {
            int i =(int) (l / 1000);
            sendBtn.setText(i + "秒后重发");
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
        // Stops pending ticks from updating the button after the activity is destroyed.
        timer.cancel();
    }

    private void initData() {
        tvTitle.setText("更改邮箱");
        // The field is disabled, so the address comes from the intent rather than from typing.
        phoneed.setEnabled(false);
        email = getIntent().getStringExtra("email");
        phoneed.setText(email);

        issstayPresenter = new IssstayPresenter(mContext);
        issstayPresenter.setIFeedBackView(this);

    }

    public void getSend(){
        TextFourBean textFourBean = new TextFourBean();
        textFourBean.email = phoneed.getText().toString();
        String json = new Gson().toJson(textFourBean);
        issstayPresenter.getChangeEmailcode(textFourBean,json);


    }

    @OnClick({R.id.iv_back, R.id.send_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.next_btn:
                // Sends the shown address with the typed code for checking; moving on to the next
                // screen is left to successemailright.
                TextFiveBean textFiveBean = new TextFiveBean();
                textFiveBean.email = phoneed.getText().toString();
                textFiveBean.code = phoneyes.getText().toString();
                String json = new Gson().toJson(textFiveBean);
                issstayPresenter.getChangeEmailright(textFiveBean,json);
                break;
            case R.id.send_btn:
                getSend();
                break;
        }
    }

    @Override
    public void success(IsstayBean isstayBean) {

    }

    @Override
    public void successPsd(TextthreeBean textthreeBean) {

    }

    @Override
    public void successemailcode(ObjectBean objectBean) {
        // Code 100 starts the countdown; any other code resets the label without starting it, so
        // the user can ask again.
        if (objectBean.code == 100){
            showToast("获取验证码成功");
            timer.start();
        }else {
            showToast("获取验证码失败，请重试");
            sendBtn.setText("获取验证码");
        }

    }

    @Override
    public void successemailright(ObjectBean objectBean) {
        if (objectBean.code == 100){
            // Passing flag "1" puts UpdateEPActivity in email mode, and finishing here means Back
            // from there skips this already verified step.
            Intent intent = new Intent(mContext, UpdateEPActivity.class);
            intent.putExtra("flag","1");
            startActivity(intent);
            finish();
        }else {
            // Any code other than 100 is reported as a wrong code and keeps the user here to
            // retry.
            showToast("验证码错误，请重试");
        }

    }
}
