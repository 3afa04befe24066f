/*
 * Shows a paged list of training sign-up entries, lets the user open one, and lets them select and
 * delete entries in an edit mode. getData builds a JSON request for the current page and posts it
 * through the shared CoreHttpHelper with tag 100287. The answer comes back in onHttpPost, which
 * replaces the adapter's rows on page 1 and hands later pages to setAllDataRefresh. The page field
 * is shared by pull-to-refresh, load-more, the delete callback and the response handler, so the
 * handler reads page when the answer arrives to choose between those two paths. Edit mode is a
 * view state toggled by iv_set and tv_right, which flips a flag on each loaded row.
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
import com.solvovan.grirms_autoparts.my_model.activity.setting.JiNengDetailActivity;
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

public class JiNengPeiXunActivity extends BaseActivity implements CoreHttpHelper.HttpCallbackListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;  @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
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
    @BindView(R.id.tv_choose_operation)
    Button tvChooseOperation;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private List<ShenBean> bean;
    /**
     * Ids chosen for deletion. It is refilled from the adapter right before each delete request
     * and then joined by getorderdownid.
     */
    private ArrayList<String> selectid = new ArrayList<>();
    private BaomingAdapter adapter;
    /**
     * The rows loaded since page 1 (the adapter's own list). This stays null until a response
     * with code 100 arrives.
     */
    private List<BaoMingListBean.DataBean> data2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent with the next request. 1 starts a fresh list; any higher value is a
     * follow-on page.
     */
    private int page = 1;
    /**
     * Dialog created by the latest getData call; the response handler closes whichever dialog is
     * stored here.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar tint is applied only from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5),0);
         }
        // The layout must be set before ButterKnife.bind, which looks the views up in it. initData
        // then creates the adapter, so the first response from getData has somewhere to go.
        setContentView(R.layout.activity_ji_neng_pei_xun);
        ButterKnife.bind(this);
        initData();
        getData();
    }

    /**
     * Puts the title bar in its normal, non-edit state, attaches the adapter and wires item clicks
     * and the two refresh gestures. It runs once, before the first request.
     */
    private void initData() {
        ivSet.setVisibility(View.VISIBLE);
        tvTitle.setText("人才培训");
        ivSelect.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        // The label is set now, but the view stays hidden until edit mode is entered through
        // iv_set.
        tvRight.setText("完成");

        adapter = new BaomingAdapter(mContext);
        shjenbaolist.setAdapter(adapter);
        //绑定item的点击事件
        shjenbaolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(JiNengPeiXunActivity.this, JiNengDetailActivity.class);
                // The dataid of the clicked row is passed on. Position indexes the adapter, so it
                // matches the row on screen.
                intent.putExtra("dataid", ((BaoMingListBean.DataBean) adapter.getItem(position)).getDataid());
                startActivity(intent);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list rather than take the
                // later-page path.
                page = 1;
                getData();
                // The header closes after a fixed 1500 ms whatever the network outcome; the
                // response may arrive before or after that.
                refreshLayout.finishRefresh(1500);
            }
        });
