/*
 * Lists the signed-in user's sign-up records page by page and lets the user select and delete
 * them. getData posts a signed JSON body for the current page, then either replaces or appends the
 * adapter's rows. Pull-to-refresh resets the page to 1 and load-more moves it forward. The iv_set
 * button enters an edit mode that flags each loaded item to show its selection control. The bottom
 * button then collects the adapter's selected ids, joins them, posts a delete and reloads page 1.
 * The page counter, the selected-id list and the item list are shared across these handlers.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.solvovan.grirms_autoparts.my_model.adapter.BaocaseAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.BmBean;
import com.solvovan.grirms_autoparts.my_model.bean.DeleteBean;
import com.solvovan.grirms_autoparts.my_model.bean.SixBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.activity.AllSearchActivity;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaocaseActivity extends BaseActivity {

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
    @BindView(R.id.shjenbaolist)
    ListView shjenbaolist;
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_choose_operation)
    Button tvChooseOperation;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Looked up with findViewById in initData rather than bound by ButterKnife.
     */
    private SmartRefreshLayout refreshLayout;
    private BaocaseAdapter adapter;
    /**
     * Ids of the items chosen for deletion. They are overwritten from the adapter just before each
     * delete request and read by getorderdownid.
     */
    private ArrayList<String> selectid=new ArrayList<>();
    /**
     * The list that the edit-mode and select-all loops change. Only a page-1 response replaces it;
     * load-more pages are passed to the adapter alone.
     */
    private List<BmBean.DataBean> bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        // setContentView must come before ButterKnife.bind, and bind must come before initData,
        // which touches bound views.
        setContentView(R.layout.activity_baocase);
        ButterKnife.bind(this);
        // initData creates the adapter that getData's callbacks write into, so it has to run
        // first.
        initData();
        getData();
    }

    private void initData() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        ivSet.setVisibility(View.VISIBLE);
        ivSelect.setVisibility(View.VISIBLE);
        // tvRight stays hidden until edit mode; its text is set once here.
        tvTitle.setText("报名情况");
        tvRight.setVisibility(View.GONE);
        tvRight.setText("完成");
        adapter = new BaocaseAdapter(mContext);
        bean=new ArrayList<>();
        shjenbaolist.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // Refresh restarts from page 1 so that onNext replaces the rows. The header closes after a
        // fixed 1500 ms delay, not when the response arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 网络请求
                page = 1;
                getData();
                refreshlayout.finishRefresh(1500);
            }
        });
        // Load-more asks for the next page, which onNext appends; onError steps the page back if
        // the request fails. The footer closes after a fixed 2000 ms.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                Log.e("TAG","number ==  "+page);
                getData();
                refreshlayout.finishLoadmore(2000);
            }
        });
    }
    /**
     * Joins selectid with commas and no trailing separator, e.g. ["7","9","12"] gives "7,9,12". An
     * empty list gives an empty string, which is then sent as dataids.
     */
    private String getorderdownid() {
        StringBuffer buffer=new StringBuffer();
        if (selectid.size()==0){

        }else {
            for (int i = 0; i <selectid.size(); i++) {
                if (i==0){
                    buffer.append( selectid.get(i));
                }else {
                    buffer.append(",");
                    buffer.append( selectid.get(i));
                }

            }

        }

        return buffer.toString();
    }
    /**
     * A 1-based page number shared by refresh, load-more, onNext and onError. onNext reads it when
     * the response arrives to decide whether to replace or append.
     */
    private int page=1;
    private void getData() {
        // Each load returns the toolbar and the bottom bar to their non-edit state.
        ivSet.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        // This local shadows the list field of the same name; it is only the request payload.
        SixBean bean=new SixBean();
        bean.loginKey= AppData.getInstance().getUserLoginKey();
        // The signature is SignCore.getSignString over the login key with a fixed suffix appended;
        // the delete request builds it the same way.
        bean.sign=SignCore.getSignString( AppData.getInstance().getUserLoginKey()+"YOUR_SIGN_SALT");
        bean.page=page;
        // Page size is 20 rows per request.
        bean.num=20;
        String s=new Gson().toJson(bean);
        // The JSON is sent as a raw text/plain body.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), s);
        RequestClientBodyRaw.getInstance().queryAppBMQK(body).subscribe(
                new ProgressSubscriber<BmBean>(mContext) {
                    @Override
                    public void onNext(BmBean bean) {
                        // Code 50 on page 1 empties the adapter and shows a toast. On a later page
                        // it only shows a toast, and the rows already shown stay.
                        if (bean.code==50){
                            if (page==1) {
                                adapter.setDataRefresh(null);
                                shjenbaolist.setAdapter(adapter);
                                Toast.makeText(BaocaseActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(BaocaseActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        }else {

                            // Only code 100 updates rows; any code other than 50 and 100 is
                            // ignored here.
                            if (bean.code==100){
                                if (bean.data==null){
                                    Toast.makeText(BaocaseActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                                  return;
                                }
                                if (page==1){
                                    // The qualified name is needed because the parameter bean
                                    // hides the field.
                                    BaocaseActivity.this.bean=bean.data;
                                    adapter.setDataRefresh(bean.data);
                                }else {
                                    adapter.setAllDataRefresh(bean.data);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more goes back to the last loaded page so the next one
                        // retries it.
                        if (page > 1) {
                            page--;
                        }
                    }
                });

    }
    /**
     * ButterKnife routes each of these ids here through the generated binding's debouncing
     * listeners.
     */
    @OnClick({R.id.iv_back, R.id.iv_select, R.id.tv_right, R.id.tv_title, R.id.iv_set,R.id.tv_choose_operation,R.id.cb_all_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select:
                // Opens the search screen with the extra flag set to 5.
                Intent in=new Intent(this, AllSearchActivity.class);
                in.putExtra("flag", 5);
                startActivity(in);
                break;
            case R.id.cb_all_check://全选
                // The checkbox has already toggled by the time the click arrives, so isChecked
                // gives the new state.
                if (cbAllCheck.isChecked()){
                    setAllDataSelected();
                }else {
                    setAllDataNotSelected();
                }

                break;
            case R.id.tv_choose_operation:
                DeleteBean bean1=new DeleteBean();
                bean1.loginKey=  AppData.getInstance().getUserLoginKey();
                bean1.sign=SignCore.getSignString( AppData.getInstance().getUserLoginKey()+"YOUR_SIGN_SALT");
                // selectid must be refreshed from the adapter before getorderdownid reads it.
                selectid=adapter.getSelectedString();
                bean1.dataids=getorderdownid();
                String t=new Gson().toJson(bean1);
                RequestBody body1 = RequestBody.create(MediaType.parse("text/plain"), t);
                RequestClientBodyRaw.getInstance().queryAppBMQKDelete(body1).subscribe(
                        new ProgressSubscriber<ObjectBean>(mContext) {
                            @Override
                            public void onNext(ObjectBean bean) {
                                if (bean.code==100){
                                    showToast("删除成功");
                                    // Reloads from page 1, which also exits edit mode.
                                    page = 1;
                                    getData();
                                }else {
                                    showToast("删除失败");
                                }
                            }
                        });
                break;
            // Enters edit mode: hides the settings icon, shows the finish text and the bottom bar,
            // and flags each item in the field list to show its selection control.
            case R.id.iv_set:
                ivSet.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                if (bean!=null&&bean.size()!=0){
                    for (int i = 0; i <bean.size() ; i++) {
                        bean.get(i).setShowAttention(true);
                    }
                }

                adapter.notifyDataSetChanged();
                break;
            // Leaves edit mode by reversing each change the iv_set case made.
            case R.id.tv_right:
                tvRight.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
                ivSet.setVisibility(View.VISIBLE);
                if (bean!=null){
                    for (int i = 0; i <bean.size() ; i++) {
                        bean.get(i).setShowAttention(false);
                    }
                }

                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Marks each item in the field list as selected and redraws the list; returns early if the
     * list is null.
     */
    private void setAllDataSelected() {
        if (bean==null) return;
        for(int i=0;i<bean.size();i++) {
            bean.get(i).setSelected(true);
        }
        adapter.notifyDataSetChanged();
        shjenbaolist.setAdapter(adapter);
    }

    /**
     * The same loop as setAllDataSelected, but clearing the flag instead.
     */
    private void setAllDataNotSelected() {
        if (bean==null) return;
        for(int i=0;i<bean.size();i++) {
            bean.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }
}
