/*
 * Shows and edits the signed-in user's profile: avatar, name, sex, birthday and contact person.
 * onCreate binds the views, builds the three-entry sex list from an embedded JSON string, then
 * calls getD to fetch the profile and fill the fields. Taps open a camera popup for a new avatar,
 * a bottom picker for sex, or a date popup for birthday. Each choice lands in a text view, or in
 * mImageDatas with flag set to 2 for an uploaded avatar. The update button calls getData, which
 * reads those views back, maps the sex label to its code and posts the changes; a 401 reply from
 * either request sends the user to LoginActivity and closes this screen.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseCameraActivity;
import com.solvovan.grirms_autoparts.common.seac.ImageUpload;
import com.solvovan.grirms_autoparts.common.weight.CommonPopWindow;
import com.solvovan.grirms_autoparts.common.weight.GetConfigReq;
import com.solvovan.grirms_autoparts.common.weight.PickerScrollView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.bean.TextEightBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextSevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.network.weight.SelectTimeData;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements CommonPopWindow.ViewClickListener so the sex picker popup built in
 * setAddressSelectorPopup calls back into getChildView with its inflated layout.
 */
public class SeetingPeopleActivity extends BaseCameraActivity implements CommonPopWindow.ViewClickListener {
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
    @BindView(R.id.mine_psd)
    LinearLayout minePsd;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.mine_email1)
    LinearLayout mineEmail1;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.mine_phone2)
    LinearLayout minePhone2;
    @BindView(R.id.birtday)
    TextView birtday;
    @BindView(R.id.mine_email)
    LinearLayout mineEmail;
    @BindView(R.id.firend)
    EditText firend;
    @BindView(R.id.mine_phone)
    LinearLayout minePhone;
    @BindView(R.id.seet_rootview)
    LinearLayout seetRootview;
    /**
     * Filled once by initData and read by getChildView, which also takes index 0, so the picker
     * relies on initData having parsed a ret of 0.
     */
    private List<GetConfigReq.DatasBean> datasBeanList;
    //性别参数，1：男，2：女，3：保密
    int sexflag;
    /**
     * Sex label chosen in the picker but not yet confirmed; it is copied into the sex view only
     * when the confirm button is tapped.
     */
    private String categoryName;
    /**
     * Stays 1 until an avatar upload succeeds, then becomes 2; getData sends the uploaded path
     * only while it is 2.
     */
    private int flag = 1;
    /**
     * Recreated on every photo pick, so it holds at most the latest upload, at index 0.
     */
    private List<String> mImageDatas;

    /**
     * A new date popup is built on each birthday tap and kept here.
     */
    SelectTimeData startTimePop;
    /**
     * Avatar address from the server; getData resends it unchanged when no new upload is
     * available, and it stays null if the server's thumb was empty.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is only set on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }


        // The layout must be set before binding, because the binding looks views up in the
        // window's decor view; initData needs tvTitle and name bound, and getD fills bound views
        // when it answers.
        setContentView(R.layout.activity_seeting_people);
        ButterKnife.bind(this);
        initData();
        getD();
    }

    /**
     * Builds a request holding the login key and a signature derived from that key, sends it as a
     * text/plain JSON body, and fills the profile views from the reply.
     */
    private void getD() {
        TextSevenBean bean = new TextSevenBean();

        bean.loginKey = AppData.getInstance().getUserLoginKey();
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SECRET");

        String str = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), str);

        RequestClientBodyRaw.getInstance().queryAppUser(body).subscribe(new ProgressSubscriber<UserBean>(mContext) {
            @Override
            public void onNext(UserBean bean) {
                // Code 100 means success. An empty thumb leaves the current icon and url
                // untouched.
                if (bean.code == 100) {
                    if(!bean.data.thumb.equals("")){
                        url = bean.data.thumb;
                        ImageManager.Load(bean.data.thumb, userIcon);

                    }
                    name.setText(bean.data.username);
                    // Maps the server's sex code to its label, e.g. "2" becomes 女; any other code
                    // leaves brand null, and null is what reaches setText.
                    String brand = null;
                    if (bean.data.sex.equals("1")) {
                        brand = "男";
                    }
                    if (bean.data.sex.equals("2")) {
                        brand = "女";
                    }
                    if (bean.data.sex.equals("3")) {
                        brand = "保密";
                    }

                    sex.setText(brand);
                    birtday.setText(bean.data.birthday);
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
        if (TextUtils.isEmpty(photoPath)) {
            return;
        }
        mImageDatas = new ArrayList<>();
        uploadImage(photoPath, new ImageUpload.UpLoadImageListener() {
            @Override
            public void UpLoadSuccess(ArrayList<String> fileNames) {
                mImageDatas.add(fileNames.get(0));
                flag = 2;
                ImageManager.Load(mImageDatas.get(0),userIcon);
            }

            @Override
            public void UpLoadFail() {
                showToast("图片上传失败");
            }
        });

    }

    /**
     * Opens the sex picker as a bottom popup 30% of the screen tall, e.g. 2000 px gives
     * Math.round(600.0) = 600 px, with this activity as listener so getChildView wires up its
     * content.
     */
    private void setAddressSelectorPopup(View view) {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int popupHeight = Math.round(screenHeight * 0.3F);
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_picker_selector_bottom)//设置自定义的布局
                .setAnimationStyle(R.style.PopMenuAnimation)//设置动画
                .setBackgroundDrawable(new BitmapDrawable())//设置背景颜色
                .setSize(LinearLayout.LayoutParams.MATCH_PARENT, popupHeight)//设置宽高
                .setViewOnClickListener(this)//设置View的点击事件
                .setBackgroundDarkEnable(true)//true:屏幕变暗
                .setBackgroundAlpha(0.7f)//设置屏幕变暗的透明度
                .setBackgroundDrawable(new ColorDrawable(999999))//设置屏幕变暗的背景颜色
                .build(SeetingPeopleActivity.this)
                .showAsBottom(view);
    }

    /**
     * Collects the edited fields into an update request, signed the same way as in getD, and posts
     * it. The name is never read, since initData makes it read-only.
     */
    private void getData() {
        TextEightBean bean = new TextEightBean();
        // The new upload is preferred only when flag is 2 and the list still holds it; otherwise
        // the server's original url is sent.
        if(flag==2&&mImageDatas.size()!=0){
            bean.thumb = mImageDatas.get(0);
        }else {
            bean.thumb =url;
        }

        bean.loginKey = AppData.getInstance().getUserLoginKey();
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SECRET");
        // Label to code: 男 gives 1, 女 gives 2, 保密 gives 3. A label matching none leaves sexflag at
        // its previous value, 0 if never set.
        if (sex.getText().toString() != null) {
            if (sex.getText().toString().equals("男")) {
                sexflag = 1;
            }
            if (sex.getText().toString().equals("女")) {
                sexflag = 2;
            }
            if (sex.getText().toString().equals("保密")) {
                sexflag = 3;
            }
            bean.sex = sexflag;
        }
        // Birthday and contact person are sent exactly as the views show them, including empty
        // text.
        if (birtday.getText().toString() != null) {
            bean.birthday = birtday.getText().toString();
        }
        if (firend.getText().toString() != null) {
            bean.linkman = firend.getText().toString();
        }
        String str = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), str);

        RequestClientBodyRaw.getInstance().queryAppUpdateUser(body).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
            @Override
            public void onNext(ObjectBean bean) {
                // Success toasts and closes the screen; any code other than 100 or 401 shows the
                // server's message and keeps the screen open for another try.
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


    /**
     * Sets the title, makes the name field read-only, and parses a fixed JSON list whose entries
     * 男, 女 and 保密 become the picker's rows in that order.
     */
    private void initData() {
        tvTitle.setText("查看个人信息");
        name.setEnabled(false);
        String result = "{\"ret\":0,\"msg\":\"succes,\"," +
                "\"datas\":[" +
                "{\"ID\":\"  0\"," +
                "\"categoryName\":\"男\"," +
                "\"state\":\"1\"" +
                "}," +
                "{\"ID\":\"1\"," +
                "\"categoryName\":\"女\"," +
                "\"state\":\"1\"" +
                "},{\"ID\":\"2\"," +
                "\"categoryName\":\"保密\"," +
                "\"state\":\"1\"" +
                "}]" +
                "}";
        GetConfigReq entity = new Gson().fromJson(result, GetConfigReq.class);
        // The list is taken only when ret is 0; otherwise datasBeanList stays null.
        if (entity.getRet() == 0) {
            datasBeanList = entity.getDatas();
        }
    }

    @OnClick({R.id.iv_back, R.id.mine_psd, R.id.sex, R.id.birtday, R.id.updatebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mine_psd:
                showCameraPopwindow(seetRootview, false );
                break;
            case R.id.sex:
                setAddressSelectorPopup(seetRootview);
                break;
            case R.id.updatebtn:
                getData();
                break;
            case R.id.birtday:
                // The chosen date string goes straight into birtday, which getData later sends as
                // is.
                startTimePop = new SelectTimeData(mContext, new SelectTimeData.OnCallback() {
                    @Override
                    public void onCallback(String dateTime) {
                        birtday.setText(dateTime);

                    }
                });
                //四个参数 parent,Gravity,x,y
                startTimePop.showAtLocation(seetRootview, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_picker_selector_bottom) {
            TextView guanbi = (TextView) view.findViewById(R.id.img_guanbi);
            TextView cancle = view.findViewById(R.id.img_cancle);
            PickerScrollView address = view.findViewById(R.id.address);
            address.setData(datasBeanList);
            address.setSelected(0);//默认显示第一个item上
            // This is the value applied if the user confirms without scrolling: the entry shown
            // selected, index 0.
            categoryName = datasBeanList.get(0).getCategoryName();
            address.setOnSelectListener(new PickerScrollView.onSelectListener() {
                @Override
                public void onSelect(GetConfigReq.DatasBean pickers) {
                    categoryName = pickers.getCategoryName();
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();

                }
            });
            guanbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    sex.setText(categoryName);
                }
            });

        }
    }

}
