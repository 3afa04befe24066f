/*
 * Searches policy articles within category tabs and keeps a short search history. findId builds
 * one tab per category from the "Holistdata" extra and connects the search box, tab changes,
 * pull-to-refresh and load-more to initData. initData requests 20 items per page for the current
 * catid and query and records the query in SearchRecord. setData reads that history from
 * preferences and searchHistroy shows it in ll_content; results hide the history again. The fields
 * catid, page and searchQuery link the tab listener, the refresh listeners and initData.
 */
package com.solvovan.grirms_autoparts.policy_model.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity2;
import com.solvovan.grirms_autoparts.home_model.adapter.ChildRecycleViewAdapter;
import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;
import com.solvovan.grirms_autoparts.home_model.view.RecyclerViewSearchHistory;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.policy_model.adapter.PolicyListAdapter;
import com.solvovan.grirms_autoparts.policy_model.bean.PolicyTabBean;
import com.solvovan.grirms_autoparts.util.SPUtils;
import com.solvovan.grirms_autoparts.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchPolicyHistoryActivity extends BaseActivity2 implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {
    private EditText etSearch;
    private LinearLayout ll_content;
    private View searchHistoryView;
    private ImageView ivEmpty;
    private TabLayout top_nav2;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycleView_customer;
    //有分页
    private PolicyListAdapter zhengjieAdapter;
    /**
     * Category id sent with every request. It starts as the first category's id and changes when a
     * tab is selected.
     */
    private String catid;
    private List<String> titleList2 = new ArrayList<>();
    private List<PolicyTabBean.DataBean> datalist = new ArrayList<>();
    /**
     * Last page requested. A new search resets it to 1, load-more raises it and a failed load-more
     * lowers it again.
     */
    private int page=1;//分页
    private String searchQuery;

    /**
     * Holds at most the first five entries of SearchRecord; these are what searchHistroy displays.
     */
    List<String> mSearchHistroyList = new ArrayList<>();//标记是否存在历史搜索记录的集合
    /**
     * 搜索历史
     */
    public static List<String> SearchRecord;
    @Override
    protected void onCreate(View savedInstanceState) {
        // The layout comes from setContentView() below. findId also calls setData, so the saved
        // history is read twice on start.
        findId();
        //查询搜索历史
        setData();
    }
    private void findId(){
        // ivBack and tv_title are not declared here and come from BaseActivity2.
        ivBack.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("搜索");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchPolicyHistoryActivity.this.finish();
            }
        });
        ll_content = findViewById(R.id.ll_content);
        top_nav2 =  findViewById(R.id.top_nav2);
        etSearch = findViewById(R.id.et_search);
        ivEmpty = findViewById(R.id.iv_empty);
        ivEmpty.setOnClickListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycleView_customer = findViewById(R.id.recycleView_customer);
        RefreshLayoutView.setRefreshHeaderFooter(this,refreshLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//这里用线性显示 类似于listview
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);//设置 recyclerview 布局方式为纵向布局
        recycleView_customer.setLayoutManager(linearLayoutManager);//设置Layout
        zhengjieAdapter = new PolicyListAdapter(this);
        recycleView_customer.setAdapter(zhengjieAdapter);
        //查询搜索历史
        setData();
        //搜索历史显示
        searchHistroy();
        etSearch.setOnEditorActionListener(this);

        etSearch.addTextChangedListener(this);

        // The extra must be a non-empty list: a null list or an empty list makes get(0) throw.
        datalist = (List<PolicyTabBean.DataBean>) getIntent().getSerializableExtra("Holistdata");
        catid = datalist.get(0).getCatid();
        titleList2=new ArrayList<>();
        for(int k=0;k<datalist.size();k++){
            titleList2.add(datalist.get(k).getCatname());
        }
        // addTabView(i, 0) styles tab 0 as selected and the rest as unselected, matching
        // TabLayout, which selects the first added tab. The listener is added after this, so that
        // first selection does not trigger a search.
        for (int i = 0; i < titleList2.size(); i++) {//遍历
            TabLayout.Tab tab = top_nav2.newTab();
            tab.setText(titleList2.get(i));
            top_nav2.addTab(tab);
            addTabView(i,0);
        }

        top_nav2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // Every tab gets a TextView custom view in addTabView, so this branch runs for
                // each tab. Changing tabs with text in the box starts a new page-1 search, with
                // the dialog, in the new category.
                if ((customView != null)&&(customView instanceof TextView)) {
                    catid=datalist.get(tab.getPosition()).getCatid();
                    String trim = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        page = 1;
                        initData(1, true, trim);
                    } else {
                        // The list shown is of the old tab, so load-more stops until a new search.
                        searchQuery = null;
                    }

                    //修改字体大小和颜色
                    TextView viewtab = (TextView) customView;
                    // Uses the same sizes and colours as the private onTabSelected and
                    // onTabUnselected helpers, so tabs look the same whether styled here or at
                    // setup.
                    viewtab.setTextSize(17);
                    viewtab.setTextColor(ContextCompat.getColor(SearchPolicyHistoryActivity.this,R.color.color497CFB));

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView viewtab = (TextView) customView;
                    viewtab.setTextSize(15);
                    viewtab.setTextColor(ContextCompat.getColor(SearchPolicyHistoryActivity.this,R.color.black));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //在tab被选中又重复点击的时候调用
            }

        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1. When the box is empty nothing is requested, the
                // indicator stops and the page stays with the list shown.
                String trim = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    page = 1;
                    initData(page, false, trim);
                } else {
                    refreshLayout.finishRefresh();
                }

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the next page of the search shown (searchQuery), whatever the box holds
                // now. The page is advanced before the request; initData then appends the result.
                if (!TextUtils.isEmpty(searchQuery)) {
                    page++;
                    initData(page, false, searchQuery);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }
    /**
     * 搜索历史数据
     */
    private void searchHistroy() {
        // History is only built when there are saved entries. Otherwise the whole ll_content area
        // is hidden, which also hides any results inside it.
        if (mSearchHistroyList.size() > 0) {
            ll_content.removeAllViews();
            RecyclerViewSearchHistory searchHistory = new RecyclerViewSearchHistory(this, mSearchHistroyList);//这里传的值是用作标记的集合
            //如下方法作用为 调用本地数据集合和adapter
            searchHistory.getData("8");
            searchHistoryView = searchHistory.initView();
            ll_content.addView(searchHistoryView);
            searchHistory.setOnClickSearchHistorListener(new ChildRecycleViewAdapter.OnClickListener() {
                @Override
                public void onClick(int pos) {
                    // Choosing a history entry only fills the box. It does not search;
                    // onTextChanged then shows the clear icon.
                    String histroy = mSearchHistroyList.get(pos);
                    etSearch.setText(histroy);
                }
            });
        } else {
            ll_content.setVisibility(View.GONE);
        }
    }

    /**
     * 加载数据
     */
    private void setData() {
        String pref = SPUtils.getPrefString(this, "SearchRecord");
        // With no saved preference, the list and SearchRecord keep whatever they already held.
        if(pref==null){
            return;
        }
        Gson gson = new Gson();
        mSearchHistroyList.clear();
        SearchRecord = gson.fromJson(pref, new TypeToken<List<String>>() {
        }.getType());
        if (SearchRecord != null) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                // Stops after five entries, so at most five are shown even if the stored list is
                // longer.
                if (i == 5) {
                    break;
                }
                mSearchHistroyList.add(SearchRecord.get(i));
            }
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.policy_search_history;
    }

    //显示输入完成后的历史记录
    private void showResultSearchHistory() {
        // Once a search answers, the history panel is emptied and hidden.
        ll_content.removeAllViews();
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies to every key. While ll_content has a direct RecyclerView child, the key is used
        // to go back to the history view. Otherwise default handling applies, so Back finishes the
        // activity.
        for (int i = 0; i < ll_content.getChildCount(); i++) {
            if (ll_content.getChildAt(i) instanceof RecyclerView){
                showSearchHistory();
                return true;
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * 显示查询历史的待搜索历史
     */
    private void showSearchHistory() {
        // Swaps the results list for the history view and hides the refresh area, so no list and
        // no refresh gestures are shown under the history.
        ll_content.removeView(recycleView_customer);
        ll_content.addView(searchHistoryView);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_empty:
                // Setting empty text calls onTextChanged, which hides this clear icon. The history
                // is then read again, so searches made during this visit appear.
                etSearch.setText("");
                refreshLayout.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                //查询搜索历史
                setData();
                //搜索历史显示
                searchHistroy();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is visible only while the box holds any text, including spaces alone.
        if (!TextUtils.isEmpty(s)){
            ivEmpty.setVisibility(View.VISIBLE);
        }else{
            ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search. With blank text after trimming, a
        // toast is shown and false lets the editor handle the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Utils.hideKeyboard(this, etSearch);

            String trim = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                return false;
            }
            page = 1;
            initData(1, true, trim);
            return true;
        }
        return false;
    }
    /**
     * The same TextView is used for styling here and in the selection listener, which is why that
     * listener checks for a TextView custom view.
     */
    private void addTabView(int position, int selectedPosition) {
        TabLayout.Tab tabAt = top_nav2.getTabAt(position);
        TextView textView = new TextView(this);
        textView.setText(titleList2.get(position));
        textView.setGravity(Gravity.CENTER);

        tabAt.setCustomView(textView);
        if (position == selectedPosition) {
            onTabSelected(tabAt);
        } else {
            onTabUnselected(tabAt);
        }
    }
    private void onTabUnselected(TabLayout.Tab tab) {
        TextView tabTextView = (TextView) tab.getCustomView();
        int textSize = 15;
        // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so this sets 15 sp,
        // like setTextSize(15) in the listener.
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, getResources().getDisplayMetrics()));
        tabTextView.setTextColor(getResources().getColor(R.color.black));
        top_nav2.setTabIndicatorFullWidth(false);
    }
    private void onTabSelected(TabLayout.Tab tab) {
        TextView tabTextView = (TextView) tab.getCustomView();
        int textSize = 17;
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, getResources().getDisplayMetrics()));
        tabTextView.setTextColor(getResources().getColor(R.color.color497CFB));
        top_nav2.setTabIndicatorFullWidth(false);
    }

    /**
     * The page parameter hides the field. Page 1 replaces the list and later pages append; a
     * page-1 request keeps its query in searchQuery for load-more. Code 100 is data and 50 is none.
     * Other codes only stop the indicators.
     */
    private void initData(int page, boolean isShowDialog, String query) {
        if (page == 1) {
            searchQuery = query;
        }
        // Sends catid, page, page size 20 and the query. The ProgressSubscriber shows its dialog
        // only when isShowDialog is true: for a typed search or a tab change, not for refresh or
        // load-more.
        RequestClient.getInstance().QuerySearchHomeList(catid, page, 20, query).subscribe(new ProgressSubscriber<HomeListBean>(SearchPolicyHistoryActivity.this, isShowDialog) {
            @Override
            public void onNext(HomeListBean s) {
                // Both indicators are stopped on every response, whatever its code.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if (s.getCode() == 100) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    showResultSearchHistory();
                    // page here is the argument of this call, not the field, so a reply is placed
                    // by the page it asked for even if the field has changed since.
                    if (page == 1) {
                        zhengjieAdapter.setList(s.getData());
                    } else {
                        zhengjieAdapter.setAllList(s.getData());
                    }
                } else if (s.getCode() == 50) {
                    showResultSearchHistory();
                    if (page == 1) {
                        zhengjieAdapter.setList(null);
                        recycleView_customer.setAdapter(zhengjieAdapter);
                        Toast.makeText(SearchPolicyHistoryActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SearchPolicyHistoryActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1 && SearchPolicyHistoryActivity.this.page == page) {
                    SearchPolicyHistoryActivity.this.page = page - 1;
                }
                super.onError(e);
            }
        });
        // The query is recorded as soon as the request is sent, whether it succeeds or not.
        if(!TextUtils.isEmpty(query)){
            //记录搜索记录
            if (SearchRecord == null) {
                SearchRecord = new ArrayList<>();
            }
            if (SearchRecord.size() > 0) {
                for (int i = 0; i < SearchRecord.size(); i++) {
                    // A query that is already saved ends the method with the history unchanged; it
                    // is not moved to the front. For example, with [a,b,c,d,e], searching c
                    // changes nothing, while searching f gives [f,a,b,c,d].
                    if (query.equals(SearchRecord.get(i))) {
                        return ;
                    }
                }
            }
            SearchRecord.add(0, query);
            if (SearchRecord.size() > 5) {
                SearchRecord.remove(5);
            }
            // Saved as JSON under the same "SearchRecord" key that setData reads back.
            SPUtils.setPrefString(SearchPolicyHistoryActivity.this, "SearchRecord", new Gson().toJson(SearchRecord));
        }

    }
}
