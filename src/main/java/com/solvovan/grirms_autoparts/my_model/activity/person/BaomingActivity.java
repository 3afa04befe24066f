/*
 * Shows a paged list of registration records and lets the user select and delete them. getData
 * posts a page request through the shared CoreHttpHelper with flag 100287. The result comes back
 * through onHttpPost, which moves to the UI thread, closes the loading dialog and either replaces
 * the list (page 1) or appends to it. The page field is shared by pull-to-refresh, load-more,
 * delete and the response handler, and it decides whether a response replaces or appends. Edit
 * mode (iv_set and tv_right) shows selection controls. tv_choose_operation sends the selected ids
 * to a delete endpoint and then reloads page 1.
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
import com.solvovan.grirms_autoparts.my_model.activity.BaorecodeDetailActivity;
import com.solvovan.grirms_autoparts.my_model.adapter.BaomingAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.BaoMingBean;
import com.solvovan.grirms_autoparts.my_model.bean.BaoMingListBean;
import com.solvovan.grirms_autoparts.my_model.bean.DeleteBean;
import com.solvovan.grirms_autoparts.my_model.bean.ShenBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.service_model.activity.AllSearchActivity;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the helper's callback interface so the shared CoreHttpHelper can deliver responses
 * here. The activity registers itself in getData and unregisters in onDestroy.
 */
