/*
 * Shows a paged list fetched from the formguidelist endpoint, with pull-to-refresh, load-more and
 * an edit mode with check boxes. getData() posts a request for the current page through the shared
 * CoreHttpHelper. The answer comes back in onHttpPost under request code 100299, which passes page
 * 1 to setDataRefresh and later pages to setAllDataRefresh. Refresh resets page to 1 and load-more
 * raises it before calling getData(), so page always names the page last asked for. The activity
 * registers itself as the helper's listener on each request and removes itself in onDestroy.
 */
package com.solvovan.grirms_autoparts.my_model.activity.person;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.activity.BaojiaCaseDetailActivity;
import com.solvovan.grirms_autoparts.my_model.adapter.BaojiaAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.BaoJiaListBean;
import com.solvovan.grirms_autoparts.my_model.bean.BaoJiaQingQiuBean;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.service_model.activity.AllSearchActivity;
import com.solvovan.grirms_autoparts.util.AppData;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaojiaActivity extends BaseActivity implements CoreHttpHelper.HttpCallbackListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_choose_operation)
    Button tvChooseOperation;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.shjenbaolist)
    ListView shjenbaolist;
    /**
     * The 1-based page number sent with each request. For example, a refresh followed by two
     * load-mores asks for pages 1, 2 and 3.
     */
    private int page = 1;
    private BaojiaAdapter adapter;
    /**
     * Created empty in initData. The edit-mode and select-all handlers walk this list.
     */
    private List<BaoJiaListBean.DataBean> bean;
    private Dialog loadingDialog;
    /**
     * Items parsed from the latest code-100 response. The item click reads dataid from this list
     * by position.
     */
    private List<BaoJiaListBean.DataBean> data1;
    private SmartRefreshLayout refreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        // The order is layout, then binding, then initData, then getData. initData uses bound
        // views and installs the adapter before the first response can reach it.
        setContentView(R.layout.activity_baojia);
        ButterKnife.bind(this);
        initData();
        getData();
    }

    private void initData() {
        // refreshLayout is looked up by hand rather than bound, so this call must come after
        // setContentView.
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
        tvTitle.setText("报价记录");
        adapter = new BaojiaAdapter(mContext);
        bean = new ArrayList<>();
        ivSelect.setVisibility(View.VISIBLE);
        shjenbaolist.setAdapter(adapter);
        //设置刷新Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
                // The header closes after 1500 ms whatever the request does. The response itself
                // is handled separately in onHttpPost.
                refreshlayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //监听加载事件
                page += 1;
                Log.e("TAG", "number ==  "+page );
                // getData reads the new page value. As with refresh, the footer closes on a fixed
                // 2000 ms delay rather than when the page arrives.
                getData();
                //结束加载
                refreshlayout.finishLoadmore(2000);
            }
        });

        shjenbaolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BaojiaActivity.this,BaojiaCaseDetailActivity.class);
                // Passes the dataid of the data1 entry at the tapped position as the "dataid"
                // extra.
                intent.putExtra("dataid",data1.get(position).getDataid());
                startActivity(intent);
            }
        });
    }

    private void getData() {
        // The request carries the login key, model id 21, num 20 and the current page, serialized
        // to JSON by Gson.
        BaoJiaQingQiuBean quotedPricesreBean = new BaoJiaQingQiuBean();
        quotedPricesreBean.setLoginKey(AppData.getInstance().getUserLoginKey());
        quotedPricesreBean.setModelid(21);
        quotedPricesreBean.setNum(20);
        quotedPricesreBean.setPage(page);
        Gson gson = new Gson();
        String jsonData = gson.toJson(quotedPricesreBean);
        // A new loading dialog is created for each request. onHttpPost closes it when request code
        // 500 or 100299 is answered.
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this);
        // The listener is set right before each post because the helper is one shared instance
        // from getCoreHttpHelper().
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
        // 100299 is the request code that onHttpPost uses to recognise this list response.
        CoreHttpHelper.getCoreHttpHelper().doPostTask2(URLs.ServerUrl + "api.php?op=formguide&act=formguidelist", jsonData, 100299);
    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.iv_select, R.id.tv_right, R.id.iv_set, R.id.cb_all_check, R.id.tv_choose_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select:
                Intent intent = new Intent(this, AllSearchActivity.class);
                intent.putExtra("flag",2 );
                startActivity(intent);
                break;
            case R.id.iv_set:
                // Enters edit mode: the set icon is hidden, the right text and bottom bar are
                // shown, and showAttention is set on each item of bean. The tv_right case below
                // reverses each of these steps.
                ivSet.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                for (int i = 0; i < bean.size(); i++) {
                    bean.get(i).setShowAttention(true);//显示check的图标
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_right:
                tvRight.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
                ivSet.setVisibility(View.VISIBLE);
                for (int i = 0; i < bean.size(); i++) {
                    bean.get(i).setShowAttention(false);//隐藏check的图标
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.cb_all_check:
                // The check box's new state picks the branch: checked marks every item in bean as
                // selected, and unchecked clears them.
                if (cbAllCheck.isChecked()) {
                    setAllDataSelected();
                } else {
                    setAllDataNotSelected();
                }
                break;
        }
    }

    /**
     * 设置所有的数据为选中状态
     */
    private void setAllDataSelected() {
        if (bean == null) {
            return;
        }
        for (int i = 0; i < bean.size(); i++) {
            bean.get(i).setSelected(true);//显示选中的图标
        }
        adapter.notifyDataSetChanged();
        shjenbaolist.setAdapter(adapter);
    }

    private void setAllDataNotSelected() {
        if (bean == null) {
            return;
        }
        for (int i = 0; i < bean.size(); i++) {
            bean.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the shared helper from holding this activity
        // as its listener.
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
        super.onDestroy();
    }

    @Override
    public void onHttpPost(final String data, int requestCode) {
        // Both handled codes do their work inside runOnUiThread, so the dialog and toasts are
        // touched on the main thread whichever thread delivers the callback.
        if (requestCode == 500) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WeiboDialogUtils.closeDialog(loadingDialog);
                    Toast.makeText(BaojiaActivity.this,"无数据", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (requestCode == 100299) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The dialog is closed before parsing, so it is dismissed even when the
                        // data is not valid JSON and the catch below is taken.
                        WeiboDialogUtils.closeDialog(loadingDialog);
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.getInt("code");
                        // Any code other than 100 shows the response's message field as a toast.
                        if (code != 100) {
                            String string = jsonObject.getString("message");
                            Toast.makeText(BaojiaActivity.this, string, Toast.LENGTH_SHORT).show();
                        } else if (code == 50) {
                            if (page == 1) {
                                adapter.setDataRefresh(null);
                                shjenbaolist.setAdapter(adapter);
                                Toast.makeText(BaojiaActivity.this,"无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(BaojiaActivity.this,"没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        } else if (code == 100) {
                            BaoJiaListBean beans = new Gson().fromJson(data, BaoJiaListBean.class);//解析json
                            data1 = beans.getData();
                            // A code-100 answer with no data array shows a toast and leaves the
                            // adapter unchanged.
                            if (data1 == null){
                                Toast.makeText(BaojiaActivity.this,"无数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Page 1 goes to setDataRefresh and later pages go to
                            // setAllDataRefresh, so a refresh starts over from the new first page.
                            if (page == 1) {
                                adapter.setDataRefresh(data1);
                            } else {
                                adapter.setAllDataRefresh(data1);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
