/*
 * Loads one record by the id passed in the intent extra "dataid" and shows its fields and image
 * list read-only. initData parses the id, builds a BaoMingQingQiuBean request, registers this
 * activity as the listener of the shared CoreHttpHelper and posts the request tagged 12351. The
 * helper later calls onHttpPost, which ignores other tags, moves to the UI thread and fills the
 * views. onDestroy unregisters the listener so the helper no longer calls back into a finished
 * activity. The images and texts lists stay aligned by index and feed BrowseImageAdapter.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solvovan.grirms_autoparts.my_model.adapter.BrowseImageAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.BaoJiaDetailBean;
import com.solvovan.grirms_autoparts.my_model.bean.BaoMingQingQiuBean;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaojiaCaseDetailActivity extends BaseActivity implements CoreHttpHelper.HttpCallbackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;
    @BindView(R.id.ln_title)
    LinearLayout lnTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_bottom)
    ImageView iconBottom;
    @BindView(R.id.search_btn)
    EditText searchBtn;
    @BindView(R.id.baojianeirong)
    EditText baojianeirong;

    /**
     * Parallel lists: images.get(i) and texts.get(i) come from the same image entry, and both only
     * grow, since nothing clears them.
     */
    private List<String> images = new ArrayList<>();
    private List<String> texts = new ArrayList<>();
    /**
     * These views are looked up in initData instead of through ButterKnife, so they are null until
     * that call.
     */
    private TextView chan_name;
    private TextView zhuti;
    private TextView lianxiren_phone;
    private TextView lianxiren_name;
    private TextView compan_name;
    private MyGridView upload_gridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }

        setContentView(R.layout.activity_baojia_case_detail);
        // Binding precedes initData because initData immediately uses tvTitle and baojianeirong.
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        tvTitle.setText("报价记录详情");
        // Disabled so the EditText only displays the fetched content and cannot be edited.
        baojianeirong.setEnabled(false);

        chan_name = (TextView) findViewById(R.id.chan_name);
        zhuti = (TextView) findViewById(R.id.zhuti);
        lianxiren_phone = (TextView) findViewById(R.id.lianxiren_phone);
        lianxiren_name = (TextView) findViewById(R.id.lianxiren_name);
        compan_name = (TextView) findViewById(R.id.compan_name);
        upload_gridview = (MyGridView) findViewById(R.id.upload_gridview);

        // From here on, zhuti names this local id string and hides the TextView field of the same
        // name, which was already assigned above.
        String zhuti = getIntent().getStringExtra("dataid");
        // Integer.parseInt throws NumberFormatException when the extra is missing or not a whole
        // number; "42" gives 42, while null or "abc" ends onCreate with an exception.
        int parseInt = Integer.parseInt(zhuti);
        BaoMingQingQiuBean bmqiuqiu = new BaoMingQingQiuBean();
        bmqiuqiu.setLoginKey(AppData.getInstance().getUserLoginKey());
        bmqiuqiu.setModelid(21);
        bmqiuqiu.setDataid(parseInt);


        Gson gson = new Gson();
        String body = gson.toJson(bmqiuqiu);
        // The listener is registered before the post so the response can reach onHttpPost.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
        // 12351 is the tag that onHttpPost checks to pick out this response.
        CoreHttpHelper.getCoreHttpHelper().doPostTask2(URLs.ServerUrl + "api.php?op=formguide&act=formguideinfo", body, 12351);
    }



    @OnClick({R.id.iv_back, R.id.ln_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
        super.onDestroy();
    }

    @Override
    public void onHttpPost(final String data, final int flag) {
        if (flag == 12351) {
            // The callback may arrive off the main thread, so the view updates are posted with
            // runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        int code = jsonObject.getInt("code");
                        // Any code other than 100 shows the server's message field; a missing code
                        // or message throws JSONException, which is only printed.
                        if (code != 100) {
                            String message = jsonObject.getString("message");
                            Toast.makeText(BaojiaCaseDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Gson gson = new Gson();
                            // Once the code check passes, the same text is parsed a second time
                            // with Gson into typed beans.
                            BaoJiaDetailBean json = gson.fromJson(data, BaoJiaDetailBean.class);
                            BaoJiaDetailBean.DataBean data2 = json.getData();
                            chan_name.setText(data2.getGoodstitle());
                            zhuti.setText(data2.getTitle());
                            baojianeirong.setText(data2.getContent());
                            lianxiren_name.setText(data2.getLinkman());
                            lianxiren_phone.setText(data2.getLinktel());
                            compan_name.setText(data2.getCompanyname());

                            List<BaoJiaDetailBean.DataBean.ImagelistBean> imagelist = data2.getImagelist();
                            // Each image entry adds its url and alt at the same index of images
                            // and texts, so two entries give two items in each list.
                            for (int i = 0; i < imagelist.size(); i++) {
                                images.add(imagelist.get(i).getUrl());
                                texts.add(imagelist.get(i).getAlt());
                            }
                            for (int i = 0; i < images.size(); i++) {
                                Log.e("url", images.get(i));
                            }
                            // A new adapter is built on every successful response, holding the
                            // whole accumulated lists.
                            BrowseImageAdapter browseImageAdapter = new BrowseImageAdapter(BaojiaCaseDetailActivity.this, images, texts);
                            upload_gridview.setAdapter(browseImageAdapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