public class BaomingActivity extends BaseActivity implements CoreHttpHelper.HttpCallbackListener {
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
     * A new dialog is created on every getData call, and onHttpPost closes it on both the success
     * path and the failure path.
     */
    private Dialog loadingDialog;
    private BaomingAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Filled from the adapter's selection only when delete is pressed, then joined into a
     * comma-separated id string by getorderdownid.
     */
    private ArrayList<String> selectid=new ArrayList<>();
    /**
     * Assigned only from a page-1 response. Load-more results go to the adapter through
     * setAllDataRefresh without touching this list. Item clicks, edit mode and select-all all read
     * this list.
     */
    private List<BaoMingListBean.DataBean> data2;
    private List<ShenBean> bean;
    /**
     * One-based page index sent with each request. Refresh and a successful delete reset it to 1,
     * and load-more increments it. The response handler checks it to decide whether to replace or
     * append.
     */
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is applied only on Lollipop and later.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_baoming2);
        // Binding must happen before initData, which reads the bound views right away.
        ButterKnife.bind(this);
        initData();
        getData();
    }

    private void initData() {
        ivSet.setVisibility(View.VISIBLE);
        tvTitle.setText("报名记录");
        ivSelect.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvRight.setText("完成");
        adapter=new BaomingAdapter(mContext);
         // The refresh layout has no @BindView annotation, so it is looked up by id after
         // setContentView.
         refreshLayout = findViewById(R.id.refreshLayout);
        shjenbaolist.setAdapter(adapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                page = 1;
                getData();
                // Closes the refresh header after a fixed 1.5 s, whether or not the response has
                // arrived yet.
                refreshLayout1.finishRefresh(1500);
            }
        });
        //加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout1) {
                // Incrementing before the request asks for the next page. After page 1, the first
                // load-more asks for page 2, with 20 rows per page as set in getData.
                page++;
                Log.e("TAG", "number ==  " + page);
                getData();
                refreshLayout1.finishLoadmore(2000);
            }

        });
        shjenbaolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(BaomingActivity.this,BaorecodeDetailActivity.class);
                // Maps the tapped row to data2 by the same position, then passes that record's
                // dataid to the detail screen.
                intent.putExtra("dataid",data2.get(position).getDataid());
                startActivity(intent);
            }
        });
    }

    /**
     * Every call also resets the toolbar to non-edit mode and hides the bottom bar, so a reload
     * always leaves edit mode. The request body is the Gson JSON of login key, model 25, the
     * current page and a page size of 20.
     */
    private void getData() {
        ivSet.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        BaoMingBean bean=new BaoMingBean();
        bean.setLoginKey(AppData.getInstance().getUserLoginKey());
        bean.setModelid(25);
        bean.setPage(page);
        bean.setNum(20);
        Gson gson=new Gson();
         String s = gson.toJson(bean);

        loadingDialog= WeiboDialogUtils.createLoadingDialog(BaomingActivity.this);

        // The listener is registered before the post so the helper's callback reaches this
        // activity. The flag 100287 is the value that onHttpPost matches.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
        //网络请求
        CoreHttpHelper.getCoreHttpHelper().doPostTask2(URLs.ServerUrl + "api.php?op=formguide&act=formguidelist",s, 100287);
    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.iv_select, R.id.iv_set, R.id.tv_right, R.id.tv_choose_operation, R.id.cb_all_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select:
                //跳转筛选
                Intent intent = new Intent(BaomingActivity.this, AllSearchActivity.class);
                intent.putExtra("flag",3);
                startActivity(intent);
                break;
            // Enters edit mode: shows the done action and bottom bar, and sets showAttention on
            // every loaded row so the adapter can redraw them in that mode.
            case R.id.iv_set:
                ivSet.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                if(data2!=null&&data2.size()!=0){
                    for (int i = 0; i < data2.size(); i++) {
                        data2.get(i).setShowAttention(true);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            // Leaves edit mode by reversing the iv_set changes and clearing showAttention on each
            // row.
            case R.id.tv_right:
                tvRight.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);

                ivSet.setVisibility(View.VISIBLE);
                if (data2 != null) {
                    for (int i = 0; i < data2.size(); i++) {
                        data2.get(i).setShowAttention(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            // Sends a delete request for the rows the adapter reports as selected, as one
            // comma-separated dataids string for model "25", signed with a value derived from the
            // login key.
            case R.id.tv_choose_operation:

                DeleteBean bean=new DeleteBean();
                bean.loginKey= AppData.getInstance().getUserLoginKey();
                bean.sign= SignCore.getSignString(AppData.getInstance().getUserLoginKey()+"SIGN_SALT_PLACEHOLDER");
                selectid=adapter.getSelectedString();
                bean.dataids=getorderdownid();
                bean.modelid="25";
                Gson gson=new Gson();
                String s = gson.toJson(bean);
                Log.e("DFD",bean.dataids);
                // The JSON is sent as a text/plain body rather than as form fields.
                RequestBody body = RequestBody.create(MediaType.parse("text/plain"), s);
                RequestClientBodyRaw.getInstance().queryAppGZDelete(body).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                    @Override
                    public void onNext(ObjectBean objectBean) {
                        int code=objectBean.code;
                        // Code 100 means success: the list is cleared and page 1 is reloaded from
                        // the server. Any other code only shows a failure toast and leaves the
                        // list as it was.
                        if(code==100){
                            showToast("删除成功");
                            adapter.clear();
                            page = 1;
                            getData();
                        }else{
                            showToast("删除失败");
                        }
                    }
                });
                break;
            case R.id.cb_all_check:

                // CheckBox toggles its state before the click listener runs, so isChecked already
                // holds the new state here.
                if (cbAllCheck.isChecked()) {
                    setAllDataSelected();
                } else {
                    setAllDataNotSelected();
                }
                break;
        }
    }
    /**
     * Joins the selected ids with commas and no trailing separator. For example, ["12","15","20"]
     * gives "12,15,20"; an empty selection gives "".
     */
    private String getorderdownid() {
        StringBuffer sb=new StringBuffer();
        if(selectid.size()!=0){
            for (int i = 0; i < selectid.size(); i++) {
                if(i==0){
                    sb.append(selectid.get(i));
                }else{
                    sb.append(",");
                    sb.append(selectid.get(i));
                }
            }
        }
        return sb.toString();
    }
    /**
     * Does nothing until a page-1 response has set data2. Otherwise it marks each row selected,
     * refreshes the adapter and attaches it to the list again.
     */
    private void setAllDataSelected() {
        if (data2 == null)
            return;

        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setSelected(true);
        }
        adapter.notifyDataSetChanged();
        shjenbaolist.setAdapter(adapter);
    }

    /**
     * Clears the selection on each row in data2, but unlike setAllDataSelected it does not attach
     * the adapter again.
     */
    private void setAllDataNotSelected() {
        if (data2 == null)
            return;

        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown so the shared helper stops calling back into
        // a destroyed activity.
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
        super.onDestroy();
    }
    @Override
    public void onHttpPost(final String data, int flag) {
        switch (flag){
            // registration list request
            case 100287:

                // UI work is posted to the main thread because the callback's thread is not
                // guaranteed. The dialog is closed before parsing, so it closes even if the JSON
                // is malformed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            WeiboDialogUtils.closeDialog(loadingDialog);
                            JSONObject all = new JSONObject(data);
                            int code = all.getInt("code");
                            // Code 50 means no rows. On page 1 the adapter is emptied; on later
                            // pages the rows already shown stay and only a toast appears.
                            if(code==50){
                                if(page!=1){
                                    Toast.makeText(BaomingActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                                }else {
                                    adapter.setDataRefresh(null);
                                    shjenbaolist.setAdapter(adapter);
                                    Toast.makeText(BaomingActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                                }

                            }else if(code==100){
                                // The full body is parsed again with Gson into the typed list
                                // bean. A null data list shows a toast and returns without
                                // changing the adapter.
                                BaoMingListBean baoMingListBean = new Gson().fromJson(data, BaoMingListBean.class);
                                if(baoMingListBean.getData()==null){
                                    Toast.makeText(BaomingActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if(page==1){
                                    data2= baoMingListBean.getData();
                                    adapter.setDataRefresh(data2);
                                }else {
                                    adapter.setAllDataRefresh(baoMingListBean.getData());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            // request failed
            case 500:
                // On failure the dialog is closed and a no-data toast is shown; page is not rolled
                // back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WeiboDialogUtils.closeDialog(loadingDialog);
                        Toast.makeText(BaomingActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            default:
                break;
        }
    }
}
