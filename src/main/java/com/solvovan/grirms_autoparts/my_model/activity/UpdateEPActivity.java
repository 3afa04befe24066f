/*
 * Lets a signed-in user set a new email address or mobile number after confirming it with a
 * verification code; the "flag" intent extra picks the mode ("1" for email, "2" for mobile).
 * initData reads the flag and sets the hint and title to match. The send button calls getSend and
 * the next button calls getcom, and both branch on the same flag. For email, the code request goes
 * through IssstayPresenter, which has this activity registered as its view, and successemailcode
 * starts the 60-second resend countdown; for mobile, the request goes straight to RequestClient
 * and the countdown starts at once. getcom posts the address and code as a signed JSON body, and a
 * reply code of 100 closes the screen.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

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
import com.solvovan.grirms_autoparts.MainActivity;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.bean.IsstayBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextFourBean;
import com.solvovan.grirms_autoparts.my_model.bean.TexttenBean;
import com.solvovan.grirms_autoparts.my_model.bean.TexttentwoBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextthreeBean;
import com.solvovan.grirms_autoparts.my_model.presenter.IssstayPresenter;
import com.solvovan.grirms_autoparts.my_model.view.IisStayView;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateEPActivity extends BaseActivity implements IisStayView{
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
    /**
     * Mode read from the intent in initData; every branch compares it with "1" or "2", so another
     * string value makes the send and next buttons do nothing.
     */
    private String flag;
    private IssstayPresenter issstayPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);//只写默认透明度即可
        }
        setContentView(R.layout.activity_update_ep);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Builds the change request for the current mode from the login key, a sign computed by
     * SignCore from the login key plus a fixed suffix, the entered address and the entered code,
     * then serializes it with Gson.
     */
    private void getcom(){
        if (flag.equals("1")){
            TexttenBean texttenBean = new TexttenBean();
            texttenBean.loginKey = AppData.getInstance().getUserLoginKey();
            texttenBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey()+"_YOUR_SIGN_SALT");
            texttenBean.email = phoneed.getText().toString();
            texttenBean.code = phoneyes.getText().toString();
            String json = new Gson().toJson(texttenBean);
            // The JSON text is sent through RequestClientBodyRaw as a raw body labelled
            // text/plain.
            MediaType json1 = MediaType.parse("text/plain");
            RequestBody body = RequestBody.create(json1, json);
            RequestClientBodyRaw.getInstance().queryAppUpdateEmail(body).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                @Override
                public void onNext(ObjectBean objectBean) {
                    // Code 100 counts as success; any other code shows the server's message and
                    // keeps the screen open for another try.
                    if (objectBean.code == 100){
                        UpdateEPActivity.this.showToast("修改成功");
                        UpdateEPActivity.this.finish();
                    }else {
                        UpdateEPActivity.this.showToast(objectBean.message);
                    }

                }

            });

        }else if (flag.equals("2")){
            TexttentwoBean texttentwoBean = new TexttentwoBean();
            texttentwoBean.loginKey = AppData.getInstance().getUserLoginKey();
            texttentwoBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey()+"_YOUR_SIGN_SALT");
            texttentwoBean.mobile = phoneed.getText().toString();
            texttentwoBean.code = phoneyes.getText().toString();
            String json = new Gson().toJson(texttentwoBean);
            MediaType json1 = MediaType.parse("text/plain");
            RequestBody body = RequestBody.create(json1, json);
            RequestClientBodyRaw.getInstance().queryAppUpdatePhone(body).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                @Override
                public void onNext(ObjectBean objectBean) {
                    if (objectBean.code == 100){
                        UpdateEPActivity.this.showToast("修改成功");
                        UpdateEPActivity.this.finish();
                        // After a mobile change the screen finishes and startTo is called with
                        // MainActivity, while the email branch only finishes.
                        UpdateEPActivity.this.startTo(MainActivity.class);
                    }else {
                        UpdateEPActivity.this.showToast(objectBean.message);
                    }

                }

            });
        }

    }

    @Override
    public void success(IsstayBean isstayBean) {

    }

    @Override
    public void successPsd(TextthreeBean textthreeBean) {

    }

    /**
     * Runs during onCreate right after binding, so the presenter has this activity as its view
     * before any click can reach getSend.
     */
    private void initData() {
        issstayPresenter = new IssstayPresenter(mContext);
        issstayPresenter.setIFeedBackView(this);
        flag = getIntent().getStringExtra("flag");
        if (flag.equals("1")){
            phoneed.setHint("请输入您要更改的邮箱");
            tvTitle.setText("更改邮箱");
        }
        if (flag.equals("2")){
            phoneed.setHint("请输入您要更改的手机号");
            tvTitle.setText("更改手机号");
        }

    }

    /**
     * Counts 60 seconds in 1-second ticks. onTick truncates, so 42,700 ms left shows "42秒后重发", and
     * the send button stays disabled until onFinish restores its label and enables it.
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


    /**
     * Requests a verification code for the entered address; for email, the presenter receives a
     * TextFourBean together with its JSON form.
     */
    public void getSend(){

        if (flag.equals("1")){
            TextFourBean textFourBean = new TextFourBean();
            textFourBean.email = phoneed.getText().toString();
            String json = new Gson().toJson(textFourBean);
            issstayPresenter.getChangeEmailcode(textFourBean,json);
        }else if (flag.equals("2")){

            RequestClient.getInstance().queryAppPhone("forgersmsnew",phoneed.getText().toString()).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                @Override
                public void onNext(ObjectBean objectBean) {
                    if (objectBean.code == 100){
                        UpdateEPActivity.this.showToast("获取验证码成功");
                    }else {
                        UpdateEPActivity.this.showToast("获取验证码失败，请重试");
                    }

                }

            });
            // For mobile, the countdown starts as soon as the request is subscribed, whatever the
            // reply; for email, it starts only in successemailcode on code 100.
            timer.start();
        }


    }

    @OnClick({R.id.iv_back, R.id.send_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        // Dispatches by view id; these three ids match the ones the binding attaches listeners to.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.next_btn:
                getcom();
                break;
            case R.id.send_btn:
                getSend();
                break;
        }
    }

    @Override
    public void successemailcode(ObjectBean objectBean) {
        // On failure the label is reset but the countdown is not started, so the user can ask
        // again at once.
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

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the button after the activity is gone.
        timer.cancel();
    }
}
