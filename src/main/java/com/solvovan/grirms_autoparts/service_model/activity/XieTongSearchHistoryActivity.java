/*
 * Search screen with a horizontal strip of three categories, a keyword box, a recent-search panel
 * and one result list whose adapter is swapped per category. The category labels come from intent
 * extras, and tapping one sets the type field that the keyboard search action and later taps use
 * to choose among getData5, getData6 and getData7. Each of those starts a network query whose
 * onNext hides the history panel and fills the matching adapter. Outside the callback, each also
 * pushes the keyword onto the static SearchRecord list and stores it as JSON in preferences.
 * setData reads that JSON back and copies up to five entries into mSearchHistroyList, which
 * searchHistroy then renders into ll_content.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity2;
import com.solvovan.grirms_autoparts.home_model.adapter.ChildRecycleViewAdapter;
import com.solvovan.grirms_autoparts.home_model.bean.HomePageBean;
import com.solvovan.grirms_autoparts.home_model.view.RecyclerViewSearchHistory;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.policy_model.adapter.PolicyListAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.ExpertAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.GongchengReAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.JbgsAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertBean;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertBodyBean;
import com.solvovan.grirms_autoparts.service_model.bean.GongchengBean;
import com.solvovan.grirms_autoparts.service_model.bean.JBGSbean;
import com.solvovan.grirms_autoparts.supply_model.adapter.ProjectAndChanAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.SupplyHorizontalAdapter;
import com.solvovan.grirms_autoparts.util.AppData;
import com.solvovan.grirms_autoparts.util.SPUtils;
import com.solvovan.grirms_autoparts.util.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * desc   : 列表搜索界面
 */
public class XieTongSearchHistoryActivity extends BaseActivity2 implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, SupplyHorizontalAdapter.OnClickListener {

    private RecyclerView resultSearchHistoryView;
    private LinearLayout ll_content;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycleViewCustomer;
    private RecyclerView horizontalRecycleView1;
    private SupplyHorizontalAdapter supplyHorizontalAdapter;
    private View viewEmptyScreen;//暂无数据界面
    /**
     * Panel built by searchHistroy; showResultSearchHistory detaches it with removeAllViews, which
     * lets showSearchHistory add it back to ll_content later.
     */
    private View searchHistoryView;
    private JbgsAdapter jishuAdapter;
    private EditText etSearch;
    private PolicyListAdapter policyListAdapter;
    private ProjectAndChanAdapter xsAdapter;
    private ImageView ivEmpty;

    /**
     * Category labels from the radio1, radio2 and radio3 extras, in that order; onClick(int,
     * String) compares list.get(position) against fixed label texts, so an extra that matches none
     * of them leaves type unchanged.
     */
    private List<String> list = new ArrayList<>();
    private List<HomePageBean.DataBean> homelist = new ArrayList<>();
    private int catid = -1;
    /**
     * Selected category: 1 runs getData5, 2 runs getData6 and any other value runs getData7; it
     * starts at 1, so a search before any category tap uses getData5.
     */
    private int type=1;
    private GongchengReAdapter adapter1;
    private int catid1;
    /**
     * Page number sent with the expert query; getData7 replaces the list when it is 1 and appends
     * for any other value.
     */
    private int page =1;
    private ExpertAdapter expertAdapter;
    private int catid2;
    private int catid3;
    private int lawcatid;

    @Override
    protected void onCreate(View view) {
        // findId must run first because initView uses horizontalRecycleView1 and
        // recycleViewCustomer, which findId looks up; setData then reloads the history list a
        // second time.
        findId();
        initView();
        setData();
    }

