/*
 * Sends a signed SevenBean with modelid 17 and the "dataid" extra to queryAppXMdetail1, then fills
 * the text views from the returned SuDetailBean. The image URLs and captions go to a
 * BrowseImageAdapter on the grid. onCreate binds every view before getData runs, because the
 * response handler writes to them directly. The images and texts lists grow in step, one entry
 * each per imagelist item, so index i in both refers to the same attachment.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.BrowseImageAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.SevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.SuDetailBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Detail of one appeal (modelid 17) chosen by the "dataid" extra: the appeal, its handling and its
 * attached images and files.
 */
public class AppealDetailActivity extends BaseActivity {
    private TextView title;
    private TextView suqiutype;
    private TextView state;
    private TextView qiyename;
    private TextView lianxir;
    private TextView datetime;
    private TextView suqiuinfo;
    private TextView chulidanwei;
    private TextView replycontent;
    private MyGridView upload_gridview;
    /**
     * Parallel lists: the adapter receives both, and entry i of images belongs with entry i of
     * texts, so they are always appended together.
     */
    private List<String> images = new ArrayList<>();
    private List<String> texts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_appeal_detail);
        ((TextView) findViewById(R.id.tv_title)).setText("诉求详情");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title = findViewById(R.id.title);
        suqiutype = findViewById(R.id.suqiutype);
        state = findViewById(R.id.state);
        qiyename = findViewById(R.id.qiyename);
        lianxir = findViewById(R.id.lianxir);
        datetime = findViewById(R.id.datetime);
        suqiuinfo = findViewById(R.id.suqiuinfo);
        chulidanwei = findViewById(R.id.chulidanwei);
        replycontent = findViewById(R.id.replycontent);
        upload_gridview = findViewById(R.id.upload_gridview);
        // Called last, after every view is found, because the response handler writes straight
        // into those fields.
        getData();
    }

    private void getData() {
        SevenBean bean = new SevenBean();
        bean.loginKey = AppData.getInstance().getUserLoginKey();
        bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT");
        bean.modelid = "17";
        // Without the extra, dataid is null and default Gson leaves the key out of the JSON.
        bean.dataid = getIntent().getStringExtra("dataid");
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(bean));
        RequestClientBodyRaw.getInstance().queryAppXMdetail1(body).subscribe(new ProgressSubscriber<SuDetailBean>(mContext) {
            @Override
            public void onNext(SuDetailBean suDetailBean) {
                // Any code other than 100 shows the server message and leaves every view as laid
                // out.
                if (suDetailBean.code != 100) {
                    showToast(suDetailBean.message);
                    return;
                }
                SuDetailBean.DataBean data = suDetailBean.data;
                title.setText(data.title);
                // Only "1", "2" and "3" set a label; any other value leaves this view's layout
                // text unchanged.
                if (data.suqiutype.equals("1")) {
                    suqiutype.setText("投诉");
                } else if (data.suqiutype.equals("2")) {
                    suqiutype.setText("建议");
                } else if (data.suqiutype.equals("3")) {
                    suqiutype.setText("咨询");
                }
                // Only "1" counts as pending; every other value, an empty string included, is
                // shown as completed.
                state.setText(data.state.equals("1") ? "待处理" : "已完成");
                qiyename.setText(data.qiyename);
                lianxir.setText(data.lianxir + "  " + data.email);
                datetime.setText(data.datetime);
                suqiuinfo.setText(data.suqiuinfo);
                chulidanwei.setText(data.chulidanwei);
                replycontent.setText(data.replycontent);
                // With no imagelist the grid still gets an adapter, over two empty lists.
                if (data.imagelist != null) {
                    for (int i = 0; i < data.imagelist.size(); i++) {
                        images.add(data.imagelist.get(i).url);
                        texts.add(data.imagelist.get(i).alt);
                    }
                }
                // Created after the loop so the adapter starts with the filled lists.
                upload_gridview.setAdapter(new BrowseImageAdapter(AppealDetailActivity.this, images, texts));
            }
        });
    }
}
