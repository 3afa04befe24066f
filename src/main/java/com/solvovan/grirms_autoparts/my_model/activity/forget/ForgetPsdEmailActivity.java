/*
 * Runs the email step of password recovery as three presenter requests, whose answers come back to
 * the IisStayView callbacks below. Tapping send looks up the typed email with getChangeJson.
 * success() keeps the returned userid and, through getSend(), asks for a code to be emailed, and
 * successemailcode() then starts a 60-second countdown on the send button. Tapping next sends the
 * email and the typed code with getChangeEmailright, and successemailright() opens
 * ForgetPsdConfirmActivity with the userid. The userid and account fields carry the lookup result
 * from the send tap to the next tap.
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
import com.solvovan.grirms_autoparts.my_model.bean.TextFiveBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextFourBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextthreeBean;
import com.solvovan.grirms_autoparts.my_model.bean.TiBean;
import com.solvovan.grirms_autoparts.my_model.presenter.IssstayPresenter;
import com.solvovan.grirms_autoparts.my_model.view.IisStayView;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;

public class ForgetPsdEmailActivity extends BaseActivity implements IisStayView{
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
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.phoneed)
    EditText phoneed;
    @BindView(R.id.emailyes)
    EditText emailyes;
    private IssstayPresenter issstayPresenter;
    /**
     * Set only in success() when the lookup returns a non-zero userid, and back to 0 at each new
     * lookup. next_btn goes on only while it is set and the field still holds account, the email
     * that was looked up.
     */
    private  int userid;
    /**
     * The email text captured at the last send tap. At next it is compared with the field, so a
     * lookup made for one address is not used with another.
     */
    private String account;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psd_email);
        ButterKnife.bind(this);
        tvTitle.setText("忘记密码");
        issstayPresenter = new IssstayPresenter(mContext);
        // Registers this activity as the presenter's view, the IisStayView whose callbacks are
        // implemented below.
        issstayPresenter.setIFeedBackView(this);
    }

    @OnClick({R.id.iv_back, R.id.next_btn, R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.send_btn:
                TiBean tiBean = new TiBean();
                tiBean.account = phoneed.getText().toString();
                // Recording account and clearing userid before the request keeps next blocked
                // until this lookup answers with a userid, even if an earlier lookup had
                // succeeded.
                account = tiBean.account;
                userid = 0;
                Gson gson = new Gson();
                String jsonData = gson.toJson(tiBean);
                Log.e("DFD",jsonData.toString());
                issstayPresenter.getChangeJson(tiBean, jsonData);
                break;
            case R.id.next_btn:
                // Checks for an empty field and that this same email was looked up. The email
                // text itself is not validated here.
                if (phoneed.getText().toString().equals("")){
                    showToast("请填写邮箱");
                }else if (userid == 0 || !phoneed.getText().toString().equals(account)){
                    showToast("请先获取验证码");
                }else {
                TextFiveBean textFiveBean = new TextFiveBean();
                textFiveBean.email = phoneed.getText().toString();
                textFiveBean.code = emailyes.getText().toString();
                Gson gson1 = new Gson();
                String jsonData1 = gson1.toJson(textFiveBean);
                issstayPresenter.getChangeEmailright(textFiveBean, jsonData1);
                }
                break;
        }
    }
    /**
     * Counts down 60 seconds in 1-second ticks once a code is sent. Each tick shows whole seconds
     * left, truncated by integer division: at 59,400 ms left the button reads 59, and it stays
     * disabled until onFinish.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int second =(int) (millisUntilFinished / 1000);
            //更新ui
            sendBtn.setText(second + "秒后重发");
            sendBtn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            //倒计时结束，按钮恢复可点击
            sendBtn.setText("获取验证码");
            sendBtn.setEnabled(true);
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁时记得将定时器移除
        timer.cancel();
    }

    /**
     * Only success() calls this, after a lookup returns a userid. The field is read again here, so
     * the code goes to whatever address the field holds when that answer arrives.
     */
    public void getSend(){
        TextFourBean tiBean = new TextFourBean();
        tiBean.email = phoneed.getText().toString();
        Gson gson = new Gson();
        String jsonData = gson.toJson(tiBean);
        issstayPresenter.getChangeEmailcode(tiBean, jsonData);
    }

    @Override
    public void success(IsstayBean isstayBean) {
        // A null data or a zero userid counts as a failed lookup: userid stays 0 from the send
        // tap, and the server's message is shown.
        if (isstayBean.data != null && isstayBean.data.userid != 0){
            userid = isstayBean.data.userid;
            getSend(); }else {
            showToast(isstayBean.message);
        }

    }

    @Override
    public void successPsd(TextthreeBean textthreeBean) {

    }

    @Override
    public void successemailcode(ObjectBean textTwoBean) {
        // Code 100 is the only value treated as success. On any other code the button text is
        // reset and the timer is not started, so send can be tapped again at once.
        if (textTwoBean.code == 100){
            showToast("获取验证码成功");
            timer.start();
        }else {
            showToast("获取验证码失败，请重试");
            sendBtn.setText("获取验证码");
        }
    }

    @Override
    public void successemailright(ObjectBean textTwoBean) {
        if (textTwoBean.code ==100){
            Intent intent = new Intent(mContext,ForgetPsdConfirmActivity.class);
            // The confirm screen gets the userid from the lookup as the int extra "userid".
            // finish() takes this screen off the back stack.
            intent.putExtra("userid",userid);
            startActivity(intent);
            finish();
        }else {
            showToast("验证码错误，请重试");
        }
    }
}
