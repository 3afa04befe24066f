/*
 * Shows the details of one question whose id and form id come from the intent extras. The form id
 * selects the screen title. A signed request is then sent to zixunanswerlistDetail, and a code-100
 * reply fills the text views. The reply's files field is parsed as a JSON array, and each entry's
 * "url" is collected into images, which a BrowseImageAdapter shows in the grid.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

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
import com.solvovan.grirms_autoparts.my_model.bean.NanTiDetailBean;
import com.solvovan.grirms_autoparts.my_model.bean.NanTiDetailBodyBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.MyGridView;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class NanTiDetailActivity extends Activity {
    private TextView tv_title;
    private ImageView iv_back;
    private MyGridView upload_gridview;
    private TextView title;
    private TextView chuangname;
    private TextView neirong;
    private TextView danwei;
    private TextView huifushijian;
    private TextView huifuxiangqing;
    private TextView chuangjianshijian;
    /**
     * images is filled from the reply's files; texts is never filled here and is passed to the
     * adapter empty.
     */
    private List<String> images = new ArrayList<>();
    private List<String> texts = new ArrayList<>();
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_expert_detail);
         title=findViewById(R.id.title);
         chuangjianshijian=findViewById(R.id.chuangjianshijian);
        chuangname=findViewById(R.id.chuangname);
        neirong=findViewById(R.id.neirong);
        danwei=findViewById(R.id.danwei);
        huifushijian=findViewById(R.id.huifushijian);
        huifuxiangqing=findViewById(R.id.huifuxiangqing);
        tv_title=findViewById(R.id.tv_title);
        iv_back=findViewById(R.id.iv_back);
        upload_gridview=findViewById(R.id.upload_gridview);

         iv_back.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 finish();
             }
         });
         Intent intent = getIntent();
        String dataid = intent.getStringExtra("id");
        String formid = intent.getStringExtra("formid");
         // 52 and 51 each pick a title; any other form id keeps the layout's title text.
         if(formid.equals("52")){
             tv_title.setText("难题解答");
         }else  if(formid.equals("51")){
             tv_title.setText("专家咨询");
         }

         // The "id" extra must be a decimal integer string; Integer.parseInt throws
         // NumberFormatException otherwise.
         getData(true, Integer.parseInt(dataid),formid);
    }
    /**
     * Posts the item id, form id, login key and sign as JSON in plain text, and fills the screen
     * on code 100; any other code leaves the screen unchanged.
     */
    private void getData(boolean isLoading,int dataid,String formid) {
        NanTiDetailBodyBean detialBodyBean = new NanTiDetailBodyBean();

        detialBodyBean.setDataid(dataid);
        detialBodyBean.setFormid(formid);
        detialBodyBean.setLoginKey(AppData.getInstance().getUserLoginKey());
        detialBodyBean.setSign(SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SECRET"));
        Gson gson = new Gson();
        String content = gson.toJson(detialBodyBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), content);

        RequestClientBodyRaw.getInstance().zixunanswerlistDetail(requestBody).subscribe(new ProgressSubscriber<NanTiDetailBean>(NanTiDetailActivity.this, isLoading) {
            @Override
            public void onNext(NanTiDetailBean expertDetailBean) {
                if (expertDetailBean.getCode() == 100) {
                    NanTiDetailBean.DataBean data = expertDetailBean.getData();
                    title.setText(data.getTitle());
                    chuangjianshijian.setText("时间:  "+data.getFabutime());
                     chuangname.setText("企业名称:  "+data.getQiyename());
                     neirong.setText(data.getContent());
                     danwei.setText("回复人  "+data.getShenheren());
                     // The string "false" in the reply time means no reply time, so only the label
                     // is shown.
                     if(data.getShenhetime().equals("false")){
                         huifushijian.setText("回复时间   ");
                     }else{
                         huifushijian.setText("回复时间   "+data.getShenhetime());
                     }
                     huifuxiangqing.setText(data.getReplycontent());


                    // files is expected as a JSON array string of objects with a "url" key.
                    // Example: [{"url":"a"},{"url":"b"}] adds a and b to images in that order. Any
                    // parse error is printed and caught, so the grid gets no adapter, while URLs
                    // added before the error stay in images.
                    try {
                        JSONArray array = new JSONArray(data.getFiles());
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);

                            images.add(jsonObject.getString("url"));
                        }
                        // The adapter is given the images list itself, which getData fills only
                        // once, from onCreate.
                        BrowseImageAdapter adapter = new BrowseImageAdapter(NanTiDetailActivity.this, images, texts);
                        upload_gridview.setAdapter(adapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }



                }
            }
        });
    }
}
