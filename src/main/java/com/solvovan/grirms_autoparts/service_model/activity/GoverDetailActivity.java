/*
 * Shows one request and its reply using values passed in the starting Intent. initData copies six
 * string extras into fields, and getData writes them into views bound by ButterKnife. Nothing is
 * fetched; the back icon simply closes the screen.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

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

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.policy_model.activity.TimeUtils;

public class GoverDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.danwei)
    TextView danwei;
    @BindView(R.id.huifushijian)
    TextView huifushijian;
    @BindView(R.id.huifuxiangqing)
    TextView huifuxiangqing;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.chuangjianshijian)
    TextView chuangjianshijian;
    @BindView(R.id.neirong)
    TextView neirong;

    @BindView(R.id.search_btn)
    EditText searchBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_bottom)
    ImageView iconBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_gover_detail);
        // Binding must come after setContentView and before initData, which writes to tvTitle.
        ButterKnife.bind(this);
        initData();
        // getData must follow initData because it reads the fields that initData fills.
        getData();
    }

    private void getData() {

        title.setText(tvtitle);
        if (!(datetime==null)) {
            // datetime must be a numeric string. It is parsed to an int before
            // TimeUtils.timestampToString2 formats it, so non-digits or a value beyond int range
            // throw NumberFormatException.
            chuangjianshijian.setText("创建时间：" + TimeUtils.timestampToString2(Integer.valueOf(Integer.parseInt(datetime))));
        }
        neirong.setText(suqiuinfo);
        danwei.setText("回复单位：" + shenhebumen);
        huifuxiangqing.setText(replycontent);
        // The reply time is skipped for an empty string, whereas the creation time above is
        // skipped for null.
        if (!shenhetime.equals("")) {
            huifushijian.setText("回复时间：" + TimeUtils.timestampToString2(Integer.valueOf(Integer.parseInt(shenhetime))));
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private String tvtitle;
    private String datetime;
    private String suqiuinfo;
    private String shenhebumen;
    private String shenhetime;
    private String replycontent;

    /**
     * Each extra that is missing from the Intent leaves its field null.
     */
    private void initData() {
        tvTitle.setText("详情");
        tvtitle = getIntent().getStringExtra("title");
        datetime = getIntent().getStringExtra("datetime");
        suqiuinfo = getIntent().getStringExtra("suqiuinfo");
        shenhebumen = getIntent().getStringExtra("shenhebumen");
        shenhetime = getIntent().getStringExtra("shenhetime");
        replycontent = getIntent().getStringExtra("replycontent");
    }
}
