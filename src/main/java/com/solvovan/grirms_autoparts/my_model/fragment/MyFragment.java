/*
 * Drives a page built from the fragment_my layout. It binds the layout's views, sets up the
 * header, and fetches the signed-in user's profile to show an avatar and a company name. When the
 * host activity is created and on every resume, initData first resets the header, then getData
 * posts a signed request that carries the stored login key. A code-100 reply fills the header, and
 * a code-401 reply sends the user to LoginActivity and finishes the host activity. Taps on the
 * menu rows reach onViewClicked, which starts the matching activity, some of them with intent
 * extras.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.my_model.activity.AboutWeActivity;
import com.solvovan.grirms_autoparts.my_model.activity.AppealrecodeActivity;
import com.solvovan.grirms_autoparts.my_model.activity.BaocaseActivity;
import com.solvovan.grirms_autoparts.my_model.activity.BaojiaCaseActivity;
import com.solvovan.grirms_autoparts.my_model.activity.DingDanActivity;
import com.solvovan.grirms_autoparts.my_model.activity.IntegralActivity;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.my_model.activity.ManagementActivity;
import com.solvovan.grirms_autoparts.my_model.activity.MyMessageActivity;
import com.solvovan.grirms_autoparts.my_model.activity.NanTiActivity;
import com.solvovan.grirms_autoparts.my_model.activity.ResumeActivity;
import com.solvovan.grirms_autoparts.my_model.activity.ShengMangerActivity;
import com.solvovan.grirms_autoparts.my_model.activity.ShenbaoActivity;
import com.solvovan.grirms_autoparts.my_model.activity.UpdateWebActivity;
import com.solvovan.grirms_autoparts.my_model.activity.person.BaojiaActivity;
import com.solvovan.grirms_autoparts.my_model.activity.person.BaomingActivity;
import com.solvovan.grirms_autoparts.my_model.activity.setting.SettingActivity;
import com.solvovan.grirms_autoparts.my_model.bean.TextSevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.network.DownLoadDialog;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.util.AppData;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
* 我的页面*/
public class MyFragment extends BaseFragment implements DownLoadDialog.OTnclick {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    /**
     * Gets the profile thumb image from a code-100 reply in getData, and tapping it opens
     * MyMessageActivity.
     */
    @BindView(R.id.user_icon)
    CircleImageView userIcon;//用户头像
    /**
     * Set to data.companyname by a code-100 reply in getData.
     */
    @BindView(R.id.tv_beans)
    TextView tvBeans;
    @BindView(R.id.llUserLayout)
    LinearLayout llUserLayout;//用户信息布局
    /**
     * initData makes this visible every time it runs, and tapping it opens SettingActivity.
     */
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.search_btn)
    EditText searchBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.icon_bottom)
    ImageView iconBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    /**
     * Tapping this reads the login key at click time and passes it to DingDanActivity under the
     * "userLoginKey" extra.
     */
    @BindView(R.id.layout_order_not_pay)
    RelativeLayout layoutOrderNotPay;
    @BindView(R.id.layout_order_not_publish)
    RelativeLayout layoutOrderNotPublish;
    @BindView(R.id.layout_order_not_receive)
    RelativeLayout layoutOrderNotReceive;
    @BindView(R.id.layout_order_not_comment)
    RelativeLayout layoutOrderNotComment;
    //积分
    @BindView(R.id.layout_order_not_backup)
    RelativeLayout layoutOrderNotBackup;
    @BindView(R.id.my_Peopleln)
    LinearLayout myPeopleln;
    /**
     * 开通VIP
     */
    @BindView(R.id.open_Vip)
    TextView openVip;
    @BindView(R.id.vislin)
    LinearLayout vislin;
    @BindView(R.id.ruanjian)
    LinearLayout ruanjian;
    @BindView(R.id.nanting)
    LinearLayout nanti;
    @BindView(R.id.zhuanjia)
    LinearLayout zhuanjia;
    @BindView(R.id.about)
    LinearLayout about;
    LinearLayout dingdan;
    private boolean flag = false;
    private boolean isflag = false;
    private static int REQUEST_PERMISSION = 110;

    /**
     * Runs initData before getData on every resume, so the header is reset and the profile request
     * is sent again whenever the page returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
        getData();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be inflated before either lookup, and attachToRoot is false so the
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        dingdan = view.findViewById(R.id.dingdan);
        // Fills every annotated field and installs the click handlers before the view is returned,
        // and initData depends on these views being non-null.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * In the fragment lifecycle this runs after onCreateView, so the bound views exist here; on
     * first display onResume follows and runs both calls again.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        getData();
    }


    /**
     * Posts the stored login key together with a signature, then updates the header from the
     * reply. Replies with any code other than 100 or 401 change nothing on screen.
     */
    private void getData() {

        TextSevenBean bean = new TextSevenBean();
        bean.loginKey = AppData.getInstance().getUserLoginKey();
        // The sign is SignCore's output over the login key with a fixed suffix appended, so the
        // key and the sign sent with it always come from the same stored value.
        String sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_ks9A3cbLt8o");
        bean.sign = sign;
        String json = new Gson().toJson(bean);
        Log.e("DFD", json.toString());
        // The JSON is sent as a raw text/plain body, not as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), json.toString());
        RequestClientBodyRaw.getInstance()
                .queryAppUser(body)
                .subscribe(new ProgressSubscriber<UserBean>(mContext, false) {
            @Override
            public void onNext(UserBean sevenText) {

                // An empty thumb string skips the image load and leaves whatever avatar the view
                // already shows; the company name is set either way.
                if (sevenText.code == 100) {
                    isflag = true;
                    if (!sevenText.data.thumb.equals("")) {
                        ImageManager.Load2(sevenText.data.thumb, userIcon);
                    }

                    tvBeans.setText(sevenText.data.companyname);
                } else if (sevenText.code == 401) {
                    showToast("参数过期，请重新登录");
                    startTo(LoginActivity.class);
                    mContext.finish();
                }

            }
        });
    }


    /**
     * Resets the header by hiding vislin, fanhui and the back arrow, showing the settings icon and
     * setting the title. It also replaces the dingdan listener on each call.
     */
    private void initData() {

        vislin.setVisibility(View.GONE);
        fanhui.setVisibility(View.GONE);
        tvTitle.setText("我的");
        ivBack.setVisibility(View.GONE);
        ivSet.setVisibility(View.VISIBLE);

        // The listener below captures this value, so a login key that changes later only reaches
        // DingDanActivity after initData runs again.
        String userLoginKey = AppData.getInstance().getUserLoginKey();

        dingdan.setOnClickListener(new View.OnClickListener() {
            @Override//点击事件
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DingDanActivity.class);
                intent.putExtra("userLoginKey", userLoginKey);
                startActivity(intent);
            }
        });


    }

    /**
     * setstr and onCallBack are empty, so DownLoadDialog.OTnclick callbacks have no effect on this
     * page.
     */
    @Override
    public void setstr(int s) {
    }

    @Override
    public void onCallBack(String fileUrl) {
    }

    /**
     * Each of the eighteen ids in the annotation has its own case. A new clickable row needs its
     * id added both here and in the switch. user_icon and my_Peopleln open the same screen.
     */
    @OnClick({R.id.user_icon, R.id.layout_order_not_pay, R.id.layout_order_not_publish,
            R.id.layout_order_not_receive, R.id.layout_order_not_comment, R.id.layout_order_not_backup,
            R.id.my_Peopleln, R.id.iv_set, R.id.ruanjian, R.id.nanting, R.id.zhuanjia, R.id.about,
            R.id.baomingqingkuang, R.id.baomingjilu, R.id.baojiachuli, R.id.baojiajilu, R.id.shengchanguanli, R.id.shenbao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.baomingqingkuang:
                startTo(BaocaseActivity.class);
                break;
            case R.id.baomingjilu:
                startTo(BaomingActivity.class);
                break;
            case R.id.baojiachuli:
                startTo(BaojiaCaseActivity.class);
                break;
            case R.id.baojiajilu:
                startTo(BaojiaActivity.class);
                break;
            case R.id.shengchanguanli:
                startTo(ShengMangerActivity.class);
                break;
            case R.id.shenbao:
                startTo(ShenbaoActivity.class);
                break;
            case R.id.user_icon:
                startTo(MyMessageActivity.class);    //我的消息
                break;
            case R.id.my_Peopleln:
                startTo(MyMessageActivity.class);    //我的消息
                break;
            // Unlike the dingdan listener, this case reads the login key when the tap happens.
            case R.id.layout_order_not_pay:
                String userLoginKey = AppData.getInstance().getUserLoginKey();
                Intent intent = new Intent(getActivity(), DingDanActivity.class);
                intent.putExtra("userLoginKey", userLoginKey);
                startActivity(intent);
                break;
            case R.id.layout_order_not_publish:
                //跳转
                startTo(AppealrecodeActivity.class);
                break;
            case R.id.layout_order_not_receive:
                //跳转
                startTo(ManagementActivity.class);
                break;
            case R.id.layout_order_not_comment:
                //跳转
                startTo(ResumeActivity.class);
                break;
            case R.id.layout_order_not_backup:
                startTo(IntegralActivity.class);
                break;
            case R.id.iv_set:
                startTo(SettingActivity.class);
                break;
            // Passes a fixed page address under "url" and a display label under "name" to
            // UpdateWebActivity.
            case R.id.ruanjian:
                //跳转  软件下载
                Intent intent3 = new Intent(getContext(), UpdateWebActivity.class);
                intent3.putExtra("url", "https://www.lqqpy.com/list-93-1.html");
                intent3.putExtra("name", "下载");
                startActivity(intent3);
                break;
            // nanting and zhuanjia open the same NanTiActivity and differ only in the "formid"
            // extra. It is passed as a String, "52" here and "51" below.
            case R.id.nanting:
                //跳转
                Intent intent4 = new Intent(getContext(), NanTiActivity.class);
                intent4.putExtra("formid", "52");
                startActivity(intent4);
                break;
            case R.id.zhuanjia:
                //跳转
                Intent intent6 = new Intent(getContext(), NanTiActivity.class);
                intent6.putExtra("formid", "51");
                startActivity(intent6);
                break;
            case R.id.about:
                //跳转
                startTo(AboutWeActivity.class);
                break;
        }

    }

}
