/*
 * Shows the details of one registration record, which it fetches from the server using the id
 * passed in the launching intent. onCreate binds the toolbar views through ButterKnife and then
 * calls initData. initData looks up the remaining views by id, builds a JSON request with the
 * user's login key and posts it through the shared CoreHttpHelper, with this activity as the
 * listener. The reply comes back in onHttpPost, is matched by its request flag, parsed with Gson
 * and copied field by field into the views on the UI thread. onDestroy unregisters the listener.
 */
package com.solvovan.grirms_autoparts.my_model.activity.setting;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.bean.BaoMingQingQiuBean;
import com.solvovan.grirms_autoparts.my_model.bean.BaorecodeBean;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.util.AppData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the helper's callback interface so that POST replies are delivered to onHttpPost.
 */
public class JiNengDetailActivity extends BaseActivity implements CoreHttpHelper.HttpCallbackListener {
    /**
     * These views are filled from the server reply and are found with findViewById in initData,
     * while the toolbar views below are bound by ButterKnife.
     */
    private TextView contacts_people;
    private TextView email_people;
    private TextView phone_peole;
    private TextView shenfen;
    private TextView beizhu;
    private ImageView logo;
    private ImageView image;
    private TextView fuwu_name;
    private TextView fufei;
    private TextView jianjie;
    private TextView lainxiren;
    private TextView shouji;
    private TextView youxiang;
    private TextView dianhua;
    private TextView didian;
    private TextView huodong_date;
    private TextView baoming_date;
    private TextView qiye_name;
    private TextView qy_people;
    private TextView qy_pho;
    private TextView xiangxishuo;
    private TextView xianxia;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The status bar tint is applied only from API 21 upward, so older devices keep their
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_baorecode_detail);
        // bind must follow setContentView because it searches the layout that has just been
        // inflated.
        ButterKnife.bind(this);



        // initData writes to the bound tvTitle, so it must run after bind.
        initData();
    }

    private void initData() {
        tvTitle.setText("报名记录详情");

        contacts_people = (TextView) findViewById(R.id.contacts_people);
        email_people = (TextView) findViewById(R.id.email_people);
        phone_peole = (TextView) findViewById(R.id.phone_peole);
        beizhu = (TextView) findViewById(R.id.beizhu);
        shenfen = (TextView) findViewById(R.id.shenfen);
        image = (ImageView) findViewById(R.id.image);
        logo = (ImageView) findViewById(R.id.logo);
        fuwu_name = (TextView) findViewById(R.id.fuwu_name);
        fufei = (TextView) findViewById(R.id.fufei);
        jianjie = (TextView) findViewById(R.id.jianjie);
        lainxiren = (TextView) findViewById(R.id.lainxiren);
        shouji = (TextView) findViewById(R.id.shouji);
        youxiang = (TextView) findViewById(R.id.youxiang);
        dianhua = (TextView) findViewById(R.id.dianhua);
        didian = (TextView) findViewById(R.id.didian);
        huodong_date = (TextView) findViewById(R.id.huodong_date);
        baoming_date = (TextView) findViewById(R.id.baoming_date);
        qiye_name = (TextView) findViewById(R.id.qiye_name);
        qy_people = (TextView) findViewById(R.id.qy_people);
        qy_pho = (TextView) findViewById(R.id.qy_pho);
        xiangxishuo = (TextView) findViewById(R.id.xiangxishuo);
        xianxia = (TextView) findViewById(R.id.xianxia);

        // The caller must pass "dataid" as a decimal string, because parseInt throws if the extra
        // is missing or not numeric, and onCreate then fails.
        int i = Integer.parseInt(getIntent().getStringExtra("dataid"));

        BaoMingQingQiuBean textTwoBean = new BaoMingQingQiuBean();
        textTwoBean.setLoginKey(AppData.getInstance().getUserLoginKey());
        // The model id is fixed at 25 here, while dataid changes with the record being opened.
        textTwoBean.setModelid(25);
        textTwoBean.setDataid(i);

        Gson gson = new Gson();
        String json = gson.toJson(textTwoBean);
        // The listener is registered before the request is posted, so it is already in place when
        // the reply is delivered.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
        // Flag 12354 tags this request, and onHttpPost checks the same number, so the two must be
        // changed together.
        CoreHttpHelper.getCoreHttpHelper().doPostTask2(URLs.ServerUrl + "api.php?op=formguide&act=formguideinfo", json, 12354);


    }

    @OnClick({R.id.iv_back, R.id.ln_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ln_title:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the shared helper's listeners before the activity is
        // destroyed.
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
        super.onDestroy();
    }

    @Override
    public void onHttpPost(String json, int flag) {

        // Only a reply tagged 12354 is handled, and any other flag is ignored.
        if (flag == 12354) {

            // Parsing and view updates are posted to the UI thread, because views may only be
            // touched there and the callback thread is not fixed by this class.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject object = new JSONObject(json);
                        int code1 = object.getInt("code");
                        // Code 100 means success. Any other code shows the reply's message as a
                        // toast and leaves the views empty.
                        if (code1 != 100) {
                            String message1 = object.getString("message");
                            Toast.makeText(JiNengDetailActivity.this, message1, Toast.LENGTH_SHORT).show();
                        } else {

                            Gson gson = new Gson();
                            // The same JSON string is parsed a second time, this time with Gson
                            // into BaorecodeBean, to reach the nested data object.
                            BaorecodeBean baorecodeBean = gson.fromJson(json, BaorecodeBean.class);

                            BaorecodeBean.DataBean data = baorecodeBean.getData();

                            contacts_people.setText(data.getLinkman());

                            email_people.setText(data.getEmail());

                            phone_peole.setText(data.getLinktel());

                            shenfen.setText(data.getRegistertype());

                            beizhu.setText(data.getBeizhu());

                            // The placeholder image is shown while Glide loads the logo URL.
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.zhanwei);

                            Glide.with(JiNengDetailActivity.this)
                                    .load(data.getLogo())
                                    .apply(options)
                                    .into(logo);

                            qiye_name.setText(data.getCompanyname());

                            qy_people.setText(data.getCompanylinkman());

                            qy_pho.setText(data.getCompanyaddress());

                            lainxiren.setText(data.getTrainlinkman());

                            shouji.setText(data.getTelephone());

                            youxiang.setText(data.getLinkemail());

                            dianhua.setText(data.getLianxitel());

                            didian.setText(data.getDetailaddress());

                            baoming_date.setText(data.getStarttime());

                            huodong_date.setText(data.getActivetime());


                            // A separate options object with the same placeholder is used for the
                            // thumbnail image.
                            RequestOptions options2 = new RequestOptions()
                                    .placeholder(R.mipmap.zhanwei);

                            Glide.with(JiNengDetailActivity.this)
                                    .load(data.getThumb())
                                    .apply(options2)
                                    .into(image);


                            fuwu_name.setText(data.getTitle());

                            jianjie.setText(data.getDescription());

                            fufei.setText(data.getPrice());

                            xiangxishuo.setText(data.getContent());

                        }

                    } catch (JSONException e) {
                        // A reply that is not valid JSON, or that lacks the code or message key,
                        // only prints a stack trace and leaves the screen unchanged.
                        e.printStackTrace();
                    }

                }
            });

        }


    }
}
