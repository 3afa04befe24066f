/*
 * Collects company registration details, requests an SMS verification code and submits the
 * registration. onCreateView inflates and binds the views, and onActivityCreated then creates the
 * RegisterPresenter and hooks a keyboard listener that shows or hides a spacer view. Tapping the
 * code button calls queryAppPhone with the phone number; on code 100 it starts a 60-second
 * countdown that keeps the button disabled. The submit button runs field checks in a fixed order,
 * then getregister fills registerBean and passes it, with its Gson JSON, to the presenter, and the
 * result returns through onsuccesssubmit. The timer field exists from construction and is
 * cancelled in onDestroy.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.my_model.activity.UpdateWebActivity;
import com.solvovan.grirms_autoparts.my_model.bean.LoginBean;
import com.solvovan.grirms_autoparts.my_model.bean.RegistBean;
import com.solvovan.grirms_autoparts.my_model.bean.RegisterBean;
import com.solvovan.grirms_autoparts.my_model.presenter.RegisterPresenter;
import com.solvovan.grirms_autoparts.my_model.view.IRegisterView;
import com.solvovan.grirms_autoparts.my_model.view.IsPhoneNumberUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.KeyboardStateObserver;

public class CompanyRgsFragment extends BaseFragment implements IRegisterView {

    @BindView(R.id.sche_tasktitle)
    EditText scheTasktitle;//用户名
    @BindView(R.id.sche_psd)
    EditText schePsd; //密码
    @BindView(R.id.sche_confirmpsd)
    EditText scheConfirmpsd; //确认密码
    @BindView(R.id.sche_comname)
    EditText scheComname; //企业名称
    @BindView(R.id.sche_nasui)
    EditText scheNasui; //纳税人识别号
    @BindView(R.id.sche_faren)
    EditText scheFaren; //法人代表
    @BindView(R.id.sche_lianxi)
    EditText scheLianxi; //联系人
    @BindView(R.id.sche_phonenumber)
    EditText schePhonenumber; //手机号码
    @BindView(R.id.authcode)
    EditText authcode;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.clickyan)
    TextView clickyan;
    @BindView(R.id.sche_youxiang)
    EditText scheYouxiang; //邮箱

    /**
     * One instance lives as long as the fragment and is refilled on each submit that passes the
     * checks, so a retry sends the latest field values.
     */
    private RegisterBean registerBean = new RegisterBean();

    RegisterPresenter registerPresenter;
    /**
     * Spacer view looked up by id, not bound by annotation; the keyboard listener toggles its
     * visibility and isFoucsEdit can change its height.
     */
    private TextView box_editext_id;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {


        // This changes the soft input mode of the host activity's window, not just this fragment,
        // so other content in that activity pans the same way.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = layoutInflater.inflate(R.layout.fragment_company, viewGroup, false);
        ButterKnife.bind(this, view);

        // Shows the phone keypad only; the number's format is still checked on submit with
        // IsPhoneNumberUtil.
        schePhonenumber.setInputType(InputType.TYPE_CLASS_PHONE);

        box_editext_id = (TextView) view.findViewById(R.id.box_editext_id);

        // Opens UpdateWebActivity with the agreement page address and title, passed under the
        // extra keys url and name.
        view.findViewById(R.id.xieyi_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), UpdateWebActivity.class);

                intent.putExtra("url", "https://www.autoparts-portal.example/list-135-1.html");
                intent.putExtra("name", "协议");
                startActivity(intent);

            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so that onTick and onFinish no longer write to clickyan. timer
        // is a field initializer, so it is never null here, and cancel on a timer that is not
        // running has no effect.
        timer.cancel();
    }

    /**
     * Left empty; registration results arrive through onsuccesssubmit.
     */
    @Override
    public void onCallBack(String resultJson) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run after onCreateView because the keyboard listener uses box_editext_id,
        // which onCreateView assigns.
        initData();
    }

    //监听软键盘的回调
    private void initData() {

        // setIFeedBackView registers this fragment as the IRegisterView, so the presenter can
        // deliver results to onsuccesssubmit.
        registerPresenter = new RegisterPresenter(mContext);
        registerPresenter.setIFeedBackView(this);

        KeyboardStateObserver.getKeyboardStateObserver(getActivity()).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        box_editext_id.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onKeyboardHide() {
                        box_editext_id.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 输入框获焦时把占位视图高度设为350
     */
    private void isFoucsEdit() {
        // The email field gets its focus listener only when it is not VISIBLE (INVISIBLE or GONE).
        // The contact, phone and code fields below always get one.
        if (scheYouxiang.getVisibility() != View.VISIBLE) {
            scheYouxiang.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        ViewGroup.LayoutParams layoutParams = box_editext_id.getLayoutParams();
                        // The height is a raw pixel value, not dp. It is never reset when focus is
                        // lost, so the spacer keeps 350 until other code changes it.
                        layoutParams.height = 350;
                        box_editext_id.setLayoutParams(layoutParams);
                    }
                }
            });
        }


        scheLianxi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ViewGroup.LayoutParams layoutParams = box_editext_id.getLayoutParams();
                    layoutParams.height = 350;
                    box_editext_id.setLayoutParams(layoutParams);
                }
            }
        });


        schePhonenumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ViewGroup.LayoutParams layoutParams = box_editext_id.getLayoutParams();
                    layoutParams.height = 350;
                    box_editext_id.setLayoutParams(layoutParams);
                }
            }
        });


        authcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ViewGroup.LayoutParams layoutParams = box_editext_id.getLayoutParams();
                    layoutParams.height = 350;
                    box_editext_id.setLayoutParams(layoutParams);
                }
            }
        });

    }

    /**
     * authcode is listed here but has no case in the switch, so tapping the code field does
     * nothing in this method.
     */
    @OnClick({R.id.authcode, R.id.login_btn, R.id.clickyan})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.clickyan:



                // Sends the raw phone text, with no trim and no IsPhoneNumberUtil check, together
                // with the literal forgersmsnew as the first argument.
                RequestClient.getInstance()
                        .queryAppPhone("forgersmsnew", schePhonenumber.getText().toString())
                        .subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                            @Override
                            public void onNext(ObjectBean objectBean) {

                                // Only code 100 starts the countdown. Any other code resets the
                                // label and leaves the button enabled, so the user can tap again
                                // right away.
                                if (objectBean.code == 100) {

                                    showToast("获取验证码成功");
                                    timer.start();
                                } else {
                                    showToast("获取验证码失败，请重试");
                                    clickyan.setText("获取验证码");
                                }
                            }
                        });
                break;
            // Each check stops at the first failure, so one tap shows at most one toast. First
            // every field, email included, must be non-empty after trim, then the phone format is
            // checked, then the length ranges; password equality is checked last, in getregister.
            case R.id.login_btn:

                if (scheTasktitle.getText().toString().trim().equals("")) {

                    showToast("请填写用户名");

                } else if (schePsd.getText().toString().trim().equals("")) {
                    showToast("请填写密码");

                } else if (scheConfirmpsd.getText().toString().trim().equals("")) {
                    showToast("请填写确认密码");

                } else if (scheComname.getText().toString().trim().equals("")) {
                    showToast("请填写企业名称");
                } else if (scheNasui.getText().toString().trim().equals("")) {
                    showToast("请填写纳税人识别号");
                } else if (scheFaren.getText().toString().trim().equals("")) {
                    showToast("请填写法人代表");
                } else if (scheYouxiang.getText().toString().trim().equals("")) {
                    showToast("请填写邮箱");
                } else if (scheLianxi.getText().toString().trim().equals("")) {
                    showToast("请填写联系人");
                } else if (schePhonenumber.getText().toString().trim().equals("")) {
                    showToast("请填写手机号");
                } else if (authcode.getText().toString().trim().equals("")) {
                    showToast("请填写手机验证码");


                } else if (!IsPhoneNumberUtil.isPhoneNumber(schePhonenumber.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "输入电话号有误，请重新输入", Toast.LENGTH_SHORT).show();
                } else {

                    // Lengths are counted after trim. Example: "abc123" (6 chars) passes the
                    // username check and "abc12" (5) fails; the password and confirmation need 8
                    // to 20 chars, and the tax number needs 15 to 20, so an 18-char value passes.
                    // The messages mention letters and digits, but only length is tested. Company
                    // name, legal person, email and contact get no length check.
                    if (scheTasktitle.getText().toString().trim().length() <6 || scheTasktitle.getText().toString().trim().length() > 20) {
                        showToast("用户名请填写（6-20位英文和数字组合）");
                    } else if (schePsd.getText().toString().trim().length() < 8 || schePsd.getText().toString().trim().length() > 20) {
                        showToast("密码请填写（8-20位英文和数字组合）");

                    } else if (scheConfirmpsd.getText().toString().trim().length() < 8 || scheConfirmpsd.getText().toString().trim().length() > 20) {
                        showToast("密码请填写（8-20位英文和数字组合）");

                    } else if (scheNasui.getText().toString().trim().length() <15 || scheNasui.getText().toString().trim().length() >20) {
                        showToast("纳税人识别号请填写（15-20位英文和数字组合）");
                    } else {

                        getregister();
                    }
                }

                break;

        }
    }

    /**
     * Compares the trimmed password and confirmation first; on a mismatch nothing is sent.
     * Otherwise it copies the trimmed field values into registerBean, sets registertype to "2"
     * (enterprise, per the inline note) and hands the presenter both the bean and its JSON.
     */
    public void getregister() {

        if (!schePsd.getText().toString().trim().equals(scheConfirmpsd.getText().toString().trim())) {
            showToast("两次密码不一致！");

        } else {
            registerBean.username = scheTasktitle.getText().toString().trim();
            registerBean.password = schePsd.getText().toString().trim();
            registerBean.email = scheYouxiang.getText().toString().trim(); //邮箱
            registerBean.linkman = scheLianxi.getText().toString().trim();
            registerBean.mobile = schePhonenumber.getText().toString().trim();
            registerBean.code = authcode.getText().toString().trim();
            registerBean.companyname = scheComname.getText().toString().trim();
            registerBean.taxpayernum = scheNasui.getText().toString().trim();
            registerBean.legalperson = scheFaren.getText().toString().trim();
            registerBean.registertype = "2";//1个人 2企业

            Gson gson = new Gson();
            // Serialization must come after every field is assigned, because the string is a
            // snapshot taken at this point.
            String a = gson.toJson(registerBean);
            registerPresenter.getChangeJson(registerBean, a);

        }


    }


    @Override
    public void onsuccesslogin(LoginBean bean) {
    }

    @Override
    public void onsuccesssubmit(RegistBean bean) {
        // Only code 100 counts as success. It opens LoginActivity and finishes the host activity,
        // so Back does not return to registration. Any other code shows the server's message.
        if (bean.code == 100) {
            showToast("注册成功");
            startTo(LoginActivity.class);
            mContext.finish();

        } else {
            showToast(bean.message);
        }
    }

    // 定时器设置
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // timer runs 60000 ms in 1000 ms steps. l is the number of milliseconds left, and integer
        // division floors it: 59400 ms shows 59. Each tick also disables clickyan, which blocks a
        // new code request until onFinish.
        @Override
        public void onTick(long l) {
            int times = (int) (l / 1000);
            clickyan.setText(times + "秒后重发");
            clickyan.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the button once the full 60 seconds have elapsed.
            // A cancel in onDestroy skips this.
            clickyan.setText("获取验证码");
            clickyan.setEnabled(true);

        }
    };


}
