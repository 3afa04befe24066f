/*
 * Changes the signed-in member's password. onCreate finds the two password fields and the buttons
 * in the layout set up by the parent class, then loads the member's userid through getData. The
 * update button checks that userid has loaded and that both entries match. It then hands a
 * TexttwoBean and its JSON to IssstayPresenter, which reports back through successPsd. Only
 * successPsd acts on a result; it closes the screen on success and otherwise shows the server's
 * message.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.activity.setting.UpdatePsdActivity;
import com.solvovan.grirms_autoparts.my_model.bean.IsstayBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextSevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextthreeBean;
import com.solvovan.grirms_autoparts.my_model.bean.TexttwoBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.my_model.presenter.IssstayPresenter;
import com.solvovan.grirms_autoparts.my_model.view.IisStayView;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Change of the signed-in member's password, on UpdatePsdActivity's layout: the member's userid
 * comes from member/userinfo, the new password (typed twice) goes to member/repassword.
 */
public class UpdatePasswordActivity extends UpdatePsdActivity implements IisStayView, View.OnClickListener {
    private EditText password;
    private EditText password2;
    private IssstayPresenter issstayPresenter;
    /**
     * Stays 0 until member/userinfo answers with code 100. The update button uses 0 as a sign that
     * the id has not loaded yet.
     */
    private int userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("修改密码");
        password = findViewById(R.id.password);
        password2 = findViewById(R.id.password2);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.updatebtn).setOnClickListener(this);
        findViewById(R.id.cancle).setOnClickListener(this);
        // The presenter reports results to this activity through the IisStayView callbacks that
        // setIFeedBackView registers.
        issstayPresenter = new IssstayPresenter(this);
        issstayPresenter.setIFeedBackView(this);
        getData();
    }

    /**
     * Fetches the member record only for its userid. The request is signed with SignCore over the
     * login key plus a fixed suffix.
     */
    private void getData() {
        TextSevenBean bean = new TextSevenBean();
        bean.loginKey = AppData.getInstance().getUserLoginKey();
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "YOUR_SIGN_SALT");
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(bean));
        RequestClientBodyRaw.getInstance().queryAppUser(body).subscribe(new ProgressSubscriber<UserBean>(this) {
            @Override
            public void onNext(UserBean bean) {
                if (bean.code == 100) {
                    // The server sends userid as a string. Integer.parseInt turns it into the int
                    // that TexttwoBean needs, and throws NumberFormatException on non-numeric
                    // text.
                    userid = Integer.parseInt(bean.data.userid);
                } else if (bean.code == 401) {
                    showToast("参数过期，请重新登录");
                    startActivity(new Intent(UpdatePasswordActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.cancle:
                finish();
                break;
            case R.id.updatebtn:
                // With no userid yet (the request is still running or failed), the change is not
                // sent and the profile is requested again. The user then taps once more.
                if (userid == 0) {
                    showToast("用户信息加载中，请稍后重试");
                    getData();
                    break;
                }
                // The entries are compared exactly, case and spaces included. No other check is
                // made, so two equal entries of any length are sent as typed.
                if (password.getText().toString().equals(password2.getText().toString())) {
                    TexttwoBean texttwoBean = new TexttwoBean();
                    texttwoBean.userid = userid;
                    texttwoBean.password = password.getText().toString();
                    issstayPresenter.getChangeUpdatePsd(texttwoBean, new Gson().toJson(texttwoBean));
                } else {
                    showToast("两次密码输入不一致");
                }
                break;
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(IsstayBean data) {

    }

    @Override
    public void successPsd(TextthreeBean data) {
        // Code 100 shows "modified successfully" and closes the screen. Any other code shows the
        // server's message and leaves the fields filled for another try.
        if (data.code == 100) {
            showToast("修改成功");
            finish();
        } else {
            showToast(data.message);
        }
    }

    @Override
    public void successemailcode(ObjectBean data) {

    }

    @Override
    public void successemailright(ObjectBean data) {

    }
}
