/*
 * Filter screen with a keyword field and a grid of choices loaded from queryAppJiSaied. When the
 * reply arrives, two menu items are built from it and shown through a new MenuAdaptergray. This
 * activity is then set as that adapter's callback, whose onCallBack stores the picked id. OK
 * returns the trimmed keyword and the id with result code 10; tapping view closes without a
 * result.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.adapter.MenuAdaptergray;
import com.solvovan.grirms_autoparts.service_model.bean.JiSaibean;
import com.solvovan.grirms_autoparts.service_model.bean.TopbarMenuItem;

import java.util.ArrayList;
import java.util.List;

public class SkillScreenActivity extends Activity implements MenuAdaptergray.Callback {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.gridsai)
    GridView gridsai;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.sche_rootview)
    LinearLayout scheRootview;

    /**
     * Picked choice reported by the adapter callback; it is null until one is picked and is sent
     * as is by OK.
     */
    private String id;
    private MenuAdaptergray adapter;
    private Context context;
    /**
     * Grid items; each reply adds to it and nothing clears it.
     */
    private List<TopbarMenuItem> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is only tinted on API 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
    }
        setContentView(R.layout.activity_skill_screen);
        ButterKnife.bind(this);
        context = this;
        initData();
        // Runs after bind so gridsai exists when the reply sets its adapter.
        getData();

    }

    private void getData() {
        RequestClient.getInstance().queryAppJiSaied().subscribe(new ProgressSubscriber<JiSaibean>(this) {
            @Override
            public void onNext(JiSaibean jiSaibean) {
                // Only these two entries of the reply become grid items, each built from its
                // linkageid and name.
                data.add(new TopbarMenuItem(jiSaibean.data._$3436.linkageid,jiSaibean.data._$3436.name));
                data.add(new TopbarMenuItem(jiSaibean.data._$3437.linkageid,jiSaibean.data._$3437.name));
                // The adapter is created per response. The callback is attached in attachAdapterCallback
                // right after.
                adapter = new MenuAdaptergray(context, data);
                gridsai.setAdapter(adapter);
                attachAdapterCallback();
            }
        });
    }

    private void initData() {

    }

    /**
     * Needs the adapter that getData's reply creates, and is called only from there.
     */
    private void attachAdapterCallback() {
        adapter.setCallback(this);
    }
    @OnClick({R.id.view, R.id.et_search, R.id.tv_reset, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view:
                finish();
                break;
            // Reset has no action: the keyword and picked id stay.
            case R.id.tv_reset:
                break;
            case R.id.tv_ok:
                // OK sends the trimmed keyword as "title" and the picked id as "id" with result
                // code 10.
                String db = etSearch.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("title", db); intent.putExtra("id", id);
                setResult(10, intent);
                // 关闭子页面
                finish();
                break;
        }
    }

    @Override
    public void onCallBack(String s) {
        id = s;
    }
}