//        上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: the first load-more after a fresh list sends page 2 with 20 rows per
                // page.
                page++;
                Log.e("TAG", "number ==  "+page);
                getData();
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    /**
     * Each call leaves edit mode visually, shows a loading dialog and sends one request for the
     * current page. The activity registers itself as the helper's listener again before posting,
     * so the tagged answer reaches onHttpPost.
     */
    private void getData() {
        ivSet.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);  rlBottom.setVisibility(View.GONE);
        BaoMingBean baoMingBean = new BaoMingBean();
        baoMingBean.setLoginKey(AppData.getInstance().getUserLoginKey());
        baoMingBean.setModelid(25);
        baoMingBean.setPage(page);
        baoMingBean.setNum(20);
        // The bean is serialized with Gson and posted as the body. Tag 100287 is what onHttpPost
        // matches to route the answer.
        String baomingData = new Gson().toJson(baoMingBean);
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this);
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
        CoreHttpHelper.getCoreHttpHelper().doPostTask2(URLs.ServerUrl + "api.php?op=formguide&act=formguidelist", baomingData, 100287);
    }



    /**
     * Single handler for the seven clickable views bound in the view-binding class. tv_title
     * matches no case, so its clicks do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_title, R.id.iv_set, R.id.cb_all_check, R.id.tv_choose_operation, R.id.iv_select, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_set:

                // Entering edit mode swaps the settings icon for the done label, shows the bottom
                // bar and sets showAttention on every loaded row before redrawing.
                ivSet.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                // The null check covers a click that comes before any code-100 response has set
                // data2.
                if (data2 != null && data2.size() != 0) {
                    for (int i = 0; i < data2.size(); i++) {
                        data2.get(i).setShowAttention(true);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.cb_all_check:
                // A CheckBox toggles before its click handler runs, so isChecked already holds the
                // new state and drives select-all or deselect-all directly.
                if (cbAllCheck.isChecked()) {
                    setAllDataSelected();
                } else {
                    setAllDataNotSelected();
                }
                break;
            case R.id.tv_choose_operation:
                DeleteBean deleteBean = new DeleteBean();
                deleteBean.loginKey = AppData.getInstance().getUserLoginKey();
                // SignCore computes the sign from the login key followed by a fixed suffix.
                deleteBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "SIGN_SALT_PLACEHOLDER");
                // The ids are read from the adapter at click time, so they follow whichever rows
                // are selected there now.
                selectid = adapter.getSelectedString();
                // Example: selected ids 7, 9 and 12 are sent as the string "7,9,12".
                deleteBean.dataids = getorderdownid();
                //  请求数据
                String deletedata = new Gson().toJson(deleteBean);
                // The JSON goes out as a text/plain body through RequestClientBodyRaw, and
                // ProgressSubscriber receives the ObjectBean answer.
                RequestBody body = RequestBody.create(MediaType.parse("text/plain"), deletedata);
                RequestClientBodyRaw.getInstance().queryAppBMQKDelete(body).subscribe(new ProgressSubscriber<ObjectBean>(mContext){
                    @Override
                    public void onNext(ObjectBean objectBean) {
                        // Only code 100 counts as success. Any other code leaves the list as it is
                        // and shows the failure toast.
                        if (objectBean.code == 100) {
                            showToast("删除成功");
                            // On success the list is cleared and reloaded from page 1.
                            adapter.clear();
                            page = 1;
                            getData();
                        }else {
                            showToast("删除失败");
                        }
                    }
                });
                break;
            case R.id.iv_select:
                Intent intent = new Intent(this, AllSearchActivity.class);
                intent.putExtra("flag", 3);
                startActivity(intent);
                break;
            case R.id.tv_right:
                // Leaving edit mode undoes what iv_set did: the icons swap back, the bottom bar
                // hides and every row's showAttention is cleared.
                tvRight.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
                ivSet.setVisibility(View.VISIBLE);
                if (data2 != null && data2.size() != 0) {
                    for (int i = 0; i < data2.size(); i++) {
                        data2.get(i).setShowAttention(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Joins selectid with commas and no trailing separator; an empty selection yields an empty
     * string. It must run after selectid has been refreshed from the adapter.
     */
    private String getorderdownid() {
        StringBuffer stringBuffer = new StringBuffer();
        if (selectid.size() != 0) {
            for (int i = 0; i < selectid.size(); i++) {
                if (i == 0) {
                    stringBuffer.append(selectid.get(i));
                } else {
                    stringBuffer.append(",");
                    stringBuffer.append(selectid.get(i));
                }
            }
        }
        return stringBuffer.toString();
    }


    /**
     * 设置所有条目都被选中
     */
    private void setAllDataSelected() {
        if (data2 == null) {
            return;
        }
        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setSelected(true);
        }
        adapter.notifyDataSetChanged();
        // Besides notifying, the adapter is set on the ListView again, so the list rebuilds from
        // it. The deselect path only notifies.
        shjenbaolist.setAdapter(adapter);
    }

    /**
     * 设置所有条目都不被选中
     */
    private void setAllDataNotSelected() {
        if (data2 == null) {
            return;
        }
        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Removing the listener here stops later responses from the shared helper from reaching
        // this destroyed activity.
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
        super.onDestroy();
    }

    @Override
    public void onHttpPost(String data, int tag) {
        switch (tag) {
            // Tag 500 leaves the list untouched.
            case 500:
                JiNengPeiXunActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        WeiboDialogUtils.closeDialog(loadingDialog);
                        Toast.makeText(JiNengPeiXunActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case 100287:
                JiNengPeiXunActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // The dialog is closed first, so it disappears even when parsing fails
                            // and the catch block runs.
                            WeiboDialogUtils.closeDialog(loadingDialog);
                            JSONObject jsonObject = new JSONObject(data);
                            int code = jsonObject.getInt("code");
                            // Code 50 is treated as an empty page. On page 1 the adapter is
                            // emptied and set on the list again; on later pages only the
                            // no-more-data toast shows and the rows stay.
                            if (code == 50) {
                                if(page==1)
                                {
                                    adapter.setDataRefresh(null);
                                    shjenbaolist.setAdapter(adapter);
                                    Toast.makeText(JiNengPeiXunActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(JiNengPeiXunActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                }
                            } else if (code == 100) {
                                // The body is parsed a second time, now with Gson into
                                // BaoMingListBean, because the JSONObject was used only to read
                                // code.
                                BaoMingListBean sheKaiPiBean = new Gson().fromJson(data, BaoMingListBean.class);
                                if (sheKaiPiBean.getData() == null) {
                                    Toast.makeText(JiNengPeiXunActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                                    // This return leaves run() only, and nothing else follows it
                                    // in the handler.
                                    return;
                                }
                                // Page 1 replaces the rows and keeps the list in data2 for the
                                // edit-mode and select-all loops. Later pages go to
                                // setAllDataRefresh instead.
                                if(page==1)
                                {
                                    data2 = sheKaiPiBean.getData();
                                    adapter.setDataRefresh(data2);
                                }else {
                                    adapter.setAllDataRefresh(sheKaiPiBean.getData());
                                }
                            }

                        } catch (JSONException e) {
                            // A body that is not JSON or has no integer code ends here with only a
                            // stack trace.
                            e.printStackTrace();
                        }
                    }
               });
                break;

        }
    }
}
