/*
 * Runs a registration form. Tapping the submit button validates the ButterKnife-bound fields, and
 * then getregister copies them into a RegisterBean, serializes it with Gson and hands both to a
 * RegisterPresenter, whose result comes back through onsuccesssubmit. A separate tap requests an
 * SMS code through RequestClient and, on success, starts a 60-second countdown that disables the
 * request control. Setup runs in a fixed order: onCreateView inflates and binds the views, then
 * onActivityCreated builds the presenter and registers a keyboard listener that shows or hides an
 * extra view. onDestroy cancels the countdown.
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
import com.solvovan.grirms_autoparts.my_model.bean.TextSixBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextthreeBean;
import com.solvovan.grirms_autoparts.my_model.presenter.RegisterPresenter;
import com.solvovan.grirms_autoparts.my_model.view.IRegisterView;
import com.solvovan.grirms_autoparts.my_model.view.IsPhoneNumberUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.KeyboardStateObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PeopleRgsFragment extends BaseFragment implements IRegisterView {

    @BindView(R.id.sche_tasktitle)
    EditText scheTasktitle;
    @BindView(R.id.sche_psd)
    EditText schePsd;
    @BindView(R.id.sche_confirmpsd)
    EditText scheConfirmpsd;
    @BindView(R.id.sche_lianxi)
    EditText scheLianxi;
    @BindView(R.id.sche_phonenumber)
    EditText schePhonenumber;
    @BindView(R.id.authcode)
    EditText authcode;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.clickyan)
    TextView clickyan;
    @BindView(R.id.sche_youxiang)
    EditText scheYouxiang;
    /**
     * Created in initData, so it is null until onActivityCreated has run.
     */
    RegisterPresenter registerPresenter;
    /**
     * Looked up by hand rather than by ButterKnife, and visible only while the soft keyboard is
     * shown.
     */
    private TextView box_editext_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pan mode shifts the window to keep the focused field visible instead of resizing the
        // layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = inflater.inflate(R.layout.fragment_people, container, false);
        box_editext_id = (TextView) view.findViewById(R.id.box_editext_id);
        ButterKnife.bind(this, view);
        // Sets the mobile field to the phone keypad in code, whatever input type the layout
        // declares.
        schePhonenumber.setInputType(InputType.TYPE_CLASS_PHONE);
        // The agreement link opens UpdateWebActivity with a fixed page address and a title passed
        // as extras.
        view.findViewById(R.id.xieyi_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), UpdateWebActivity.class);
                intent.putExtra("url", "https://www.portal.example/list-135-1.html");
                intent.putExtra("name", "协议");
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound views and box_editext_id already exist when
        // initData wires up the keyboard listener.
        super.onActivityCreated(savedInstanceState);
        initData();
        getData();
    }

    @Override
    public void onCallBack(String s) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further onTick and onFinish calls, which would otherwise keep
        // writing to clickyan after the fragment is gone.
        timer.cancel();
    }

    private void getData() {
    }

    private void initData() {
        // The presenter reports back through this fragment's IRegisterView methods, so
        // setIFeedBackView must be called after construction and before any submit.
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

    @Override
    public void onsuccesslogin(LoginBean loginBean) {

    }

    /**
     * A response without data counts as a failure and its message is shown. With data, only code
     * 100 counts as success: it opens LoginActivity and finishes the host activity so that Back
     * does not return to the form. Any other code shows the server's message.
     */
    @Override
    public void onsuccesssubmit(RegistBean registBean) {

        //注册信息
        if (registBean.data == null) {
            showToast(registBean.message);
        } else {
            if (registBean.code == 100) {
                showToast("注册成功");
                startTo(LoginActivity.class);
                mContext.finish();
            } else {
                showToast(registBean.message);
            }
        }


    }

    @OnClick({R.id.login_btn, R.id.clickyan})
    public void onViewClicked(View view) {
        // Both bound controls call this method, and the view id chooses between registration and
        // the SMS code request.
        switch (view.getId()) {
            // Checks run in a fixed order, and the first failure shows one toast and returns.
            // First every field must be non-empty (the text is untrimmed, so spaces pass). Then
            // the trimmed number must have a valid phone format, the trimmed username must be 6-20
            // characters and both trimmed passwords 8-20. For example, "abc12" passes the empty
            // check but fails the length check with 5 characters.
            case R.id.login_btn:
                //注册
                //注册的时候，判断输入环节
                if (scheTasktitle.getText().toString().equals("")) {
                    showToast("请填写用户名");
                    return;
                }
                if (schePsd.getText().toString().equals("")) {
                    showToast("请填写密码");
                    return;
                }
                if (scheConfirmpsd.getText().toString().equals("")) {
                    showToast("请填写确认密码");
                    return;
                }
                if (scheYouxiang.getText().toString().equals("")) {
                    showToast("请填写邮箱");
                    return;
                }
                if (scheLianxi.getText().toString().equals("")) {
                    showToast("请填写联系人");
                    return;
                }
                if (schePhonenumber.getText().toString().equals("")) {
                    showToast("请填写手机号");
                    return;
                }
                if (authcode.getText().toString().equals("")) {
                    showToast("请填写手机验证码");
                    return;
                }
                //判断电话号码的合法性
                if (!IsPhoneNumberUtil.isPhoneNumber(schePhonenumber.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "输入电话号有误，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断用户名
                if (scheTasktitle.getText().toString().trim().length() < 6 || scheTasktitle.getText().toString().trim().length() > 20) {
                    showToast("用户名请填写（6-20位英文和数字组合）");
                    return;
                }
                //判断输入的密码
                if (schePsd.getText().toString().trim().length() < 8 || schePsd.getText().toString().trim().length() > 20) {
                    showToast("密码请填写（8-20位英文和数字组合）");
                    return;
                }
                if (scheConfirmpsd.getText().toString().trim().length() < 8 || scheConfirmpsd.getText().toString().trim().length() > 20) {
                    showToast("密码请填写（8-20位英文和数字组合）");
                    return;
                }
                // Whether the two passwords match is checked later, inside getregister, on the
                // untrimmed text.
                getregister();


                break;
            case R.id.clickyan:
                // The code request sends the number as typed, without the format check used for
                // registration. The control is disabled only after the server answers with code
                // 100 and the timer starts.
                RequestClient.getInstance().queryAppPhone("forgersmsnew", schePhonenumber.getText().toString()).
                        subscribe(new ProgressSubscriber<ObjectBean>(mContext) {


                            @Override
                            public void onNext(ObjectBean registralCodeBean) {
                                if (registralCodeBean.code == 100) {
                                    showToast("获取验证码成功");
                                    timer.start();
                                } else {
                                    showToast("获取验证码失败，请重试");
                                    clickyan.setText("获取验证码");
                                }
                            }
                        });

                break;

        }
    }

    /**
     * Sends email, mobile and username as a JSON body labelled text/plain through
     * RequestClientBodyRaw. Only a reply with code 100 continues to getregister; any other reply
     * shows the server's message.
     */
    public void getnore() {
        TextSixBean textSixBean = new TextSixBean();
        textSixBean.email = scheYouxiang.getText().toString();
        textSixBean.mobile = schePhonenumber.getText().toString();
        textSixBean.username = scheTasktitle.getText().toString();
        Gson gson = new Gson();
        String json = gson.toJson(textSixBean);
        MediaType mediaType = MediaType.parse("text/plain");
        RequestBody body = RequestBody.create(mediaType, json);
        RequestClientBodyRaw.getInstance().queryAppnore(body).subscribe(new ProgressSubscriber<TextthreeBean>(mContext) {
            @Override
            public void onNext(TextthreeBean registralCodeBean) {
                if (registralCodeBean.code == 100) {
                    getregister();
                } else {
                    showToast(registralCodeBean.message);
                }
            }
        });

    }


    /**
     * Compares the raw texts, so two passwords that differ only in surrounding spaces are rejected
     * even though the length checks trimmed them. The bean is filled with untrimmed values and
     * registertype "1", and the presenter receives both the bean and its Gson JSON.
     */
    public void getregister() {
        if (schePsd.getText().toString().equals(scheConfirmpsd.getText().toString())) {
        } else {
            showToast("两次密码不一致！");
            return;
        }
        //用户名
        registerBean.username = scheTasktitle.getText().toString();
        registerBean.password = schePsd.getText().toString();
        registerBean.email = scheYouxiang.getText().toString();
        registerBean.linkman = scheLianxi.getText().toString();
        registerBean.mobile = schePhonenumber.getText().toString();
        registerBean.code = authcode.getText().toString();
        registerBean.registertype = "1";
        Gson gson = new Gson();
        String json = gson.toJson(registerBean);
        registerPresenter.getChangeJson(registerBean, json);
    }


    /**
     * One instance is reused across submits, and getregister overwrites every field it sets on
     * each call.
     */
    private RegisterBean registerBean = new RegisterBean();

    /**
     * Runs for 60 s with 1 s ticks, and is started only after a successful code request.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        /**
         * 固定间隔被调用,就是每间隔onTick毫秒这个函数被调用一次
         */
        @Override
        public void onTick(long l) {
            // Integer division truncates the remaining milliseconds, so 59,400 ms shows 59.
            // setEnabled(false) is repeated on each tick, which keeps the control locked until
            // onFinish.
            int m = (int) (l / 1000);
            clickyan.setText(m + "秒后重发");
            clickyan.setEnabled(false);
        }

        /**
         * 倒计时完成后被调用
         */
        @Override
        public void onFinish() {
            // Restores the label and re-enables the control so that a new code can be requested.
            clickyan.setText("获取验证码");
            clickyan.setEnabled(true);
        }
    };
}
