/*
 * Shows the signed-in user's position records in a paged list, with an edit mode for selecting and
 * deleting them. onCreate binds the views, registers the activity as the listener of the shared
 * CoreHttpHelper, requests page 1 and then wires pull-to-refresh and load-more. List responses
 * come back through onHttpPost under request code 10039 and are appended to the adapter. Refresh,
 * load-more and a successful delete all share the page field, resetting or advancing it before
 * calling getData. Tapping the set icon enters edit mode, and the delete button sends the
 * adapter's selected ids joined by commas, then reloads from page 1 when the delete succeeds.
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.activity.ManageDetailActivity;
import com.solvovan.grirms_autoparts.my_model.adapter.QiuzhiAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.DeleteBean2;
import com.solvovan.grirms_autoparts.my_model.bean.EmploymentRecordBean;
import com.solvovan.grirms_autoparts.my_model.bean.ShenBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextnineBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.service_model.bean.ObjectBean;
import com.solvovan.grirms_autoparts.util.AppData;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QiuzhiActivity extends BaseActivity implements CoreHttpHelper.HttpCallbackListener {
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<ShenBean> bean;
    /**
     * data1 holds only the most recent page returned by the server, so edit mode and select-all
     * change flags on that page's items and not on earlier pages.
     */
    private List<EmploymentRecordBean.DataBean> data, data1;
    private QiuzhiAdapter adapter;
    /**
     * Page number sent with each list request, starting at 1.
     */
    private int page = 1;
    /**
     * Page size sent with each list request.
     */
    private int num = 1000;
    private Dialog loadingDialog;
    /**
     * Ids of the checked records, replaced from the adapter just before a delete request is built.
     */
    private ArrayList<String> selectid = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this);
        // The layout is set and bound before initData runs because initData touches the bound
        // views, and initData registers the HTTP listener before getData sends the first request,
        // so the first response has somewhere to go.
        setContentView(R.layout.activity_qiuzhi);
        ButterKnife.bind(this);
        initData();
        getData();
        setpullrefresh();
    }
    /**
     * Joins selectid with commas and no trailing separator, so ["12", "15", "20"] gives
     * "12,15,20", and an empty list gives an empty string.
     */
    private String getorderdownid() {
        StringBuffer sb = new StringBuffer();
        //循环拼接出需要的字符串
        if (selectid.size() != 0) {
            for (int i = 0; i < selectid.size(); i++) {
                if (i == 0) {
                    sb.append(selectid.get(i));
                } else {
                    sb.append(",");
                    sb.append(selectid.get(i));
                }
            }

        }
        return sb.toString();
    }

    /**
     * The edit controls start hidden. tvRight gets its text here even though it stays hidden until
     * the set icon is tapped.
     */
    private void initData() {
        ivSet.setVisibility(View.VISIBLE);
        tvTitle.setText("求职记录");
        tvRight.setVisibility(View.GONE);
        tvRight.setText("完成");
        adapter = new QiuzhiAdapter(mContext);
        shjenbaolist.setAdapter(adapter);
        // The activity is now the target of the shared helper's onHttpPost calls until onDestroy
        // removes it.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
    }

    /**
     * 设置刷新
     */
    private void setpullrefresh() {
        //刷新头部
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        //加载尾部
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        //刷新监听事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and the adapter cleared before fetching, so page 1 replaces
                // the list instead of being appended to it.
                page = 1;
                adapter.clear();
                getData();
                // The spinner is stopped right after the request is sent, not when the response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before fetching, so successive load-mores request 2, 3 and
                // so on; a code 50 reply does not roll the counter back.
                page++;
                Log.e("TAG", "number ==  " + page);
                getData();
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Each fetch also leaves edit mode by restoring the set icon and hiding tvRight and the bottom
     * bar, then posts a signed page request whose answer arrives asynchronously in onHttpPost.
     */
    private void getData() {
        ivSet.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        TextnineBean bean = new TextnineBean();
        bean.loginKey = AppData.getInstance().getUserLoginKey();
        // The sign is SignCore's digest of the login key joined to a fixed suffix with an
        // underscore.
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_" + "YOUR_SIGN_KEY");
        bean.page = page;
        bean.num = num;
        String json = new Gson().toJson(bean);
        // Request code 10039 must match the case in onHttpPost that parses this response.
        CoreHttpHelper.getCoreHttpHelper().doPostTask2(URLs.ServerUrl + "api.php?op=member&act=positionlist", json, 10039);

        // The click listener is reassigned on every fetch. It reads the position id of the tapped
        // row from the adapter's list and opens the detail screen with it under the extra key
        // "postiodid".
        shjenbaolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String positiodid = adapter.getList().get(position).getPositionid();
                Intent i = new Intent(QiuzhiActivity.this, ManageDetailActivity.class);
                i.putExtra("postiodid", positiodid);
                startActivity(i);
            }
        });
    }


    /**
     * Single handler for the six views bound with click listeners. It switches on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_title, R.id.tv_right, R.id.iv_set, R.id.cb_all_check, R.id.tv_choose_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                break;
            case R.id.tv_right:
                // Leaving edit mode clears setShowAttention on each item of the last page, then
                // redraws the list.
                tvRight.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
                ivSet.setVisibility(View.VISIBLE);
                if (data1 != null) {
                    if (data1.size() != 0) {
                        for (int i = 0; i < data1.size(); i++) {
                            data1.get(i).setShowAttention(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_set:
                // Entering edit mode swaps the set icon for tvRight, shows the bottom bar and sets
                // setShowAttention on each item of the last page.
                ivSet.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                if (data1 != null) {
                    if (data1.size() != 0) {
                        for (int i = 0; i < data1.size(); i++) {
                            data1.get(i).setShowAttention(true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.cb_all_check:
                // isChecked already reflects the state after this click, so a tap that checks the
                // box selects everything.
                if (cbAllCheck.isChecked()){
                    setAllDataSelected();
                }else {
                    setAllDataNotSelected();
                }
                break;
            case R.id.tv_choose_operation:
                DeleteBean2 bean = new DeleteBean2();
                bean.loginKey = AppData.getInstance().getUserLoginKey();
                bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_" + "YOUR_SIGN_KEY");
                // The selection is taken from the adapter at the moment of the tap, then joined
                // into the comma list sent as positionids.
                selectid = adapter.getSelectedString();
                bean.positionids = getorderdownid();
                String json = new Gson().toJson(bean);
                // The JSON is sent as a raw text/plain body rather than as form fields.
                RequestBody body = RequestBody.create(MediaType.parse("text/plain"), json);
                RequestClientBodyRaw.getInstance().queryAppQZJLDelete(body).subscribe(new ProgressSubscriber<ObjectBean>(mContext) {
                    @Override
                    public void onNext(ObjectBean bean) {
                        // Code 100 means the delete succeeded. The list is cleared and fetched
                        // again from page 1.
                        if (bean.code == 100) {
                            showToast("删除成功");
                            page = 1;
                            adapter.clear();
                            getData();
                        } else {
                            showToast("删除失败");
                        }
                    }
                });
                break;
            default:
                break;
        }
    }



    /**
     * Returns without effect if no page has loaded yet, since data1 is still null then.
     */
    private void setAllDataSelected() {
        if (data1==null)return;
        for (int i = 0; i < data1.size(); i++) {
            data1.get(i).setSelected(true);
        }
        adapter.notifyDataSetChanged();
        shjenbaolist.setAdapter(adapter);
    }

    private void setAllDataNotSelected() {
        if (data1==null)return;
        for (int i = 0; i < data1.size(); i++) {
            data1.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before super.onDestroy so the shared helper stops calling back
        // into this activity.
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
        super.onDestroy();
    }

    @Override
    public void onHttpPost(final String data, int requestCode) {
        switch (requestCode) {
            case 10039:
                // The view and toast work is posted to the UI thread with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WeiboDialogUtils.closeDialog(loadingDialog);
                        EmploymentRecordBean bean = new Gson().fromJson(data, EmploymentRecordBean.class);
                        // Code 50 is treated as "no more data": both spinners are stopped and a
                        // toast is shown, and the adapter is left as it was.
                        if (bean.getCode() == 50) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadmore();
                            Toast.makeText(QiuzhiActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else if (bean.getCode() == 100) {
                            data1 = bean.getData();
                            if (data1 == null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                Toast.makeText(QiuzhiActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {
                                // A page is appended to what the adapter already holds. Refresh
                                // and delete clear the adapter first, so only load-more
                                // accumulates pages.
                                adapter.addDataRefresh(data1);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
                break;
            // Request code 500 only closes the dialog and shows a toast, and leaves the list
            // unchanged.
            case 500:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WeiboDialogUtils.closeDialog(loadingDialog);
                        Toast.makeText(QiuzhiActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                    }
                });


        }

    }


}
