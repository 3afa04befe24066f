/*
 * Shows the signed-in user's profile tab: avatar, name and rows that each open another screen.
 * After the layout is inflated and bound, onActivityCreated hides the back button, sets the title
 * and the order-row handler, then fetches the profile; onResume fetches it again, so it also runs
 * right after the first start. The profile request sends the stored login key with a signature of
 * that key; code 100 fills the avatar and name, while 401 sends the user to LoginActivity and
 * closes the host activity. A photo picked through the camera base class is uploaded and then
 * shown as the avatar.
 */
package com.solvovan.grirms_autoparts.my_model.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseCameraFF;
import com.solvovan.grirms_autoparts.common.seac.ImageUpload;
import com.solvovan.grirms_autoparts.my_model.activity.AboutWeActivity;
import com.solvovan.grirms_autoparts.my_model.activity.DingDanActivity;
import com.solvovan.grirms_autoparts.my_model.activity.IntegralActivity;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.my_model.activity.SeetingPeopleActivity;
import com.solvovan.grirms_autoparts.my_model.activity.UpdateWebActivity;
import com.solvovan.grirms_autoparts.my_model.activity.person.BaojiaActivity;
import com.solvovan.grirms_autoparts.my_model.activity.person.JiNengPeiXunActivity;
import com.solvovan.grirms_autoparts.my_model.activity.person.QiuzhiActivity;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * BaseCameraFF supplies the photo-pick callback overridden below, along with uploadImage,
 * showToast, startTo and mContext used throughout.
 */
public class PersonageFragment extends BaseCameraFF implements DownLoadDialog.OTnclick {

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
    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.tv_beans)
    TextView tvBeans;
    @BindView(R.id.my_Peopleln)
    LinearLayout myPeopleln;
    @BindView(R.id.llUserLayout)
    LinearLayout llUserLayout;
    @BindView(R.id.qiuzhijilu)
    LinearLayout qiuzhijilu;
    @BindView(R.id.jinengpeixun)
    LinearLayout jinengpeixun;
    @BindView(R.id.baojiajilu)
    LinearLayout baojiajilu;
    @BindView(R.id.jifenjilu)
    LinearLayout jifenjilu;
    @BindView(R.id.rootview_mine)
    ScrollView rootviewMine;
    @BindView(R.id.ruanjian)
    LinearLayout ruanjian;
    @BindView(R.id.about)
    LinearLayout about;

    private boolean flag = false;
    private List<String> mImageDatas;
    private boolean isflag = false;
    private static int REQUEST_PERMISSION = 110;
    LinearLayout dingdan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_personage, container, false);
        // Must be found before onActivityCreated runs initData, which attaches this row's click
        // listener.
        dingdan = (LinearLayout) view.findViewById(R.id.dingdan);
        // Binding fills every @BindView field and wires the @OnClick handlers; the fields are null
        // until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();

        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the tab resumes, so a name or avatar changed on a screen
        // opened from here shows on return.
        getData();
    }

    @Override
    public void onPhotoPickComplete(String url, String absPath) {
        super.onPhotoPickComplete(url, absPath);

        // An empty url means no photo was produced, so nothing is uploaded.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        mImageDatas = new ArrayList<>();
        mImageDatas.add(url);
        uploadImage(url, new ImageUpload.UpLoadImageListener() {
            @Override
            public void UpLoadSuccess(ArrayList<String> filePath) {
                // Only one image is sent, so the first returned path is the new avatar.
                ImageManager.Load(filePath.get(0), userIcon);
            }

            @Override
            public void UpLoadFail() {
                showToast("图片上传失败");
            }
        });
    }

    private void getData() {
        // A guest has no profile: its empty key would get 401 and close MainActivity at the start.
        // MainActivity itself sends a guest who opens this tab to LoginActivity.
        if (AppData.getInstance().getUsertype() == null) return;
        // The body carries the login key and a sign computed from that key joined to a fixed
        // suffix; it is serialized as JSON but posted with a text/plain media type.
        TextSevenBean sevenBean = new TextSevenBean();
        sevenBean.loginKey = AppData.getInstance().getUserLoginKey();
        sevenBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_SIGN_SALT_PLACEHOLDER");

        Gson gson = new Gson();
        String strEntity = gson.toJson(sevenBean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), strEntity);
        RequestClientBodyRaw.getInstance().queryAppUser(body)
                .subscribe(
                        new ProgressSubscriber<UserBean>(mContext) {
                            @Override
                            public void onNext(UserBean bean) {

                                // Any code other than 100 or 401 is ignored and leaves the current
                                // avatar and name on screen.
                                if (bean.code == 100) {

                                    isflag = true;
                                    // An empty thumb keeps whatever image userIcon already shows.
                                    if (!bean.data.thumb.equals("")) {
                                        ImageManager.Load2(bean.data.thumb, userIcon);
                                    }
                                    // tvBeans holds the user's name, whatever its id suggests.
                                    tvBeans.setText(bean.data.username);
                                } else if (bean.code == 401) {
                                    showToast("参数过期，请重新登录");
                                    startTo(LoginActivity.class);
                                    // Closing the host activity leaves the user on the login
                                    // screen instead of returning to this tab with an expired key.
                                    mContext.finish();
                                }
                            }
                        });
    }

    private void initData() {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("我的");
        // The key is read once here and captured by the listener, so the order screen gets the key
        // as it stood when the view was created.
        final String userLoginKey = AppData.getInstance().getUserLoginKey();
        dingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent =new Intent(getActivity(),DingDanActivity.class);
                intent.putExtra("userLoginKey", userLoginKey);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setstr(int which) {

    }

    /**
     * One handler serves nine bound rows; user_icon and my_Peopleln both open the same
     * profile-settings screen.
     */
    @OnClick({R.id.my_Peopleln, R.id.user_icon, R.id.qiuzhijilu, R.id.baojiajilu, R.id.jinengpeixun, R.id.jifenjilu, R.id.iv_set, R.id.about,R.id.ruanjian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_set:
                startTo(SettingActivity.class);
                break;
            case R.id.user_icon:
                startTo(SeetingPeopleActivity.class);
                break;
            case R.id.my_Peopleln:
                startTo(SeetingPeopleActivity.class);
                break;
            case R.id.qiuzhijilu:
                startTo(QiuzhiActivity.class);
                break;
            case R.id.baojiajilu:
                startTo(BaojiaActivity.class);
                break;
            case R.id.jinengpeixun:
                startTo(JiNengPeiXunActivity.class);
                break;
            case R.id.jifenjilu:
                startTo(IntegralActivity.class);
                break;
            case R.id.about:
                startTo(AboutWeActivity.class);
                break;
            case R.id.ruanjian:
                // Opens a web page in UpdateWebActivity, passing the page address and the screen
                // title as extras.
                Intent intent=new Intent(getContext(),UpdateWebActivity.class);
                intent.putExtra("url","https://www.parts-portal.example/list-93-1.html");
                intent.putExtra("name","下载");
                startActivity(intent);
                break;
        }
    }

    /**
     * The binding attaches this to the fragment's root view, so taps on blank parts of the page
     * land here and cause no action.
     */
    @OnClick()
    public void onViewClicked() {

    }

}
