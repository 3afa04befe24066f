/*
 * Runs the second step of a password reset: it takes the user id passed in by ForgetPsdActivity
 * and lets the user type the new password twice. When both entries match, the id and the password
 * are serialized to JSON and sent through the presenter's update call. The reply arrives in
 * successPsd: code 100 opens the login screen, calls logout1 and closes this screen, and any other
 * code shows the server's message. The presenter's other callbacks are left empty here.
 */
package com.solvovan.grirms_autoparts.my_model.activity.forget;

import android.os.Bundle;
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
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.my_model.bean.IsstayBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextthreeBean;
import com.solvovan.grirms_autoparts.my_model.bean.TexttwoBean;
import com.solvovan.grirms_autoparts.my_model.presenter.IssstayPresenter;
import com.solvovan.grirms_autoparts.my_model.view.IisStayView;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;

public class ForgetPsdConfirmActivity extends BaseActivity implements IisStayView {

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
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password2)
    EditText password2;
    @BindView(R.id.updatebtn)
    Button updatebtn;
    @BindView(R.id.cancle)
    Button cancle;
    private IssstayPresenter issstayPresenter;
    /**
     * Taken from the "userid" intent extra in initData; it is 0 when the extra is absent.
     */
    private int userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psd_confirm);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Passes the bean and its JSON form to the presenter; the result comes back through successPsd
     * rather than from this method.
     */
    private void getData() {
        TexttwoBean texttwoBean = new TexttwoBean();
        texttwoBean.userid = userid;
        texttwoBean.password = password.getText().toString();
        Gson gson = new Gson();
        String s = gson.toJson(texttwoBean);
        issstayPresenter.getChangeUpdatePsd(texttwoBean, s);

    }

    private void initData() {
        tvTitle.setText("重置密码");
        // This read must happen before any update request, because getData sends whatever value
        // userid holds.
        userid=getIntent().getIntExtra("userid",0);
        issstayPresenter = new IssstayPresenter(mContext);
        issstayPresenter.setIFeedBackView(this);

    }

    /**
     * tv_title and search_btn are bound to this handler but have no case, so clicks on them do
     * nothing.
     */
    @OnClick({R.id.tv_title, R.id.search_btn, R.id.cancle, R.id.iv_back, R.id.updatebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.updatebtn:
                // The check compares the exact text of both fields, with no trimming.
                if (password.getText().toString().equals(password2.getText().toString())) {
                    getData();
                } else {
                    showToast("两次密码输入不一致");
                }
                break;
            case R.id.cancle:
                finish();
                break;
        }
    }


    @Override
    public void success(IsstayBean menuBeanList) {
    }

    @Override
    public void successPsd(TextthreeBean menuBeanList) {
        // Only code 100 is treated as success; on any other code the user stays on this screen and
        // sees the message.
        if (menuBeanList.code==100){
            showToast("修改成功");
            // The login screen is started before logout1 runs and before this activity finishes.
            startTo(LoginActivity.class);
            logout1();
            finish();
        } else {
            showToast(menuBeanList.message);
        }

    }

    @Override
    public void successemailcode(ObjectBean menuBeanList) {

    }

    @Override
    public void successemailright(ObjectBean menuBeanList) {

    }



}
