/*
 * Account screen that shows the user's email and mobile number as read-only fields, links to the
 * screens that change password, email or phone, and offers a logout button. onCreate binds the
 * views, disables the two fields and sets the title, then getData posts a signed JSON request for
 * the user's profile. A successful reply fills the fields and caches the same values in emaili and
 * phonei, which onViewClicked later passes as extras to the email and phone screens. A 401 reply
 * sends the user to login instead. Logout first asks for confirmation in a dialog and then calls
 * the inherited logout.
 */
package com.solvovan.grirms_autoparts.my_model.activity.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.my_model.activity.UpdateEmailActivity;
import com.solvovan.grirms_autoparts.my_model.activity.UpdatePasswordActivity;
import com.solvovan.grirms_autoparts.my_model.activity.UpdatePhoneActivity;
import com.solvovan.grirms_autoparts.my_model.bean.TextSevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.util.AppData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingActivity extends BaseActivity {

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
    @BindView(R.id.mine_psd)
    LinearLayout minePsd;
    @BindView(R.id.mine_email)
    LinearLayout mineEmail;
    @BindView(R.id.mine_phone)
    LinearLayout minePhone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.email)
    EditText email;
    /**
     * Copies of the email and mobile number from the last successful reply. They stay null until
     * that reply arrives, so opening an update screen earlier passes a null extra.
     */
    private String emaili;
    private String phonei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_seeting);
        ButterKnife.bind(this);





        // Both calls use the bound views, so they must follow ButterKnife.bind.
        initData();

        getData();

    }

    private void getData() {

        TextSevenBean textSevenBean = new TextSevenBean();

        textSevenBean.loginKey = AppData.getInstance().getUserLoginKey();
        // The sign is SignCore's result for the login key with a fixed suffix appended, so the
        // server must build the same string to match it.
        textSevenBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey()
                + "YOUR_SIGN_SALT");

        Gson gson = new Gson();
        String s = gson.toJson(textSevenBean);

        // The JSON is sent as a text/plain body, not as application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), s);
        RequestClientBodyRaw.getInstance().queryAppUser(requestBody)
                .subscribe(new ProgressSubscriber<UserBean>(mContext) {
                    @Override
                    public void onNext(UserBean mine5Info) {
                        // Code 100 fills the fields, 401 sends the user to log in again and closes
                        // this screen, and any other code is ignored without a message.
                        if (mine5Info.code == 100) {

                            email.setText(mine5Info.data.email);
                            phone.setText(mine5Info.data.mobile);
                            emaili = mine5Info.data.email;
                            phonei = mine5Info.data.mobile;

                        } else
                            if (mine5Info.code == 401) {
                            showToast("参数过期，请重新登录");
                            startTo(LoginActivity.class);
                            finish();
                        }
                    }
                });

    }

    private void initData() {
        // The fields only display values, and changes go through the separate update screens.
        email.setEnabled(false);
        phone.setEnabled(false);
        tvTitle.setText("账号安全");

    }

    @OnClick({R.id.iv_back, R.id.mine_psd, R.id.mine_email, R.id.mine_phone,R.id.updatebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.mine_psd:
                startTo(UpdatePasswordActivity.class);
                break;
            case R.id.mine_email:
                Intent intent1 = new Intent(this,UpdateEmailActivity.class );
                // Passes the cached email so the update screen receives the current value.
                intent1.putExtra("email",emaili);
                startActivity(intent1);
                break;
            case R.id.mine_phone:
                Intent intent2 = new Intent(this, UpdatePhoneActivity.class);
                intent2.putExtra("phone",phonei);
                startActivity(intent2);
                break;
            // The logout button has no bound field, and only its click is wired.
            case R.id.updatebtn:
                showLogoutDialog();
                break;

            default:
                break;
        }
    }
    /**
     * logout is called only from the dialog's OK callback.
     */
    private void showLogoutDialog() {
        showSimpleDialog("您确定要退出吗？", new BaseFragment.IOKClick() {
            @Override
            public void onOkClick() {
                logout();
            }
        });
    }
}
