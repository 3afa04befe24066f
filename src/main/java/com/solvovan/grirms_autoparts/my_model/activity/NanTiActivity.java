/*
 * Shows a paged list of questions for the form id passed in the intent, split into two tabs that
 * request status 2 and status 1. The active tab is read back from which underline view, view1 or
 * view2, is visible. Tab clicks, pull-to-refresh and load-more change the shared page counter and
 * then call getData, which captures the page and a generation number. getData drops any reply that
 * belongs to an older page-1 request. The submit button first asks the server for the user's
 * company status and opens the submit screen only for status 10.
 */
package com.solvovan.grirms_autoparts.my_model.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.NanTiAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.NanTiBean;
import com.solvovan.grirms_autoparts.my_model.bean.NanTiDataBean;
import com.solvovan.grirms_autoparts.my_model.bean.TextSevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.activity.SubmitExpertDataActivity;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NanTiActivity extends Activity {

    private RefreshLayout refreshLayout;
    private RecyclerView recycleView_customer;
    private RadioGroup radioGroup;
    private RadioButton radio1;
    private RadioButton radio2;
    private TextView tv_title;
    private View view1,view2;
    private ImageView submit_data;
    private NanTiAdapter nanTiAdapter;

    /**
     * This 1-based page number is read by the next getData call. Tab switches and refresh set it
     * to 1, load-more increments it, and a failed load-more steps it back.
     */
    private int  page=1;
    /**
     * Counts the page-1 requests (first load, tab switch, refresh). A reply to a request sent
     * before the latest of them is dropped.
     */
    private int  pageGeneration=0;

    private List<NanTiDataBean.DataBean>ylist =new ArrayList<>();
    private List<NanTiDataBean.DataBean>wlist =new ArrayList<>();

    /**
     * This value is read from the "formid" extra and sent with every list request; the submit
     * screen also receives it.
     */
    private String formid;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            StatusBarUtil.setColor(this,getResources().getColor(R.color.color4E80F5),0);
        }
        setContentView(R.layout.activity_nan_ti);
        // bindID must run before initView, which uses the fields it assigns.
        bindID();

        initView();
    }

    private void initView(){
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView_customer.setLayoutManager(manager);
        RefreshLayoutView.setRefreshHeaderFooter(NanTiActivity.this,refreshLayout);
        nanTiAdapter=new NanTiAdapter(this);
        recycleView_customer.setAdapter(nanTiAdapter);
        Intent intent = getIntent();
        formid = intent.getStringExtra("formid");
        // Only 51 and 52 choose a title; any other value keeps the layout's title text, but it is
        // still sent to the adapter and the server.
        if(formid.equals("51")){
            tv_title.setText("专家咨询");

        }else  if(formid.equals("52")){
            tv_title.setText("企业难题解答");
        }
       nanTiAdapter.setformid(formid);

        // The first load asks for status 2 with a progress indicator, matching radio1, which is
        // checked just below.
        getData(true,2,formid);
        radio1.setTextSize(15);
        radio1.setChecked(true);
        radio1.setTextColor(getResources().getColor(R.color.color497CFB));
        radio1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Resetting page before getData makes the request page 1, which bumps
                // pageGeneration so any reply still due from the other tab is dropped.
                page=1;
                radio2.setTextSize(15);
                radio1.setTextSize(15);
                radio1.setTextColor(getResources().getColor(R.color.color497CFB));
                radio2.setTextColor(getResources().getColor(R.color.black));
                recycleView_customer.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                getData(true,2,formid);

            }
        });
        radio2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                page=1;
                view2.setVisibility(View.VISIBLE);
                radio2.setTextSize(15);
                radio1.setTextSize(15);
                radio1.setTextColor(getResources().getColor(R.color.black));
                radio2.setTextColor(getResources().getColor(R.color.color497CFB));

                recycleView_customer.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));
                view1.setVisibility(View.INVISIBLE);
                getData(true,1,formid);
            }
        });

        // Load-more raises page first, then picks the status from the visible underline: view1
        // means status 2 and view2 means status 1.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                ++page;
                if(view1.getVisibility()==View.VISIBLE){
                    getData(false,2,formid);
                }else if(view2.getVisibility()==View.VISIBLE){
                    getData(false,1,formid);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 for the current tab, passing false for isloading,
                // unlike the tab clicks.
                page=1;
                if(view1.getVisibility()==View.VISIBLE){
                    getData(false,2,formid);
                }else if(view2.getVisibility()==View.VISIBLE){
                    getData(false,1,formid);
                }
            }
        });
    }
    private void bindID(){
        refreshLayout = findViewById(R.id.refreshLayout);
        recycleView_customer = findViewById(R.id.recycleView_customer);
        radioGroup = findViewById(R.id.radiogroup);
        tv_title =findViewById(R.id.tv_title);
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        view1=findViewById(R.id.view1);
        view2=findViewById(R.id.view2);
        submit_data=findViewById(R.id.submit_data);

         findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

         // Looks up the current user each time. Code 100 with company status 20 shows a toast,
         // status 10 opens the submit screen with this formid, and any other status does nothing.
         // Code 401 asks the user to log in.
         submit_data.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 TextSevenBean textSevenBean=new TextSevenBean();
                 textSevenBean.loginKey = AppData.getInstance().getUserLoginKey();
                 // The sign is computed by SignCore from the login key plus a fixed suffix, the
                 // same way as in getData.
                 textSevenBean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SECRET");
                 Gson gson = new Gson();
                 String content = gson.toJson(textSevenBean);
                 RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), content);
                 RequestClientBodyRaw.getInstance().queryAppUser(requestBody).subscribe(new ProgressSubscriber<UserBean>(NanTiActivity.this){
                     @Override
                     public void onNext(UserBean userBean) {

                         if(userBean.code==100){
                             if(userBean.data.companystatus==20){
                                  Toast.makeText(NanTiActivity.this,"此模块内容仅向已认证企业用户开放！",Toast.LENGTH_SHORT).show();
                                  return;
                             }
                             if(userBean.data.companystatus==10){
                                 Intent intent1=new Intent(NanTiActivity.this, SubmitExpertDataActivity.class);
                                 intent1.putExtra("formid",formid);
                                 startActivity(intent1);
                             }
                         }else if(userBean.code==401){
                             Toast.makeText(NanTiActivity.this,"请先登录！",Toast.LENGTH_SHORT).show();
                         }
                     }
                 });


             }
         });
    }
    /**
     * Builds a NanTiBean holding the form id, status, login key, sign, page size 20 and the
     * current page. It serializes the bean to JSON and posts it as plain text. The reply is
     * applied only if no newer page-1 request was sent meanwhile.
     */
    private void getData(boolean isloading,int status,String formid){
        NanTiBean  nantiBean=new NanTiBean();
        nantiBean.setFormid(formid);
        nantiBean.setStatus(status);
        nantiBean.setLoginKey(AppData.getInstance().getUserLoginKey());
        nantiBean.setSign(SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SECRET"));
        nantiBean.setNum(20);
        nantiBean.setPage(page);
        // Only page-1 requests start a new generation, so a load-more stays in the generation of
        // the list it extends. Example: a page-2 request is sent in generation 1, then a refresh
        // makes generation 2. When the page-2 reply arrives, 1 != 2, so it is ignored.
        if(page==1){
            ++pageGeneration;
        }
        // Both values are captured because page and pageGeneration may change before the reply
        // arrives.
        final int requestGeneration=pageGeneration;
        final int requestPage=page;
        Gson gson = new Gson();
        String content = gson.toJson(nantiBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), content);
        RequestClientBodyRaw.getInstance().zixunanswerlist(requestBody).subscribe(new ProgressSubscriber<NanTiDataBean>(NanTiActivity.this,isloading){
            @Override
            public void onNext(NanTiDataBean nanTiDataBean) {
                if(requestGeneration!=pageGeneration){
                    return;
                }
                // Both are finished on every successful response that is not dropped above, so
                // whichever indicator started the request stops.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();

                // For codes other than 100, nothing changes beyond stopping the indicators.
                if(nanTiDataBean.getCode()==100){
                     if(nanTiDataBean.getData()!=null){
                         // requestPage is checked rather than page, since page may already reflect
                         // a later scroll or refresh. Page 1 replaces the list; later pages go to
                         // setAllDataRefresh.
                         if(requestPage==1){
                             nanTiAdapter.setDataRefresh(nanTiDataBean.getData());
                         }else{
                             nanTiAdapter.setAllDataRefresh(nanTiDataBean.getData());
                         }

                     }else{
                         if(requestPage==1){
                             // An empty first page clears the adapter and sets it on the list
                             // again. A later empty page only shows the toast.
                             nanTiAdapter.setDataRefresh(null);
                             recycleView_customer.setAdapter(nanTiAdapter);
                             Toast.makeText(NanTiActivity.this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                         }else{
                             Toast.makeText(NanTiActivity.this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                         }

                     }

                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs even for stale replies, so the ProgressSubscriber's own error
                // handling still happens. Only the indicator and page changes below are skipped.
                super.onError(e);
                if(requestGeneration!=pageGeneration){
                    return;
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if(page>1){
                    page--;
                }
            }
        });
    }

}
