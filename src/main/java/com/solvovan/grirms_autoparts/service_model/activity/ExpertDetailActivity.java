/*
 * Shows one expert entry in full. The entry is chosen by a string "id" and an int "formid" from
 * the starting intent, and the form id also sets the toolbar title. getData sends both numbers as
 * a JSON body. On success it fills the text views and turns the returned files value, a JSON array
 * of objects with url and alt, into two matching lists for an image grid.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.BrowseImageAdapter;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertDetailBean;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertDetailBodyBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExpertDetailActivity extends Activity {

    private TextView title, chuangjianshijian, chuangname, neirong, danwei, huifushijian, huifuxiangqing;
    private MyGridView upload_gridview;
    private ImageView iv_back;
    /**
     * images and texts are parallel lists: index i in each holds the url and alt of the same file.
     */
    private List<String> images = new ArrayList<>();
    private List<String> texts = new ArrayList<>();
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_expert_detail);
        title = findViewById(R.id.title);
        chuangjianshijian = findViewById(R.id.chuangjianshijian);
        chuangname = findViewById(R.id.chuangname);
        neirong = findViewById(R.id.neirong);
        danwei = findViewById(R.id.danwei);
        huifushijian = findViewById(R.id.huifushijian);
        huifuxiangqing = findViewById(R.id.huifuxiangqing);
        tv_title = findViewById(R.id.tv_title);
        iv_back = findViewById(R.id.iv_back);
        upload_gridview = findViewById(R.id.upload_gridview);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // The default of -1, like any form id other than 51 or 52, leaves the title as the layout
        // sets it.
        int formid = intent.getIntExtra("formid", -1);
        if (formid == 51) {
            tv_title.setText("专家咨询");
        } else if (formid == 52) {
            tv_title.setText("难题解答");
        }
        // id must be a numeric string: Integer.parseInt throws NumberFormatException on null or on
        // non-digits, before any request is sent.
        getData(true, Integer.parseInt(id), formid);
    }

    private void getData(boolean isShow, int id, int formid) {
        ExpertDetailBean expertDetailBean = new ExpertDetailBean();
        expertDetailBean.setDataid(id);
        expertDetailBean.setFormid(formid);
        String jsonstr = new Gson().toJson(expertDetailBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), jsonstr);
        RequestClientBodyRaw.getInstance().expertConsultationDetail(requestBody).subscribe(new ProgressSubscriber<ExpertDetailBodyBean>(ExpertDetailActivity.this, isShow) {
            @Override
            public void onNext(ExpertDetailBodyBean expertDetailBodyBean) {
                // Only code 100 fills the screen. Any other code leaves the views as the layout
                // set them.
                if (expertDetailBodyBean.getCode() == 100) {
                    ExpertDetailBodyBean.DataBean dataBean = expertDetailBodyBean.getData();
                    title.setText(dataBean.getTitle());
                    chuangjianshijian.setText("时间:  " + dataBean.getFabutime());
                    chuangname.setText("企业名称:  " + dataBean.getQiyename());
                    neirong.setText(dataBean.getContent());
                    danwei.setText("回复人  " + dataBean.getShenheren());
                    huifushijian.setText("回复时间   " + dataBean.getShenhetime());
                    huifuxiangqing.setText(dataBean.getReplycontent());
                    // A null or malformed files value, or an entry without url or alt, throws and
                    // is caught here. The grid then gets no adapter, although entries read before
                    // the failure stay in the lists.
                    try {
                        //将返回的数据分割成集合
                        JSONArray ja1 = new JSONArray(dataBean.getFiles());
                        for (int i = 0; i < ja1.length(); i++) {
                            JSONObject jo2 = ja1.getJSONObject(i);
                            images.add(jo2.getString("url"));
                            texts.add(jo2.getString("alt"));
                        }
                        BrowseImageAdapter adapter = new BrowseImageAdapter(ExpertDetailActivity.this, images, texts);
                        upload_gridview.setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
