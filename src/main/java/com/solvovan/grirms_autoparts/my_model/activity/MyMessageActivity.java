/*
 * Shows and edits the signed-in company member's profile. On start, getD fetches the member record
 * and fills the avatar, user name, company name, taxpayer number and contact person. Picking a
 * photo uploads it and keeps the returned address in url, which getData later sends along with the
 * contact person's text. An expired login (code 401) on either request sends the user to
 * LoginActivity and closes this screen. Nothing is saved until the update button is pressed.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.solvovan.grirms_autoparts.common.base.BaseCameraActivity;
import com.solvovan.grirms_autoparts.common.seac.ImageUpload;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.bean.OneBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextSevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The company member's details (My tab of a company): avatar, user name, company name, taxpayer
 * number and contact person. The avatar and the contact person are saved through member/edit.
 */
public class MyMessageActivity extends BaseCameraActivity {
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
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.clickicon)
    LinearLayout clickicon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.qiye)
    TextView qiye;
    @BindView(R.id.nashui)
    TextView nashui;
    @BindView(R.id.firend)
    TextView firend;
    @BindView(R.id.seet_rootview)
    LinearLayout seetRootview;
    /**
     * The avatar sent on save: the member's current one, or the last one uploaded here.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_my_message);
        // Binding must follow setContentView, because Butter Knife looks up the annotated views in
        // the layout that was just set.
        ButterKnife.bind(this);
        tvTitle.setText("企业信息");
        getD();
    }

    /**
     * Requests the member record with loginKey and a sign that SignCore computes from the login
     * key plus a fixed suffix. The reply fills the views.
     */
    private void getD() {
        TextSevenBean bean = new TextSevenBean();
        bean.loginKey = AppData.getInstance().getUserLoginKey();
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SECRET");
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(bean));
        RequestClientBodyRaw.getInstance().queryAppUser(body).subscribe(new ProgressSubscriber<UserBean>(mContext) {
            @Override
            public void onNext(UserBean bean) {
                if (bean.code == 100) {
                    // url is taken only from a non-empty thumb. A member without an avatar leaves
                    // url null, and Gson leaves null fields out of the JSON by default, so a save
                    // sends no thumb.
                    if (!TextUtils.isEmpty(bean.data.thumb)) {
                        url = bean.data.thumb;
                        ImageManager.Load2(bean.data.thumb, userIcon);
                    }
                    name.setText(bean.data.username);
                    qiye.setText(bean.data.companyname);
                    nashui.setText(bean.data.taxpayernum);
                    firend.setText(bean.data.linkman);
                } else if (bean.code == 401) {
                    showToast("参数过期，请重新登录");
                    startTo(LoginActivity.class);
                    finish();
                }
            }
        });
    }

    @Override
    public void onPhotoPickComplete(String photoPath, String photoName) {
        super.onPhotoPickComplete(photoPath, photoName);
        // An empty path means no photo was given, so nothing is uploaded.
        if (TextUtils.isEmpty(photoPath)) {
            return;
        }
        // The upload returns a list of stored file names, and only the first one is used. It
        // becomes url and is shown at once. The member record changes only when the update button
        // calls getData.
        uploadImage(photoPath, new ImageUpload.UpLoadImageListener() {
            @Override
            public void UpLoadSuccess(ArrayList<String> fileNames) {
                url = fileNames.get(0);
                ImageManager.Load2(url, userIcon);
            }

            @Override
            public void UpLoadFail() {
                showToast("图片上传失败");
            }
        });
    }

    /**
     * Saves the avatar address and the contact person through queryAppUpdateUser. The contact
     * person is whatever text the firend view holds, which is the value loaded by getD.
     */
    private void getData() {
        OneBean bean = new OneBean();
        bean.loginKey = AppData.getInstance().getUserLoginKey();
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SECRET");
        bean.thumb = url;
        bean.linkman = firend.getText().toString();
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(bean));
        RequestClientBodyRaw.getInstance().queryAppUpdateUser(body).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
            @Override
            public void onNext(ObjectBean bean) {
                // Code 100 shows "modified successfully" and closes the screen. Code 401 goes back
                // to login. Any other code shows the server's own message and keeps the screen
                // open.
                if (bean.code == 100) {
                    showToast("修改成功");
                    finish();
                } else if (bean.code == 401) {
                    showToast("参数过期，请重新登录");
                    startTo(LoginActivity.class);
                    finish();
                } else {
                    showToast(bean.message);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.clickicon, R.id.updatebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.clickicon:
                // The camera or gallery popup is anchored on the root layout. The picked photo
                // comes back through onPhotoPickComplete.
                showCameraPopwindow(seetRootview, false);
                break;
            case R.id.updatebtn:
                getData();
                break;
        }
    }

    @OnClick()
    public void onViewClicked() {

    }
}