    @Override
    protected int setContentView() {
        /*顶部色条*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar is tinted only on Lollipop and later; earlier versions keep their
            // default.
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        return R.layout.activity_supply_search;
    }

    private void findId() {
        ivBack.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("搜索");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XieTongSearchHistoryActivity.this.finish();
            }
        });
        ll_content = findViewById(R.id.ll_content);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycleViewCustomer = findViewById(R.id.recycleView_customer);
        horizontalRecycleView1 = findViewById(R.id.horizontal_recycleView1);
        etSearch = findViewById(R.id.et_search);
        ivEmpty = findViewById(R.id.iv_empty);
        ivEmpty.setOnClickListener(this);
        // setData must run before searchHistroy, because the panel is built only if
        // mSearchHistroyList is non-empty after loading.
        setData();
        searchHistroy();
        // The editor listener runs searches and the text watcher toggles the clear button.
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecycleView1.setLayoutManager(linearLayoutManager);
        // The activity itself receives taps on the category strip through the adapter's
        // OnClickListener interface.
        supplyHorizontalAdapter = new SupplyHorizontalAdapter(this);
        horizontalRecycleView1.setAdapter(supplyHorizontalAdapter);
        supplyHorizontalAdapter.setOnClickListener(this);
        // One adapter per category, created once and then swapped onto recycleViewCustomer by each
        // search path.
        jishuAdapter = new JbgsAdapter(this);
        adapter1 = new GongchengReAdapter(this);
        expertAdapter = new ExpertAdapter(this,2);

        Intent intent = getIntent();
        // A missing extra gives null, which is still added, so the strip always receives three
        // entries.
        String radio1 = intent.getStringExtra("radio1");
        String radio2 = intent.getStringExtra("radio2");
        String radio3 = intent.getStringExtra("radio3");
        list.add(radio1);
        list.add(radio2);
        list.add(radio3);
        supplyHorizontalAdapter.setList(list);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewCustomer.setLayoutManager(llm);

        // getData7 is the only path here that calls finishRefresh and finishLoadmore on this
        // layout.
        RefreshLayoutView.setRefreshHeaderFooter(this, refreshLayout);
    }

    /**
     * Display copy of the history, at most five entries, filled by setData from SearchRecord.
     */
    List<String> mSearchHistroyList=new ArrayList<>();
    private void searchHistroy(){
        // With no history, the container is hidden rather than left empty.
        if (mSearchHistroyList.size()>0){
            // Clearing first keeps repeated calls, such as from the clear button, from stacking
            // panels.
            ll_content.removeAllViews();
            final RecyclerViewSearchHistory recyclerViewSearchHistory = new RecyclerViewSearchHistory(XieTongSearchHistoryActivity.this, mSearchHistroyList);
            recyclerViewSearchHistory.getData("5");
                searchHistoryView = recyclerViewSearchHistory.initView();
                ll_content.addView(searchHistoryView);
                recyclerViewSearchHistory.setOnClickSearchHistorListener(new ChildRecycleViewAdapter.OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        // A tapped history entry only fills the search box; the user still has to
                        // trigger the search action.
                        String s = mSearchHistroyList.get(position);
                        etSearch.setText(s);
                    }
                });
        }else {
            ll_content.setVisibility(View.GONE);
        }
    }

    /**
     * Full stored history, newest first; being static, it is shared by every instance of this
     * activity, and getData5, getData6 and getData7 create it if it is still null.
     */
    public  static List<String> SearchRecord;
    private void setData() {
        String data = SPUtils.getPrefString(this, "SearchRecord");
        // With nothing stored, the method returns before clearing, so mSearchHistroyList keeps
        // whatever it already held.
        if (data==null){
            return;
        }
        Gson gson =new Gson();
        mSearchHistroyList.clear();
         // SearchRecord is replaced by the parsed list; if parsing yields null, the display list
         // stays empty after the clear above.
         SearchRecord = gson.fromJson(data,new TypeToken<List<String>>(){}.getType());
        if (SearchRecord!=null){
            for (int j=0;j<SearchRecord.size();j++){
                // At most five entries are copied: with seven stored, indexes 0 to 4 are copied
                // and the loop breaks at j = 5.
                if (j==5){
                    break;
                }
                mSearchHistroyList.add(SearchRecord.get(j));
            }
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //当被子布局包含时，在点击返回键时进行处理
        for (int i = 0; i < ll_content.getChildCount(); i++) {
            if (ll_content.getChildAt(i) instanceof RecyclerView) {
                showSearchHistory();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示搜索历史
     */
    private void showSearchHistory() {
        // The held result view is taken out and the history panel is put back in its place.
        ll_content.removeView(resultSearchHistoryView);
        ll_content.addView(searchHistoryView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Clearing the text also fires onTextChanged, which hides this button; the history is
            // then reloaded from preferences, so searches made since the screen opened appear in
            // the rebuilt panel.
            case R.id.iv_empty:
                etSearch.setText("");
                recycleViewCustomer.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                setData();
                searchHistroy();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is shown only while the box holds any text, even spaces alone.
        if (!TextUtils.isEmpty(s)) {
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; other actions return false and get default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Utils.hideKeyboard(this, etSearch);
            // Whitespace-only input counts as empty, and returning false leaves the action
            // unconsumed.
            if (TextUtils.isEmpty(etSearch.getText().toString().trim())){
                Toast.makeText(this,"请输入搜索内容",Toast.LENGTH_SHORT).show();
                return false;
            }
            //按当前选中的分类搜索
            if (type==1){
                // The category's adapter is attached before the query, so its onNext fills the
                // list that is already shown.
                recycleViewCustomer.setAdapter(jishuAdapter);
                getData5(etSearch.getText().toString().trim());
            }else if (type==2){
                recycleViewCustomer.setAdapter(adapter1);
                getData6(etSearch.getText().toString().trim());
            }else {
                recycleViewCustomer.setAdapter(expertAdapter);
                getData7(etSearch.getText().toString().trim());

            }

            return true;
        }
        return false;
    }

    @Override
    public void onClick(int position, String text) {
        // Matching uses the label text at the tapped position rather than the position itself; the
        // text parameter is not read.
        if ("揭榜挂帅".equals(list.get(position))){

            type=1;
            // Switching category reruns the current keyword at once; with an empty box only type
            // changes, and the next search action uses it.
            if (!TextUtils.isEmpty(etSearch.getText().toString().trim())){
                recycleViewCustomer.setAdapter(jishuAdapter);
                getData5(etSearch.getText().toString().trim());
            }
        }else if ("工程师资料库".equals(list.get(position))){

            type=2;
            if (!TextUtils.isEmpty(etSearch.getText().toString().trim())){
                recycleViewCustomer.setAdapter(adapter1);
                getData6(etSearch.getText().toString().trim());
            }
        }else if ("企业难题解答".equals(list.get(position))){
            type=3;
            if (!TextUtils.isEmpty(etSearch.getText().toString().trim())){
                recycleViewCustomer.setAdapter(expertAdapter);
                getData7(etSearch.getText().toString().trim());
            }
        }
    }

    private void getData6(final String keyWord) {
        // Queries with a fixed first argument and the keyword; response code 100 shows the
        // results, 50 empties the list with a no-more-data toast, and any other code leaves the
        // screen unchanged.
        RequestClient.getInstance().queryAppGCZLKssousuo("72", keyWord)
                .subscribe(new ProgressSubscriber<GongchengBean>(this) {
                    @Override
                    public void onNext(GongchengBean gongchengBean) {
                        if (gongchengBean.code == 100) {
                            showResultSearchHistory();
                            recycleViewCustomer.setVisibility(View.VISIBLE);
                            adapter1.setDataRefresh(gongchengBean.data);
                        }else if (gongchengBean.code==50){
                            showResultSearchHistory();
                            adapter1.setDataRefresh(null);
                            // Reattaching puts this adapter back on the list even if another
                            // category's adapter was set while the request was running.
                            recycleViewCustomer.setAdapter(adapter1);
                            Toast.makeText(XieTongSearchHistoryActivity.this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // 本地已有记录
        if (SearchRecord == null) {
            // History recording sits outside onNext, so the keyword is saved whatever code the
            // response carries.
            SearchRecord = new ArrayList<>();
        }
        if(SearchRecord.size()>0){
            for (int i=0;i<SearchRecord.size();i++){
                // A keyword already in the history returns early, keeping its old position, and
                // nothing is written to preferences.
                if (keyWord.equals(SearchRecord.get(i))){
                    return;
                }
            }
        }
        // The newest keyword goes first; when that makes six entries, index 5 is dropped, e.g.
        // [a,b,c,d,e] plus f gives [f,a,b,c,d,e] and then [f,a,b,c,d].
        SearchRecord.add(0, keyWord);
        if (SearchRecord.size() > 5) {

            SearchRecord.remove(5);
        }
        String s = new Gson().toJson(SearchRecord);
        // Storing the whole list lets setData restore it the next time the history panel is built.
        SPUtils.setPrefString(this, "SearchRecord", s);

    }
    private void getData5(final String keyWord) {
        // Same flow as getData6 with different fixed query arguments; a code 100 response with
        // null data leaves the screen unchanged.
        RequestClient.getInstance().queryAppXieCheckSousuo("contentlist","gettitle","78",keyWord)
                .subscribe(new ProgressSubscriber<JBGSbean>(this) {
                    @Override
                    public void onNext(JBGSbean carBeen) {
                        if (carBeen.code == 100) {
                            if (carBeen.data!=null) {
                                showResultSearchHistory();
                                recycleViewCustomer.setVisibility(View.VISIBLE);
                                jishuAdapter.setDataRefresh(carBeen.data);
                            }
                        }else if (carBeen.code==50){
                            showResultSearchHistory();
                            jishuAdapter.setDataRefresh(null);
                            recycleViewCustomer.setAdapter(jishuAdapter);
                            Toast.makeText(XieTongSearchHistoryActivity.this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        // 本地已有记录
        if (SearchRecord == null) {
            // This history block matches the one in getData6 step for step: skip duplicates,
            // insert at the front, cap at five and store.
            SearchRecord = new ArrayList<>();
        }
        if(SearchRecord.size()>0){
            for (int i=0;i<SearchRecord.size();i++){
                if (keyWord.equals(SearchRecord.get(i))){
                    return;
                }
            }
        }
        SearchRecord.add(0, keyWord);
        if (SearchRecord.size() > 5) {
            SearchRecord.remove(5);
        }
        String s = new Gson().toJson(SearchRecord);
        SPUtils.setPrefString(this, "SearchRecord", s);


    }

    private void getData7(String keyword) {
        // The expert search posts a serialized request bean as its body instead of passing query
        // parameters.
        ExpertBodyBean expertBodyBean=new ExpertBodyBean();
        expertBodyBean.setFormid(52);//专家咨询栏目id
        expertBodyBean.setKeyword(keyword);
        expertBodyBean.setLoginKey(AppData.getInstance().getUserLoginKey());
        // Asks for 20 rows of the current page.
        expertBodyBean.setNum(20);
        expertBodyBean.setPage(page);
        String s = new Gson().toJson(expertBodyBean);
        // The JSON text is sent with a text/plain UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), s);
        RequestClientBodyRaw.getInstance().expertConsultation(body).subscribe(new ProgressSubscriber<ExpertBean>(this,true) {
            @Override
            public void onNext(ExpertBean expertBean) {
                // Only code 100 changes the list; for any other code, just the refresh indicators
                // are stopped below.
                if (expertBean.getCode().intValue() == 100) {
                    if (expertBean.getData() != null) {
                        showResultSearchHistory();
                        recycleViewCustomer.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list and later pages append.
                        if (page == 1) {
                            expertAdapter.setId(52);
                            expertAdapter.setDataRefresh(expertBean.getData());
                        } else {
                            expertAdapter.setId(52);
                            expertAdapter.setAllDataRefresh(expertBean.getData());
                        }

                    } else {
                        showResultSearchHistory();
                        // An empty first page clears the list and reattaches the adapter; an empty
                        // later page only shows the toast and keeps rows already loaded.
                        if (page == 1) {
                            expertAdapter.setDataRefresh(null);
                            recycleViewCustomer.setAdapter(expertAdapter);
                            Toast.makeText(XieTongSearchHistoryActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(XieTongSearchHistoryActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Both indicators are stopped for every response, whatever its code.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        });
        // 本地已有记录
        if (SearchRecord == null) {
            SearchRecord = new ArrayList<>();
        }
        if(SearchRecord.size()>0){
            for (int i=0;i<SearchRecord.size();i++){
                // Same duplicate check, front insert and five-entry cap as in getData6.
                if (keyword.equals(SearchRecord.get(i))){
                    return;
                }
            }
        }
        SearchRecord.add(0, keyword);
        if (SearchRecord.size() > 5) {

            SearchRecord.remove(5);
        }
        String s1 = new Gson().toJson(SearchRecord);
        //是用于缓存搜索记录
        SPUtils.setPrefString(this, "SearchRecord", s1);


    }

    private void showResultSearchHistory() {
        // removeAllViews detaches searchHistoryView as well, so it has no parent when
        // showSearchHistory adds it again.
        ll_content.removeAllViews();
        ll_content.setVisibility(View.GONE);
    }

    private void showEmptyScreen() {
        recycleViewCustomer.setVisibility(View.GONE);
        ll_content.removeAllViews();
        // The empty view is inflated once on first use and reused; removeAllViews above detaches
        // it before it is added again.
        if (viewEmptyScreen == null) {
            viewEmptyScreen = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        }
        ll_content.setVisibility(View.VISIBLE);
        ll_content.addView(viewEmptyScreen);
    }
}
