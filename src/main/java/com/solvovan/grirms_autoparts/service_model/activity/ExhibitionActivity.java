/*
 * Lists the entries of category "42" in a RecyclerView and opens a search screen for that
 * category. onCreate stores the instance in a static field, inflates the layout, binds views with
 * ButterKnife, sets up the title, adapter and search icon, then loads the first page of ten
 * through queryAppHanglist. The static reference is handed to SupplySearchHistoryActivity when
 * searching, and onDestroy clears it only if it still points at this instance.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.adapter.ExhibitionAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.ExhibiBean;
import com.solvovan.grirms_autoparts.service_model.bean.LawBean;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplySearchHistoryActivity;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.icon_bottom)
    ImageView iconBottom;
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.goverlist)
    RecyclerView goverlist;
    @BindView(R.id.search_btn)
    EditText searchBtn;
    private ExhibitionAdapter adapter;
    private List<LawBean> bean;
    private int page = 1;// 分页
    private int num = 10;

    /**
     * Static reference to the live instance, passed to
     * SupplySearchHistoryActivity.mActivityHistory2 when the search opens.
     */
    public static Activity exhibitionActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(ExhibitionActivity.this, getResources().getColor(R.color.color4E80F5),0  );
        }
        exhibitionActivity=ExhibitionActivity.this;
        setContentView(R.layout.activity_exhibition);
        // Must follow setContentView, since ButterKnife looks the bound ids up in the inflated
        // layout.
        ButterKnife.bind(this);
        initData();
        getData();
    }

    private void initData() {
        tvTitle.setText("行业展会");
        ivSelect.setVisibility(View.VISIBLE);
        adapter = new ExhibitionAdapter(mContext);
        goverlist.setLayoutManager(new LinearLayoutManager(this));
        goverlist.setAdapter(adapter);
        bean = new ArrayList<>();
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes flag 2 and catid 42, the same category this screen loads.
                SupplySearchHistoryActivity.mActivityHistory2=exhibitionActivity;
                Intent call = new Intent(ExhibitionActivity.this, SupplySearchHistoryActivity.class);
                call.putExtra("flag", 2);
                call.putExtra("catid",42);
                startActivity(call);
            }
        });
    }

    private void getData() {
        // Only the first page is requested: page stays 1 and num 10 for the life of the screen.
        RequestClient.getInstance().queryAppHanglist("contentlist","list","42",page,num).subscribe(new ProgressSubscriber<ExhibiBean>(mContext) {
            @Override
            public void onNext(ExhibiBean exhibiBean) {
                adapter.setDataRefresh(exhibiBean.data);
            }
        });
    }

    /**
     * initData runs after ButterKnife.bind and replaces this listener on iv_select, so in practice
     * only iv_back reaches this switch.
     */
    @OnClick({R.id.iv_back, R.id.iv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance being destroyed from clearing a newer
        // instance's reference.
        if (exhibitionActivity == this) {
            exhibitionActivity = null;
        }
        super.onDestroy();
    }

}
