/*
 * Shows one project's detail screen. onCreate reads the project id from the Intent, builds a
 * horizontal tab strip and the starting detail fragment, and then posts a request for the
 * project's record. When the reply arrives, the project state chooses the status label, its colour
 * and the tab label array that fills the strip. Tapping a tab maps its label to a tab number, and
 * selectTab swaps among three fragments held in one FrameLayout by hiding the current one and
 * showing or first adding the chosen one. mIndex and currentFragment together track the visible
 * fragment and must change together.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.TargetThreeDetailAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.ProjectShenBaoBean;
import com.solvovan.grirms_autoparts.my_model.bean.SevenBean;
import com.solvovan.grirms_autoparts.my_model.fragment.DaoweiFragment;
import com.solvovan.grirms_autoparts.my_model.fragment.ProjectDetailFragment;
import com.solvovan.grirms_autoparts.my_model.fragment.UseFragment;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.share.Constants;
import com.solvovan.grirms_autoparts.util.AppData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProjectDetailActivity extends BaseActivity implements TargetThreeDetailAdapter.OnClickListener {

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
    @BindView(R.id.TargetDetail_recycle)
    RecyclerView TargetDetailRecycle;
    @BindView(R.id.flContent)
    FrameLayout flContent;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.title)
    TextView title;
    /**
     * Stays null until the network reply arrives, and stays null if the reply's state is not 1, 2
     * or 3, so the tab strip shows nothing in those cases.
     */
    private TargetThreeDetailAdapter targetDetailAdapter;
    private FragmentManager manager;
    private ProjectDetailFragment projectDetailFragment;
    private DaoweiFragment daoweiFragment;
    private UseFragment useFragment;
    /**
     * The fragment hidden by the next selectTab call; it must always be the fragment that is
     * currently shown in flContent.
     */
    private Fragment currentFragment;
    /**
     * Project id taken from the Intent extra "dataid"; it is sent in the request and passed to
     * each fragment as its "dataid" argument.
     */
    private String dataid;
    private String statuss;

    private int horizontalAdapterPositon = 0;

    /**
     * Tab number of the visible fragment: 1 is detail, 2 is funds arrival and 3 is funds usage. It
     * starts at 1 because initData shows the detail fragment first.
     */
    private int mIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_project_detail);
        ButterKnife.bind(this);
        dataid = getIntent().getStringExtra("dataid");
        statuss = getIntent().getStringExtra("status");
        // initData must run before getData, because the reply handler fills the RecyclerView whose
        // layout manager initData sets.
        initData();
        getData();
    }

    /**
     * Posts one request for this project's record and fills the header views from the reply on the
     * subscriber callback.
     */
    private void getData() {
        SevenBean bean = new SevenBean();
        bean.loginKey = AppData.getInstance().getUserLoginKey();
        // The signature is SignCore's digest of the login key joined to a fixed suffix; the login
        // key is also sent in clear as bean.loginKey.
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT");
        bean.modelid = "22";
        bean.dataid = dataid;
        // The bean is serialized to JSON, but the body is labelled text/plain.
        String s = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"),
                s);
        RequestClientBodyRaw.getInstance().queryAppXMdetail(requestBody)
                .subscribe(new ProgressSubscriber<ProjectShenBaoBean>(mContext) {
            @Override
            public void onNext(ProjectShenBaoBean projectShenBaoBean) {
                ProjectShenBaoBean.DataBean.ProjectinfoBean projectinfo = projectShenBaoBean.getData().getProjectinfo();
                name.setText("发文单位：" + projectShenBaoBean.getData().getUsername());
                title.setText(projectShenBaoBean.getData().getTitle());
                Log.e("po", projectinfo.getState() + "");
                // The adapter and its click listener are attached only at this point. Before the
                // reply arrives, tab taps cannot reach onClick.
                if (projectinfo.getState().equals("1")) {
                    targetDetailAdapter = new TargetThreeDetailAdapter(ProjectDetailActivity.this);
                    TargetDetailRecycle.setAdapter(targetDetailAdapter);
                    targetDetailAdapter.setOnClickListener(ProjectDetailActivity.this);
                    status.setText("待审核");
                    status.setTextColor(getResources().getColor(R.color.color497CFB));
                    // States 1 and 3 fill the strip from GroupProject2, and state 2 fills it from
                    // GroupProject.
                    targetDetailAdapter.setData(Constants.GroupProject2);
                } else if (projectinfo.getState().equals("2")) {
                    targetDetailAdapter = new TargetThreeDetailAdapter(ProjectDetailActivity.this);
                    TargetDetailRecycle.setAdapter(targetDetailAdapter);
                    targetDetailAdapter.setOnClickListener(ProjectDetailActivity.this);
                    status.setText("已通过");
                    status.setTextColor(getResources().getColor(R.color.color00CA8D));
                    targetDetailAdapter.setData(Constants.GroupProject);
                } else if (projectinfo.getState().equals("3")) {
                    targetDetailAdapter = new TargetThreeDetailAdapter(ProjectDetailActivity.this);
                    TargetDetailRecycle.setAdapter(targetDetailAdapter);
                    targetDetailAdapter.setOnClickListener(ProjectDetailActivity.this);
                    status.setText("未通过");
                    status.setTextColor(getResources().getColor(R.color.colorF22A24));
                    targetDetailAdapter.setData(Constants.GroupProject2);
                }
            }
        });
    }


    /**
     * Sets the title, makes the tab strip scroll horizontally and puts the detail fragment into
     * flContent as the starting tab.
     */
    private void initData() {
        tvTitle.setText("项目详情");
        LinearLayoutManager linearLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        TargetDetailRecycle.setLayoutManager(linearLayout);
        manager = getSupportFragmentManager();
        initFragment();
        // The detail fragment is the starting tab, matching mIndex = 1. Fragments restored after
        // recreation are dropped so only it sits in flContent.
        FragmentTransaction initial = manager.beginTransaction();
        for (Fragment restored : manager.getFragments()) {
            if (restored.getId() == R.id.flContent) {
                initial.remove(restored);
            }
        }
        // commit schedules the transaction rather than running it at once, so the fragment is not
        // yet attached when the next lines run.
        initial.add(R.id.flContent, projectDetailFragment).commit();
        currentFragment = projectDetailFragment;
        // The detail fragment gets the project id as its "dataid" argument, and onResume is then
        // called on it directly.
        Bundle bundle = new Bundle();
        bundle.putString("dataid", dataid);
        currentFragment.setArguments(bundle);
        currentFragment.onResume();
    }

    private void initFragment() {
        projectDetailFragment = new ProjectDetailFragment();
        daoweiFragment = new DaoweiFragment();
        useFragment = new UseFragment();
    }

    /**
     * Both the back icon and the title are routed here, but only the back icon has a case: it
     * closes the screen, and title clicks do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onClick(int position) {
        horizontalAdapterPositon = position;
        if ("详细信息".equals(Constants.GroupProject[horizontalAdapterPositon])) {
            selectTab(1);
        }
        if ("专项资金到位情况".equals(Constants.GroupProject[horizontalAdapterPositon])) {
            selectTab(2);
        }
        if ("专项资金使用情况".equals(Constants.GroupProject[horizontalAdapterPositon])) {
            selectTab(3);
        }
    }

    /**
     * Shows the fragment for tab 1, 2 or 3 in flContent. On the first visit a fragment is added,
     * and on later visits it is shown; the previous one is hidden, not removed, so its state is
     * kept.
     */
    public void selectTab(int position) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // Selecting the tab already visible returns at once, and the transaction begun above is
        // never committed.
        if (mIndex == position) {
            return;
        }
        mIndex = position;
        switch (mIndex) {
            //详细信息
            case 1:
                // isAdded tells whether this fragment has already been put in flContent, so it is
                // never added twice. For example, going 1→2→1→2 adds the funds-arrival fragment
                // once and shows it the second time.
                if (projectDetailFragment.isAdded()) {
                    fragmentTransaction.hide(currentFragment).show(projectDetailFragment).commit();
                } else {
                    fragmentTransaction.hide(currentFragment).add(R.id.flContent, projectDetailFragment).commit();
                }
                currentFragment = projectDetailFragment;
                break;
            //专项资金到位情况
            case 2:
                if (daoweiFragment.isAdded()) {
                    fragmentTransaction.hide(currentFragment).show(daoweiFragment).commit();
                } else {
                    fragmentTransaction.hide(currentFragment).add(R.id.flContent, daoweiFragment).commit();
                }
                currentFragment = daoweiFragment;
                // Each switch to tab 2 or 3 rewrites that fragment's "dataid" argument and calls
                // its onResume directly.
                Bundle bundle = new Bundle();
                bundle.putString("dataid", dataid);
                currentFragment.setArguments(bundle);
                currentFragment.onResume();
                break;
            //专项资金使用情况
            case 3:
                if (useFragment.isAdded()) {
                    fragmentTransaction.hide(currentFragment).show(useFragment).commit();
                } else {
                    fragmentTransaction.hide(currentFragment).add(R.id.flContent, useFragment).commit();
                }
                currentFragment = useFragment;
                Bundle bundle1 = new Bundle();
                bundle1.putString("dataid", dataid);
                currentFragment.setArguments(bundle1);
                currentFragment.onResume();
                break;
        }
    }
}
