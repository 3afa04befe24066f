/*
 * Shows one sign-up record in detail. initData reads the "dataid" intent extra, and getData posts
 * it along with the login key and signature. initData must run first, since getData sends whatever
 * dataid holds at that moment. A code-100 response fills three sections from the nested apply,
 * signup and compamy objects: the applicant's contact details, the service with its price, times
 * and description, and the company's logo, name, contact and address. Code 105 shows a toast, and
 * any other code leaves the screen as laid out.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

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
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.bean.BaoDetailBean;
import com.solvovan.grirms_autoparts.my_model.bean.SixBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.util.AppData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaocaseDetailActivity extends BaseActivity {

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
    /**
     * Found with findViewById in initData rather than by ButterKnife; it receives signup.content.
     */
    private TextView xiangxishuoming;
    /**
     * The record id from the launching intent. It is null if the extra is absent and is sent as it
     * is.
     */
    private String dataid;
    @BindView(R.id.lianxiren)
    TextView lianxiren;
    @BindView(R.id.youxiang)
    TextView youxiang;
    @BindView(R.id.sshouji)
    TextView sshouji;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.tupian)
    ImageView tupian;
    @BindView(R.id.fuwumingc)
    TextView fuwumingc;
    @BindView(R.id.qian)
    TextView qian;
    @BindView(R.id.dianhua1)
    TextView dianhua1;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.lianxiren1)
    TextView lianxiren1;
    @BindView(R.id.shouji1)
    TextView shouji1;
    @BindView(R.id.youxiang1)
    TextView youxiang1;
    @BindView(R.id.didian1)
    TextView didian1;
    @BindView(R.id.riqi2)
    TextView riqi2;
    @BindView(R.id.riqi1)
    TextView riqi1;
    @BindView(R.id.tupian2)
    ImageView tupian2;
    @BindView(R.id.qiyemingc)
    TextView qiyemingc;
    @BindView(R.id.lianxiren2)
    TextView lianxiren2;
    @BindView(R.id.dianhua2)
    TextView dianhua2;
    @BindView(R.id.daibiaoshenfen)
    TextView daibiaoshenfen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_baocase_detail);
        ButterKnife.bind(this);
        initData();
        getData();
    }

    /**
     * Reuses SixBean as the payload; only dataid is set here besides the login key and signature,
     * and page and num are left alone.
     */
    private void getData() {
        SixBean bean=new SixBean();
        bean.loginKey= AppData.getInstance().getUserLoginKey();
        // Uses the same signature scheme as the list screen: SignCore.getSignString over the login
        // key with a fixed suffix.
        bean.sign=SignCore.getSignString( AppData.getInstance().getUserLoginKey()+"YOUR_SIGN_SALT");
        bean.dataid=dataid;
        String s=new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), s);
        RequestClientBodyRaw.getInstance().queryAppBaoDetail(body).subscribe(
                new ProgressSubscriber<BaoDetailBean>(mContext) {
                    @Override
                    public void onNext(BaoDetailBean bean) {
                        if (bean.code==100){
                            // The apply object fills the applicant's contact section.
                            lianxiren.setText(bean.data.apply.linkman);
                            youxiang.setText(bean.data.apply.email);
                            sshouji.setText(bean.data.apply.linktel);
                            beizhu.setText(bean.data.apply.beizhu);

                            // The service thumbnail is loaded with ImageManager.Load, while the
                            // company logo below uses Loadzhanwei.
                            ImageManager.Load(bean.data.signup.thumb,tupian);
                            fuwumingc.setText(bean.data.signup.title);
                            // The price is placed between a currency sign and a fixed note, e.g. a
                            // price of 200 shows as ￥200 followed by the note.
                            qian.setText("￥"+bean.data.signup.price+"（报名后线下付费）");
                            dianhua1.setText(bean.data.signup.telephone);
                            jianjie.setText(bean.data.signup.description);
                            lianxiren1.setText(bean.data.signup.linkman);
                            // shouji1 and dianhua1 both show signup.telephone.
                            shouji1.setText(bean.data.signup.telephone);
                            youxiang1.setText(bean.data.signup.linkemail);
                            didian1.setText(bean.data.signup.detailaddress);
                            riqi2.setText(bean.data.signup.activitytime);
                            riqi1.setText(bean.data.signup.activetime);

                            ImageManager.Loadzhanwei(bean.data.compamy.logo,tupian2);
                            qiyemingc.setText(bean.data.compamy.companyname);
                            lianxiren2.setText("联系人：" + bean.data.compamy.linkman);
                            // dianhua2 shows compamy.address after a fixed label.
                            dianhua2.setText("公司地点：" + bean.data.compamy.address);
                            // Filled from signup, like the service section above.
                            xiangxishuoming.setText(bean.data.signup.content);
                        }else if (bean.code==105){
                            showToast("无数据");
                        }
                    }
                });

    }

    private void initData() {
        xiangxishuoming = (TextView) findViewById(R.id.xiangxishuoming);
        // dataid must be read here, before onCreate calls getData.
        tvTitle.setText("管理申请详情");
        dataid = getIntent().getStringExtra("dataid");
    }

    @OnClick({R.id.iv_back, R.id.xiangxishuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.xiangxishuoming:
                break;
        }
    }
}
