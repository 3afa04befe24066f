/*
 * Shows the detail of one quote record fetched from the server. onCreate colours the status bar on
 * Lollipop and later, inflates and binds the layout, then calls initData. initData looks up the
 * remaining text views and builds a signed request from the login key and the "dataid" extra. It
 * registers this activity as the shared CoreHttpHelper's listener and posts the request tagged
 * 12961. onHttpPost accepts only that tag and works on the UI thread: it fills the fields and the
 * image grid when the code is 100, and otherwise toasts the server message. onDestroy unregisters
 * the listener.
 */
package com.solvovan.grirms_autoparts.my_model.activity.setting;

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
import com.solvovan.grirms_autoparts.my_model.bean.BaoJiaChuDetailBean;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaoJiaChuDetailActivity extends BaseActivity implements CoreHttpHelper.HttpCallbackListener {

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
    @BindView(R.id.baojianeirong)
    EditText baojianeirong;
    /**
     * These views have no binding and are looked up by hand in initData; they stay null until it
     * runs.
     */
    private TextView chan_name;
    private TextView zhuti;
    private TextView lianxiren_name;
    private TextView lianxiren_phone;
    private TextView compan_name;
    private MyGridView upload_gridview;
    /**
     * images and texts are parallel lists in which index i holds the url and alt of the same
     * entry. Responses append to them and they are never cleared.
     */
    private List<String> images = new ArrayList<>();
    private List<String> texts = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Applied only on API 21 and later; older devices keep the default status bar.
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5),0);
        }
        setContentView(R.layout.activity_bao_jia_chu_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("报价处理详情");
        // The quote content is shown read-only.
        baojianeirong.setEnabled(false);
        chan_name = (TextView) findViewById(R.id.chan_name);
        zhuti = (TextView) findViewById(R.id.zhuti);
        lianxiren_phone = (TextView) findViewById(R.id.lianxiren_phone);
        lianxiren_name = (TextView) findViewById(R.id.lianxiren_name);
        compan_name = (TextView) findViewById(R.id.compan_name);
        upload_gridview = (MyGridView) findViewById(R.id.upload_gridview);

        // The caller must pass dataid as a decimal string extra, because parseInt throws
        // NumberFormatException for null or non-numeric text.
        int  data_id=Integer.parseInt(getIntent().getStringExtra("dataid"));
        // The sign is SignCore's result over the login key joined with a fixed suffix, and it is
        // sent together with the key.
        String sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_SIGN_SALT_PLACEHOLDER");
        BaoJiaChu b = new BaoJiaChu();
        b.loginKey = AppData.getInstance().getUserLoginKey();
        b.sign = sign;
        b.dataid= data_id;
        Gson gson = new Gson();
        // Gson writes the public fields as JSON keys loginKey, sign and dataid.
        String Json = gson.toJson(b);
        // The listener is registered before the post, so the helper has a receiver when the
        // response arrives.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
        // 12961 tags this request, and onHttpPost matches on it to ignore other traffic on the
        // shared helper.
        CoreHttpHelper.getCoreHttpHelper().doPostTask2(URLs.ServerUrl + "api.php?op=member&act=baojiainfo", Json, 12961);
    }

    @OnClick({R.id.iv_back, R.id.ln_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ln_title:
                // Tapping the title is handled but does nothing.
                break;
        }
    }

    /**
     * The request body: its field names become the JSON keys the server receives, so renaming a
     * field changes the request.
     */
    public class BaoJiaChu {
        public String loginKey;
        public String sign;
        public Integer dataid;
    }


    @Override
    protected void onDestroy() {
        // Removing the listener stops the shared helper from delivering responses to a destroyed
        // activity.
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
        super.onDestroy();
    }

    @Override
    public void onHttpPost(final String data, int requestCode) {
        if (requestCode == 12961){
            // All view updates are posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject j = new JSONObject(data);
                        // getInt throws JSONException if code is missing; that is caught below and
                        // the screen stays unchanged.
                        int code = j.getInt("code");
                        if (code == 100) {
                            Gson gson = new Gson();
                            BaoJiaChuDetailBean baojiachudetailBean = gson.fromJson(data, BaoJiaChuDetailBean.class);
                            BaoJiaChuDetailBean.DataBean list = baojiachudetailBean.getData();
                            // The title fills both chan_name and zhuti.
                            chan_name.setText(list.getTitle());
                            zhuti.setText(list.getTitle());
                            baojianeirong.setText(list.getContent());
                            lianxiren_name.setText(list.getLinkman());
                            lianxiren_phone.setText(list.getLinktel());
                            compan_name.setText(list.getCompanyname());
                            String baojiaimage = list.getBaojiaimage();
                            // baojiaimage is a JSON object string whose values are JSON strings
                            // holding url and alt. For example,
                            // {"0":"{\"url\":\"a.jpg\",\"alt\":\"x\"}"} adds a.jpg to images and x
                            // to texts.
                            JSONObject j0 = new JSONObject(baojiaimage);
                            Iterator<String> sIterator = j0.keys();
                            while (sIterator.hasNext()) {
                                // 获得key
                                String key = sIterator.next();
                                String key1 = j0.getString(key);
                                JSONObject j1 = new JSONObject(key1);
                                String url = j1.getString("url");
                                String alt = j1.getString("alt");
                                images.add(url);
                                texts.add(alt);
                            }
                            // Only logs each collected url; it does not affect the display.
                            for (int i=0;i<images.size();i++){
                                String url = images.get(i);
                                Log.e("url",url);
                            }
                            // The adapter receives the same list instances that were filled above.
                            BrowseImageAdapter b = new BrowseImageAdapter(BaoJiaChuDetailActivity.this,images,texts);
                            upload_gridview.setAdapter(b);
                        } else {
                            // Any code other than 100 shows the server's message and leaves the
                            // fields empty.
                            String message = j.getString("message");
                            Toast.makeText(BaoJiaChuDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // Parse errors are only printed. A failure partway through the image loop
                        // leaves the entries already added in the lists.
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
