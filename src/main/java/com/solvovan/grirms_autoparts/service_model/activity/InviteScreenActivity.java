/*
 * Builds a filter screen and returns the user's choices to InviteJobActivity as result code 10. It
 * loads four option sets. jinyan and xueli come from queryAppZPS. xinchou and fuli come from a GET
 * through the shared CoreHttpHelper with request code 100, whose response reaches onHttpPost and
 * is parsed in RedactData. Each grid adapter reports a selection through its callback into a
 * field. Reset nulls those fields, and confirm sends them along with the search text and the start
 * and end stamps. This activity registers as the helper's listener in getData and removes itself
 * in onDestroy.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.weight.DateUtil;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.bean.FourBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.network.weight.SelectTimeData2;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.service_model.adapter.FuliAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.JinyanAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.XinchouAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.XueliAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.SerBean;
import com.solvovan.grirms_autoparts.service_model.bean.ZpsBean;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteScreenActivity extends Activity implements CoreHttpHelper.HttpCallbackListener, JinyanAdapter.Callback, XueliAdapter.Callback2, XinchouAdapter.Callback3, FuliAdapter.Callback4 {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.sche_rootview)
    LinearLayout scheRootview;
    @BindView(R.id.jinyangrid)
    MyGridView jinyangrid;
    @BindView(R.id.xueligrid)
    MyGridView xueligrid;
    @BindView(R.id.xinchougrid)
    MyGridView xinchougrid;
    @BindView(R.id.fuligrid)
    MyGridView fuligrid;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.endtime)
    TextView endtime;
    private JinyanAdapter jinyanAdapter;
    private XueliAdapter xueliAdapter;
    private XinchouAdapter xinchouAdapter;
    private FuliAdapter fuliAdapter;
    /**
     * RedactData rebuilds listshoufei from "fuli" and listjigou from "xinchou" on every call,
     * while listjigou2 keeps every xinchou list appended to it.
     */
    private List<FourBean> listshoufei;
    private List<FourBean> listjigou;
    private List<FourBean> listjigou2 = new ArrayList<>();
    //参数
    private String xueli;
    private String jinyan;
    private String xinchou;
    private String fuli;
    private JSONObject reset = null;
    private Dialog loadingDialog;
    /**
     * Stamps are derived by DateUtil.timedate from the picked text. If that conversion throws, the
     * field keeps its earlier value.
     */
    String startchuo;
    String endchuo;
    SelectTimeData2 startTimePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_invite_screen);
        ButterKnife.bind(this);
        // initData must run first, because getData's callbacks and the setAdapter and setCallback
        // calls below all use the adapters it creates.
        initData();
        getData();
        jinyangrid.setAdapter(jinyanAdapter);
        xueligrid.setAdapter(xueliAdapter);
        xinchougrid.setAdapter(xinchouAdapter);
        fuligrid.setAdapter(fuliAdapter);
        // Each adapter reports its selection to one of the onCallBack methods below.
        jinyanAdapter.setCallback(this);
        xueliAdapter.setCallback2(this);
        xinchouAdapter.setCallback3(this);
        fuliAdapter.setCallback4(this);
    }

    private void getData() {
        // The dialog opened here is closed in RedactData once the linkage response has been
        // parsed.
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this);
        // The helper is shared, so this activity registers as its listener before the request; the
        // response comes back through onHttpPost tagged with request code 100.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
        CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=get_linkage&act=recruit", 100);
        RequestClient.getInstance().queryAppZPS().subscribe(new ProgressSubscriber<ZpsBean>(this){
            @Override
            public void onNext(ZpsBean zpsBean) {
                // Only code 100 fills the jinyan and xueli grids. With any other code those grids
                // stay empty.
                if (zpsBean.code == 100) {
                    jinyanAdapter.setData(zpsBean.data.jingyan);
                    xueliAdapter.setData(zpsBean.data.xueli);
                }
            }
        });
    }

    /**
     * A key that is absent leaves its list empty. The dialog is still closed and the adapters
     * still filled.
     */
    private void RedactData(JSONObject jsonData) {
        SerBean.DataBean dataBean = new SerBean.DataBean();
        try {
            // Each value in the "xinchou" object is read as JSON text, parsed into a FourBean, and
            // only its name and linkageid are copied. For example, an object with keys "1" and "2"
            // gives two beans.
            listjigou = new ArrayList<>();
            // optJSONObject returns null when the key is missing or is not an object, which keeps
            // the getJSONObject call below from throwing.
            if (jsonData.optJSONObject("xinchou") != null) {
                JSONObject xinchou = jsonData.getJSONObject("xinchou");
                try {
                    Iterator<String> iterator = xinchou.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        final String value = xinchou.getString(key);
                        FourBean data = new Gson().fromJson(value, FourBean.class);
                        FourBean bean = new FourBean();
                        bean.name = data.name;
                        bean.linkageid = data.linkageid;
                        listjigou.add(bean);
                    }
                } catch (Exception e) {
                }
            }
            listshoufei = new ArrayList<>();
            // The "fuli" options are parsed the same way into listshoufei.
            if (jsonData.optJSONObject("fuli") != null) {
                JSONObject shufei = jsonData.getJSONObject("fuli");
                try {
                    Iterator<String> iterator = shufei.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        final String value = shufei.getString(key);
                        FourBean data = new Gson().fromJson(value, FourBean.class);
                        FourBean bean = new FourBean();
                        bean.name = data.name;
                        bean.linkageid = data.linkageid;
                        listshoufei.add(bean);
                    }
                } catch (Exception e) {
                }
            }
            WeiboDialogUtils.closeDialog(loadingDialog);
            listjigou2.addAll(listjigou);
            xinchouAdapter.setData(listjigou);
            fuliAdapter.setData(listshoufei);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        jinyanAdapter = new JinyanAdapter(this);
        xueliAdapter = new XueliAdapter(this);
        xinchouAdapter = new XinchouAdapter(this);
        fuliAdapter = new FuliAdapter(this);
    }

    private void clear() {
        listjigou.clear();
        listjigou.clear();
    }

    @OnClick({ R.id.view, R.id.tv_reset, R.id.tv_ok, R.id.starttime, R.id.endtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping this area closes the screen without setting a result, so InviteJobActivity
            // keeps its current filters.
            case R.id.view:
                finish();
                break;
            case R.id.tv_reset:
                // The shown text, the adapters' state and the fields sent on confirm are reset.
                starttime.setText("");
                endtime.setText("");
                etSearch.setText("");
                xinchouAdapter.getFlag(1);
                fuliAdapter.getFlag(1);
                jinyanAdapter.getFlag(1);
                xueliAdapter.getFlag(1);
                // After a reset, confirm sends null for every option and stamp, and an empty
                // title.
                xueli = jinyan = xinchou = fuli = startchuo = endchuo = null;
                break;
            case R.id.tv_ok:
                //点击确定按钮
                String search = etSearch.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("title", search);
                intent.putExtra("fuliid", fuli);
                intent.putExtra("xinchouid", xinchou);
                intent.putExtra("jinyanid", jinyan);
                intent.putExtra("xueliid", xueli);
                intent.putExtra("startchuo", startchuo);
                intent.putExtra("endchuo", endchuo);
                // Result code 10 is the value InviteJobActivity checks before it applies the
                // filters.
                setResult(10, intent);
                finish();
                break;
            case R.id.starttime:
                // Each tap creates a new picker, and both time fields store it in startTimePop.
                startTimePop = new SelectTimeData2(this, new SelectTimeData2.OnCallback() {
                    @Override
                    public void onCallback(String data) {
                        try {
                            // The text is set before the conversion, so if timedate throws, the
                            // shown date changes while startchuo keeps its old value.
                            starttime.setText(data);
                            startchuo = DateUtil.timedate(data);
                        } catch (Exception e) {
                        }
                    }
                });
                startTimePop.showAtLocation(scheRootview, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.endtime:
                startTimePop = new SelectTimeData2(this, new SelectTimeData2.OnCallback() {
                    @Override
                    public void onCallback(String data) {
                        try {
                            // The end date follows the same order: the text is updated first, then
                            // endchuo is converted.
                            endtime.setText(data);
                            endchuo = DateUtil.timedate(data);
                        } catch (Exception e) {
                        }
                    }
                });
                startTimePop.showAtLocation(scheRootview, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onHttpPost(String jsonData, int requestCode) {
        // Only request code 100 is handled, and responses with any other code are ignored.
        if (requestCode == 100) {
            // Parsing and the adapter updates in RedactData run through runOnUiThread, because
            // RedactData changes the dialog and the grids.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Only the "data" object is passed on, and RedactData reads the "xinchou"
                        // and "fuli" keys from it.
                        reset = data;
                        RedactData(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onCallBack(String jinyan) {
        // The jinyan adapter reports its choice here, and the choice is sent on confirm as
        // "jinyanid".
        this.jinyan = jinyan;
    }

    @Override
    public void onCallBack2(String xueli) {
        // The xueli adapter's choice is sent as "xueliid".
        this.xueli = xueli;

    }

    @Override
    public void onCallBack4(String fuli) {
        // The fuli adapter's choice is sent as "fuliid".
        this.fuli = fuli;
    }

    @Override
    public void onCallBack3(String xinchou) {
        // The xinchou adapter's choice is sent as "xinchouid".
        this.xinchou = xinchou;
    }

    @Override
    protected void onDestroy() {
        // The listener is removed so the shared helper no longer delivers responses to this
        // destroyed activity.
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
        super.onDestroy();
    }
}
