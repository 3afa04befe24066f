/*
 * Shows the signed-in user's point total and a list of point entries, fetched once when the screen
 * is created. onCreate tints the status bar, inflates the layout and binds views. initData then
 * prepares the title and adapter, and getData sends a signed request. The response callback writes
 * the total into jifen, hands the entry list to the adapter, and attaches the adapter to
 * integrallist. A tap on the back icon closes the screen.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.IntegralAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.Integralbean;
import com.solvovan.grirms_autoparts.my_model.bean.JfBean;
import com.solvovan.grirms_autoparts.my_model.bean.SixBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IntegralActivity extends BaseActivity {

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
    @BindView(R.id.jifen)
     TextView jifen;
    @BindView(R.id.integrallist)
     ListView integrallist;
    private List<Integralbean> bean;
    private IntegralAdapter adapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar tint is applied only on Lollipop and later; older devices keep their
        // default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this,getResources().getColor(R.color.color4E80F5),0);
        }
        setContentView(R.layout.activity_integral);
        // Binding must come after setContentView and before initData, because initData writes to
        // tvTitle.
        ButterKnife.bind(this);
        initData();
        getData();

    }

    private void initData() {
        tvTitle.setText("积分记录");
        // The adapter is created before getData, so the response callback always has an adapter to
        // refresh.
        adapter = new IntegralAdapter(mContext);
        bean = new ArrayList<>();
    }

    private void getData() {
        // This local request object shadows the bean field. It carries the login key and a
        // signature that SignCore computes over that key plus a fixed suffix, and Gson serializes
        // it into a text/plain body.
        SixBean bean = new SixBean();
        bean.loginKey = (AppData.getInstance().getUserLoginKey());
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey()+"_SIGN_SALT_PLACEHOLDER");
        String info = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), info);
        RequestClientBodyRaw.getInstance().queryAppJF(body).subscribe(new ProgressSubscriber<JfBean>(mContext) {
            @Override
            public void onNext(JfBean jfBean) {
                // Code 50 means no data and only shows a toast. Every other code is treated as
                // success and reads jfBean.data.
                if (jfBean.code == 50) {
                    Toast.makeText(IntegralActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                } else {
                    jifen.setText(jfBean.data.point);
                    adapter.setDataRefresh(jfBean.data.pointlist);
                    // The adapter is attached only after its data is set, so the list stays empty
                    // until a successful response arrives.
                    integrallist.setAdapter(adapter);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ln_title})
    public void onViewClicked(View vi) {
        // Both the back icon and the title container route here, but only the back icon closes the
        // activity; title clicks do nothing.
        if (vi.getId() == R.id.iv_back) {
            finish();
        }
    }
}
