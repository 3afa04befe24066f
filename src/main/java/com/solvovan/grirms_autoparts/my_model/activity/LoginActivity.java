/*
 * Fills the two fields from saved credentials and sends the entered name and password as a
 * TextoneBean through RegisterPresenter. On code 100 it saves them, then either starts
 * MainActivity on the My tab or just finishes, depending on the isMain extra. The back arrow and
 * the hardware back key both go through back, so they leave the screen the same way.
 * onsuccesssubmit belongs to IRegisterView but has no body here.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.MainActivity;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.activity.forget.ForgetPsdActivity;
import com.solvovan.grirms_autoparts.my_model.bean.LoginBean;
import com.solvovan.grirms_autoparts.my_model.bean.RegistBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextoneBean;
import com.solvovan.grirms_autoparts.my_model.presenter.RegisterPresenter;
import com.solvovan.grirms_autoparts.my_model.view.IRegisterView;
import com.solvovan.grirms_autoparts.util.SPUtils;

/**
 * Member login (member/login through RegisterPresenter). The extra "isMain" tells where the user
 * came from: "main" (MainActivity's My tab, which finished itself) and "noMain" (logout, which
 * closed every screen) go back to MainActivity on the My tab; "service" or none just closes this
 * screen. The last user name and password are kept under "username" / "password".
 */
public class LoginActivity extends BaseActivity implements IRegisterView, View.OnClickListener {
    private EditText username;
    private EditText password;
    /**
     * Read once in onCreate; null when the extra is absent, which every check below treats the
     * same as "service".
     */
    private String isMain;
    private RegisterPresenter registerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_login);
        ((TextView) findViewById(R.id.tv_title)).setText("登录");
        username = findViewById(R.id.login_username);
        password = findViewById(R.id.login_password);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.login_register).setOnClickListener(this);
        findViewById(R.id.login_forget).setOnClickListener(this);

        isMain = getIntent().getStringExtra("isMain");
        String name = SPUtils.getPrefString(this, "username");
        String psd = SPUtils.getPrefString(this, "password");
        // A field stays empty when its key comes back null.
        if (name != null) {
            username.setText(name);
        }
        if (psd != null) {
            password.setText(psd);
        }
        registerPresenter = new RegisterPresenter(mContext);
        // The presenter answers through onsuccesslogin, so this view is registered before any
        // login tap can send a request.
        registerPresenter.setIFeedBackView(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.login_btn:
                // The fields are checked in order; the first empty one shows its toast and nothing
                // is sent.
                if (isNull(username)) {
                    showToast("请输入用户名");
                    return;
                }
                if (isNull(password)) {
                    showToast("请输入密码");
                    return;
                }
                TextoneBean bean = new TextoneBean();
                bean.username = getText(username);
                bean.password = getText(password);
                String json = new Gson().toJson(bean);
                // getChangelogin receives both the bean and its JSON; the result comes back in
                // onsuccesslogin.
                registerPresenter.getChangelogin(bean, json);
                break;
            case R.id.login_register:
                startTo(RegisterActivity.class);
                break;
            case R.id.login_forget:
                startTo(ForgetPsdActivity.class);
                break;
        }
    }

    @Override
    public void onsuccesssubmit(RegistBean data) {

    }

    @Override
    public void onsuccesslogin(LoginBean bean) {
        if (bean.code == 100) {
            // Saved only after a successful login, from the field text at the time the answer
            // arrives.
            SPUtils.setPrefString(this, "username", getText(username));
            SPUtils.setPrefString(this, "password", getText(password));
            showToast("登录成功");
            // For example, isMain "main" starts MainActivity with flag "my" and then finishes;
            // isMain "service" only finishes.
            if ("main".equals(isMain) || "noMain".equals(isMain)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("flag", "my");
                startActivity(intent);
            }
            finish();
        } else {
            showToast(bean.message);
        }
    }

    /**
     * Without a login, "main" and "noMain" return to MainActivity (nothing else is open under
     * this screen); otherwise the screen below shows again.
     */
    private void back() {
        if ("main".equals(isMain) || "noMain".equals(isMain)) {
            startTo(MainActivity.class);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first key-down of a held back key, so holding the
        // key does not run back again and again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            back();
            // Returning true stops the default back handling, which would finish without reopening
            // MainActivity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
