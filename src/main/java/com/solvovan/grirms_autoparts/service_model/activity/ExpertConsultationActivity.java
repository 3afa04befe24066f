/*
 * Shows a paged list of expert entries in two tabs, which request form id 51 and 52, with
 * pull-to-refresh and load-more. getData turns the form id, the current page, a page size of 20
 * and the user's login key into a JSON body and passes the response to the adapter. Page 1 goes to
 * setDataRefresh and later pages go to setAllDataRefresh. Tab taps, refresh and load-more share
 * the page counter, and tab taps also raise tabSeq, so a response for a tab the user has left is
 * ignored. A separate button asks the server about the user's account. Depending on the company
 * status it returns, the button opens a submission form, shows a notice, or starts a login that
 * changes what the back action does.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.grirms_autoparts.MainActivity;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.my_model.bean.TextSevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.adapter.ExpertAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertBean;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertBodyBean;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 专家咨询
 */

public class ExpertConsultationActivity extends Activity {

    /**
     * One-based page number sent with each request. It is reset to 1 by a tab tap or a refresh,
     * raised by load-more, and lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Raised on every tab tap. Responses to requests sent before the latest tap are ignored.
     */
    private int tabSeq = 0;
    private RefreshLayout refreshLayout;
    private RecyclerView recycleView_customer;
    private RadioGroup radioGroup;
    private RadioButton radio1, radio2;
    private List<ExpertBean> list = new ArrayList<>();
    private ExpertAdapter expertAdapter;
    private View view1, view2;
    /**
     * Set to true when the account query returns code 401. After that, leaving through the back
     * icon or the back key also opens MainActivity with the "fuwu" flag.
     */
    private boolean islogin = false;
    private ImageView iv_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_expert_consultation);
        bindID();
        initView();
    }

    private void initView() {
        LinearLayoutManager llm = new LinearLayoutManager(ExpertConsultationActivity.this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView_customer.setLayoutManager(llm);
        RefreshLayoutView.setRefreshHeaderFooter(this, refreshLayout);
        expertAdapter = new ExpertAdapter(ExpertConsultationActivity.this, 1);
        recycleView_customer.setAdapter(expertAdapter);
        // The first load uses tab 51, which is checked just below, and shows the progress dialog.
        getData(true, 51);

        radio1.setTextSize(15);
        radio1.setChecked(true);
        radio1.setTextColor(getResources().getColor(R.color.color497CFB));
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                // Raising tabSeq before the new request makes the old tab's response fail the seq
                // check in getData. For example, if tab 51 is still loading with seq 0 and the
                // user taps tab 52, tabSeq becomes 1 and the tab 51 response is dropped.
                tabSeq++;
                radio2.setTextSize(15);
                radio1.setTextSize(15);
                radio1.setTextColor(getResources().getColor(R.color.color497CFB));
                radio2.setTextColor(getResources().getColor(R.color.black));
                recycleView_customer.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                getData(true, 51);
            }
        });

        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                tabSeq++;
                view2.setVisibility(View.VISIBLE);
                radio2.setTextSize(15);
                radio1.setTextSize(15);
                radio1.setTextColor(getResources().getColor(R.color.black));
                radio2.setTextColor(getResources().getColor(R.color.color497CFB));
                recycleView_customer.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));
                view1.setVisibility(View.INVISIBLE);
                getData(true, 52);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page += 1;
                // The form id comes from which radio is checked, not from any stored tab.
                // Load-more does not raise tabSeq, so its response is accepted as long as the tab
                // stays the same.
                getData(false, radio2.isChecked() ? 52 : 51);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh passes isShow false, so no progress dialog is shown. It also leaves
                // tabSeq unchanged.
                page = 1;
                getData(false, radio2.isChecked() ? 52 : 51);
            }
        });
        findViewById(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExpertConsultationActivity.this, SearchExpertActivity.class));
            }
        });
        findViewById(R.id.iv_xuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextSevenBean textSevenBean = new TextSevenBean();
                textSevenBean.loginKey = AppData.getInstance().getUserLoginKey();
                // The signature input is the login key joined with a fixed suffix. SignCore turns
                // it into the sign value sent along with the key.
                String sign = AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT";
                textSevenBean.sign = SignCore.getSignString(sign);
                String jsonstr = new Gson().toJson(textSevenBean);
                RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), jsonstr);
                RequestClientBodyRaw.getInstance().queryAppUser(requestBody).subscribe(new ProgressSubscriber<UserBean>(ExpertConsultationActivity.this) {
                    @Override
                    public void onNext(UserBean userBean) {
                        // Code 100 means the query succeeded. Company status 20 only shows a
                        // notice, and status 10 opens the submission form with formid "51" as a
                        // string. Any other status does nothing.
                        if (userBean.code == 100) {
                            int status = userBean.data.companystatus;
                            if (status == 20) {
                                Toast.makeText(ExpertConsultationActivity.this, "此模块内容仅向已认证企业用户开放！", Toast.LENGTH_SHORT).show();
                            } else if (status == 10) {
                                Intent intent = new Intent(ExpertConsultationActivity.this, SubmitExpertDataActivity.class);
                                intent.putExtra("formid", "51");
                                startActivity(intent);
                            }
                        } else if (userBean.code == 401) {
                            islogin = true;
                            Toast.makeText(ExpertConsultationActivity.this, "请先登录！", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ExpertConsultationActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }


    private void bindID() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recycleView_customer = findViewById(R.id.recycleView_customer);
        radioGroup = findViewById(R.id.radiogroup);
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The redirect to MainActivity needs both a non-null user type and a 401 seen
                // earlier. In every case the activity is finished.
                if (AppData.getInstance().getUsertype() != null) {
                    if (islogin) {
                        Intent intent = new Intent(ExpertConsultationActivity.this, MainActivity.class);
                        intent.putExtra("flag", "fuwu");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                        finish();
                    }
                }
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key the same way as the back icon and returns true, so the system's
        // default back handling does not run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (AppData.getInstance().getUsertype() != null) {
                if (islogin) {
                    Intent intent = new Intent(ExpertConsultationActivity.this, MainActivity.class);
                    intent.putExtra("flag", "fuwu");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                    finish();
                }
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void getData(boolean isShow, final int id) {
        ExpertBodyBean bodyBean = new ExpertBodyBean();
        bodyBean.setFormid(id);
        // The keyword is always empty here, and each page asks for 20 entries.
        bodyBean.setKeyword("");
        bodyBean.setLoginKey(AppData.getInstance().getUserLoginKey());
        bodyBean.setNum(20);
        bodyBean.setPage(page);
        String jsonstr = new Gson().toJson(bodyBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), jsonstr);
        // Captures the tab generation at request time so that onNext can tell whether a tab tap
        // happened since.
        final int seq = tabSeq;
        RequestClientBodyRaw.getInstance().expertConsultation(requestBody).subscribe(new ProgressSubscriber<ExpertBean>(ExpertConsultationActivity.this, isShow) {
            @Override
            public void onNext(ExpertBean expertBean) {
                // A stale response returns before it can touch the adapter or the refresh layout.
                if (seq != tabSeq) return;
                if (expertBean.getCode() == 100) {
                    if (expertBean.getData() != null) {
                        // page is read when the response arrives, not when the request was sent.
                        // setId records which form the rows belong to before the data is handed
                        // over.
                        if (page == 1) {
                            expertAdapter.setId(id);
                            expertAdapter.setDataRefresh(expertBean.getData());
                        } else {
                            expertAdapter.setId(id);
                            expertAdapter.setAllDataRefresh(expertBean.getData());
                        }
                    } else {
                        // With no data on page 1, the list is cleared and the adapter is set on
                        // the list again. On a later page only a notice is shown, and page stays
                        // raised, so the next load-more asks for the following page.
                        if (page == 1) {
                            expertAdapter.setDataRefresh(null);
                            recycleView_customer.setAdapter(expertAdapter);
                            Toast.makeText(ExpertConsultationActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ExpertConsultationActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Both indicators are stopped for any response code, so whichever gesture started
                // the request stops spinning.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page-start and page-end calls in onResume and onPause mark this screen's visible
        // span for the analytics library under the same page name.
        MobclickAgent.onPageStart("专家咨询");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("专家咨询");
    }
}
