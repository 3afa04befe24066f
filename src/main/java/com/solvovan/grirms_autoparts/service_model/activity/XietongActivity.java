/*
 * Shows a screen with a horizontal row of category tabs above a content area that holds one of
 * five fragments at a time. The first fragment is added when the screen is built, and the tab
 * names arrive from a request made in onResume while the list is still empty. A tap on a tab maps
 * its name to an index, and selectTab hides the current fragment and shows or adds the chosen one.
 * The header buttons open a search screen, run a user check, or leave the screen. The islogin
 * flag, set when the user check answers 401, decides whether leaving returns to MainActivity.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.MainActivity;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.my_model.adapter.TargetFourDetailAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.TextSevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.bean.XieBean;
import com.solvovan.grirms_autoparts.service_model.fragment.xietong.GongchengFragment;
import com.solvovan.grirms_autoparts.service_model.fragment.xietong.JigouFragment;
import com.solvovan.grirms_autoparts.service_model.fragment.xietong.JishuFragment;
import com.solvovan.grirms_autoparts.service_model.fragment.xietong.PeixunFragment;
import com.solvovan.grirms_autoparts.service_model.fragment.xietong.QiyeNanTiFragment;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Describe 协同创新中心
 */
public class XietongActivity extends BaseActivity implements TargetFourDetailAdapter.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.TargetDetail_recycle)
    RecyclerView TargetDetailRecycle;
    @BindView(R.id.flContent)
    FrameLayout flContent;
    @BindView(R.id.iv_xuan)
    ImageView sv_xuan;


    private TargetFourDetailAdapter targetDetailAdapter;
    /**
     * Last tab position tapped; it is stored but not read anywhere in this class.
     */
    private int horizontalAdapterPositon = 0;
    /**
     * Index of the visible tab, from 1 to 5; it starts at 1 because initData shows jishuFragment,
     * so choosing that tab again does nothing.
     */
    private int mIndex = 1;

    private FragmentManager manager;
    private JishuFragment jishuFragment;
    private PeixunFragment peixunFragment;
    private GongchengFragment gongchengFragment;
    private JigouFragment jigouFragment;
    private QiyeNanTiFragment qiyeNanTiFragment;

    /**
     * Fragment that selectTab hides before showing the next one; it must always be the one now
     * visible in flContent.
     */
    private Fragment currentFragment;
    /**
     * Set to this screen in initData and cleared in onDestroy while it still points at this
     * instance.
     */
    public static Activity xietongActivity;

    /**
     * Category names in server order; the tab row, the name checks in onClick and the search
     * extras all index into this same list.
     */
    private List<String> xieB = new ArrayList<>();
    /**
     * Becomes true only after the user check answers 401 and the login screen is opened.
     */
    private boolean islogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_xietong);
        ButterKnife.bind(this);
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The names are fetched only while the list is empty, so returning to the screen after a
        // successful load sends no new request.
        if (xieB.size() <= 0) {
            RequestClient.getInstance().queryAppXie("categorytwolist", "67")
                    .subscribe(new ProgressSubscriber<XieBean>(mContext) {
                        @Override
                        public void onNext(XieBean xieBean) {
                            // A fresh list replaces the old one before it is filled, and the
                            // adapter is given that same list.
                            xieB = new ArrayList<String>();
                            for (int i = 0; i < xieBean.data.size(); i++) {
                                xieB.add(xieBean.data.get(i).catname);
                            }

                            targetDetailAdapter.setdata(xieB);
                        }
                    });
        }
    }

    private void initData() {
        // Runs after ButterKnife.bind in onCreate, so all bound views are already set.
        xietongActivity = mContext;
        tvTitle.setText("协同创新中心");
        ivSelect.setVisibility(View.VISIBLE);
        targetDetailAdapter = new TargetFourDetailAdapter(mContext);
        targetDetailAdapter.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        TargetDetailRecycle.setLayoutManager(linearLayoutManager3);
        TargetDetailRecycle.setAdapter(targetDetailAdapter);
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Fragments restored after recreation are dropped so only the new set below sits in flContent.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getId() == R.id.flContent) {
                transaction.remove(fragment);
            }
        }
        // The five fragments must exist before the add below and before selectTab runs.
        initFragment();
        transaction.add(R.id.flContent, jishuFragment).commit();
        currentFragment = jishuFragment;
    }

    private void initFragment() {
        jishuFragment = new JishuFragment();
        peixunFragment = new PeixunFragment();
        gongchengFragment = new GongchengFragment();
        jigouFragment = new JigouFragment();
        qiyeNanTiFragment = new QiyeNanTiFragment();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键：登录后回到首页，否则直接关闭
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The trip to MainActivity with flag "fuwu" happens only when a user type is stored
            // and this screen has sent the user to log in. The screen finishes in either case, and
            // the back key is consumed.
            if (AppData.getInstance().getUsertype() != null && islogin) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("flag", "fuwu");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                finish();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.iv_back, R.id.iv_select, R.id.iv_xuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same exit rule as the back key: MainActivity is opened only after a 401 led to
                // the login screen and a user type is now stored.
                if (AppData.getInstance().getUsertype() != null && islogin) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("flag", "fuwu");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                    finish();
                }
                finish();
                break;
            case R.id.iv_select:
                // The search screen needs three category names, so it is not opened until at least
                // three have loaded.
                if (xieB.size() < 3) {
                    break;
                }
                Intent intent = new Intent(this, XieTongSearchHistoryActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("radio1", xieB.get(0));
                intent.putExtra("radio2", xieB.get(1));
                intent.putExtra("radio3", xieB.get(2));
                startActivity(intent);
                break;
            case R.id.iv_xuan:
                TextSevenBean sevenBean = new TextSevenBean();
                // The body is the login key plus a signature of that key with a fixed suffix, sent
                // as JSON in a text/plain request.
                sevenBean.loginKey = AppData.getInstance().getUserLoginKey();
                sevenBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_SIGN_SALT_PLACEHOLDER");
                Gson gson = new Gson();
                String json = gson.toJson(sevenBean);
                RequestBody raw = RequestBody.create(MediaType.parse("text/plain"), json);
                RequestClientBodyRaw.getInstance().queryAppUser(raw)
                        .subscribe(new ProgressSubscriber<UserBean>(this) {
                            @Override
                            public void onNext(UserBean bean) {
                                // Only code 100 with company status 20 or 10 leads to an action.
                                // Other codes and other statuses do nothing.
                                if (bean.code == 100) {
                                    if (bean.data.companystatus == 20) {
                                        Toast.makeText(XietongActivity.this, "此模块内容仅向已认证企业用户开放！", Toast.LENGTH_SHORT).show();
                                    } else if (bean.data.companystatus == 10) {
                                        Intent intent = new Intent(XietongActivity.this, SubmitExpertDataActivity.class);
                                        intent.putExtra("formid", "52");
                                        startActivity(intent);
                                    }
                                } else if (bean.code == 401) {
                                    // Recording the redirect here lets the back button or back key
                                    // later return to MainActivity.
                                    islogin = true;
                                    Toast.makeText(XietongActivity.this, "请先登录！", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(XietongActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void onClick(int position) {
        horizontalAdapterPositon = position;
        if ("揭榜挂帅".equals(xieB.get(position))) {
            ivSelect.setVisibility(View.VISIBLE);
            selectTab(1);
        }
        if ("培训计划".equals(xieB.get(position))) {
            ivSelect.setVisibility(View.VISIBLE);
            selectTab(2);
        }
        if ("工程师资料库".equals(xieB.get(position))) {
            ivSelect.setVisibility(View.VISIBLE);
            selectTab(3);
        }
        if ("机构设置".equals(xieB.get(position))) {
            // For the fourth label the select icon is made INVISIBLE, which keeps its layout
            // space, while the other labels show it.
            ivSelect.setVisibility(View.INVISIBLE);
            selectTab(4);
        }
        if ("企业难题解答".equals(xieB.get(position))) {
            ivSelect.setVisibility(View.VISIBLE);
            selectTab(5);
        }

    }

    /**
     * Does nothing when index equals mIndex. For a new index it hides currentFragment and shows
     * the target fragment, adding it first if needed. For example, with mIndex 1, selectTab(3)
     * hides jishuFragment and adds gongchengFragment; a second selectTab(3) then returns early. An
     * index outside 1 to 5 updates mIndex but commits nothing.
     */
    public void selectTab(int index) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (mIndex == index) {
            return;
        }
        mIndex = index;
        switch (index) {
            case 1:
                sv_xuan.setVisibility(View.GONE);
                if (jishuFragment.isAdded()) {
                    transaction.hide(currentFragment).show(jishuFragment).commit();
                } else {
                    transaction.hide(currentFragment).add(R.id.flContent, jishuFragment).commit();
                }
                currentFragment = jishuFragment;
                break;
            case 2:
                sv_xuan.setVisibility(View.GONE);
                if (peixunFragment.isAdded()) {
                    transaction.hide(currentFragment).show(peixunFragment).commit();
                } else {
                    transaction.hide(currentFragment).add(R.id.flContent, peixunFragment).commit();
                }
                currentFragment = peixunFragment;
                break;
            case 3:
                sv_xuan.setVisibility(View.GONE);
                if (gongchengFragment.isAdded()) {
                    transaction.hide(currentFragment).show(gongchengFragment).commit();
                } else {
                    transaction.hide(currentFragment).add(R.id.flContent, gongchengFragment).commit();
                }
                currentFragment = gongchengFragment;
                break;
            case 4:
                sv_xuan.setVisibility(View.GONE);
                if (jigouFragment.isAdded()) {
                    transaction.hide(currentFragment).show(jigouFragment).commit();
                } else {
                    transaction.hide(currentFragment).add(R.id.flContent, jigouFragment).commit();
                }
                currentFragment = jigouFragment;
                break;
            case 5:
                // Only the fifth tab shows the iv_xuan button, and every other tab sets it to
                // GONE.
                sv_xuan.setVisibility(View.VISIBLE);
                if (qiyeNanTiFragment.isAdded()) {
                    transaction.hide(currentFragment).show(qiyeNanTiFragment).commit();
                } else {
                    transaction.hide(currentFragment).add(R.id.flContent, qiyeNanTiFragment).commit();
                }
                currentFragment = qiyeNanTiFragment;
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only while it points at this instance, so a newer instance
        // that has already set it keeps its reference.
        if (xietongActivity == this) {
            xietongActivity = null;
        }
        super.onDestroy();
    }

}
