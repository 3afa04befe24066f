/*
 * Drives a search screen with one tab per category passed in by the launching screen, a keyword
 * box, a persisted search history and a paged result list. A search starts from the keyboard's
 * search key, a tab change or pull-to-refresh, and each one goes through initData. initData
 * requests 20 items of the current category and keyword, then either replaces or appends the
 * adapter contents. It also records the keyword in SearchRecord and saves that list to
 * preferences. page, searchQuery and catid are shared by the tab, refresh and load-more listeners
 * and by the response callbacks.
 */
package com.solvovan.grirms_autoparts.home_model.activity;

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
import com.solvovan.grirms_autoparts.home_model.bean.HomeTabBean;
import com.solvovan.grirms_autoparts.home_model.view.RecyclerViewSearchHistory;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.policy_model.adapter.ZhengjieAdapter;
import com.solvovan.grirms_autoparts.util.SPUtils;
import com.solvovan.grirms_autoparts.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页
 */
public class SearchHistoryActivity extends BaseActivity2 implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {
    /**
     * Holds the history view built by searchHistroy; a successful or empty search result empties
     * and hides it, and the clear button shows it again.
     */
    private LinearLayout ll_content;
    private View searchHistoryView;
    private EditText etSearch;
    private ImageView ivEmpty;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycleView_customer;

    /**
     * Tab titles in tab order, so index i here, in datalist and in top_nav2 all refer to the same
     * category.
     */
    private List<String> titleList2 = new ArrayList<>();
    private TabLayout top_nav2;
    /**
     * Category sent with every request; it starts as the first category and is replaced when a tab
     * is selected.
     */
    private String catid;
    private ZhengjieAdapter zhengjieAdapter;
    private List<HomeTabBean.DataBean> datalist = new ArrayList<>();
    /**
     * Page most recently requested; refresh, search and tab change reset it to 1, load-more raises
     * it and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Keyword of the last page-1 request; load-more pages through this instead of the box text,
     * and null or empty stops load-more.
     */
    private String searchQuery;

    /**
     * Up to the first five entries of SearchRecord, which is what the history view displays.
     */
    List<String> mSearchHistroyList = new ArrayList<>();
    /**
     * Full history parsed from preferences, newest first. Being static, it is shared by every
     * instance of this screen and outlives any single one.
     */
    public static List<String> SearchRecord;

    /**
     * findId wires the views and already loads and shows the history; the later setData call
     * reloads mSearchHistroyList from preferences without rebuilding the view.
     */
    @Override
    protected void onCreate(View savedInstanceState) {
        findId();
        setData();
    }

    /**
     * Sets up the title bar, the result list, the history, the category tabs and the refresh and
     * load-more listeners.
     */
    private void findId() {
        ivBack.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("搜索");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_content = findViewById(R.id.ll_content);
        top_nav2 = findViewById(R.id.top_nav2);
        etSearch = findViewById(R.id.et_search);
        ivEmpty = findViewById(R.id.iv_empty);
        ivEmpty.setOnClickListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycleView_customer = (RecyclerView) findViewById(R.id.recycleView_customer);

        //刷新设置
        RefreshLayoutView.setRefreshHeaderFooter(this, refreshLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView_customer.setLayoutManager(linearLayoutManager);
        zhengjieAdapter = new ZhengjieAdapter(this);
        recycleView_customer.setAdapter(zhengjieAdapter);
        //设置数据
        setData();
        searchHistroy();
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);

        // The intent must carry a non-empty "Holist" list, since the first entry supplies the
        // starting catid.
        datalist = (List<HomeTabBean.DataBean>) getIntent().getSerializableExtra("Holist");
        catid = datalist.get(0).getCatid();
        titleList2 = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            titleList2.add(datalist.get(i).getCatname());
        }
        //添加分类Tab
        for (int i = 0; i < titleList2.size(); i++) {
            TabLayout.Tab tabAt = top_nav2.newTab();
            tabAt.setText(titleList2.get(i));
            top_nav2.addTab(tabAt);
            addTabView(i, 0);
        }

        top_nav2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tabs given a TextView by addTabView react here; a tab without one changes
                // neither catid nor style.
                View view2 = tab.getCustomView();
                if (view2 != null) {
                    if (view2 instanceof TextView) {
                        catid = datalist.get(tab.getPosition()).getCatid();
                        String keyword = etSearch.getText().toString().trim();
                        if (!TextUtils.isEmpty(keyword)) {
                            page = 1;
                            initData(1, true, keyword);
                        } else {
                            // The list shown is of the old tab, so load-more stops until a new
                            // search.
                            searchQuery = null;
                        }
                        TextView tv = (TextView) view2;
                        tv.setTextSize(17);
                        tv.setTextColor(ContextCompat.getColor(SearchHistoryActivity.this, R.color.color497CFB));
                    }

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view2 = tab.getCustomView();
                if (view2 != null) {
                    if (view2 instanceof TextView) {
                        TextView tv = (TextView) view2;
                        tv.setTextSize(15);
                        tv.setTextColor(ContextCompat.getColor(SearchHistoryActivity.this, R.color.black));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refreshing restarts at page 1, and a response for page 1 replaces the adapter
                // contents. With an empty box the indicator stops and the page stays.
                String keyword = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    page = 1;
                    initData(page, false, keyword);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Each load-more requests the next page of the search shown (searchQuery), whatever
                // the box holds now.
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
     * Rebuilds the history area from mSearchHistroyList when it has entries, otherwise hides it.
     */
    private void searchHistroy() {
        if (mSearchHistroyList.size() > 0) {
            ll_content.removeAllViews();
            RecyclerViewSearchHistory view = new RecyclerViewSearchHistory(SearchHistoryActivity.this, mSearchHistroyList);
            view.getData("7");
            searchHistoryView = view.initView();
            ll_content.addView(searchHistoryView);
            //设置搜索历史的点击事件
            view.setOnClickSearchHistorListener(new ChildRecycleViewAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    String title = mSearchHistroyList.get(position);
                    // Picking a history entry only fills the box; the user still has to press
                    // search or switch tabs to run it.
                    etSearch.setText(title);
                }
            });
        } else {
            ll_content.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the JSON list saved under "SearchRecord" into SearchRecord and copies its first five
     * entries into mSearchHistroyList. When nothing is saved, it returns before clearing, so the
     * displayed list is left as it was.
     */
    private void setData() {
        String Record = SPUtils.getPrefString(SearchHistoryActivity.this, "SearchRecord");
        if (Record == null) {
            return;
        }

        Gson mGson = new Gson();
        mSearchHistroyList.clear();
        SearchRecord = mGson.fromJson(Record, new TypeToken<List<String>>() {
        }.getType());
        if (SearchRecord != null) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                // The copy stops at index 5, so a saved list of 7 yields entries 0 to 4.
                if (i != 5) {
                    mSearchHistroyList.add(SearchRecord.get(i));
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Called on every result with code 100 or 50 to make room for the results.
     */
    private void showResultSearchHistory() {
        ll_content.removeAllViews();
        ll_content.setVisibility(View.GONE);
    }

    /**
     * For any key, if a RecyclerView is a direct child of ll_content, swaps the history view back
     * in and consumes the event. Otherwise it falls through to the default handling, where back
     * closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //是否有搜索列表
        for (int i = 0; i < ll_content.getChildCount(); i++) {
            if (ll_content.getChildAt(i) instanceof RecyclerView) {
                showSearchHistory();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes the result list out of ll_content, puts the history view back and hides the refresh
     * container.
     */
    private void showSearchHistory() {
        ll_content.removeView(recycleView_customer);
        ll_content.addView(searchHistoryView);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Only the clear icon is handled. It empties the box, hides the results and reloads the
        // history from preferences, so searches saved since the screen opened now appear.
        switch (view.getId()) {
            case R.id.iv_empty:// 清空输入框并重新显示历史记录
                etSearch.setText("");
                refreshLayout.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                //设置数据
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
        // The clear icon shows only while the box has text; the setText("") in onClick hides it
        // again through this callback.
        if (!TextUtils.isEmpty(s)) {
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Handles only the keyboard's search action and returns true to consume it; an empty or
     * whitespace-only keyword shows a prompt and returns false.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                Utils.hideKeyboard(SearchHistoryActivity.this, etSearch);
                String keyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    Toast.makeText(SearchHistoryActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return false;
                }
                flag = true;
                page = 1;
                // A keyboard search starts a fresh page-1 request with waitdialog true, whereas
                // refresh and load-more pass false.
                initData(1, true, keyword);
                break;
        }
        return flag;
    }


    /**
     * 添加TabView
     */
    private void addTabView(int i, int i2) {
        //先取出原来的Tab
        TabLayout.Tab tabAt = top_nav2.getTabAt(i);
        //创建自定义的TextView，并更改设置属性
        TextView textView = new TextView(this);
        textView.setText(titleList2.get(i));
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        //将该View添加到Tab中
        tabAt.setCustomView(textView);
        // i2 is the index to style as selected; the setup loop passes 0, so only the first tab
        // starts highlighted.
        if (i == i2) {
            //选中该项
            onTabSelected(tabAt);
        } else {
            onTabUnselected(tabAt);
        }
    }

    /**
     * 选中与未选中
     */
    private void onTabUnselected(TabLayout.Tab tabAt) {
        // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so 15 becomes a 15 sp
        // text size, the same as the listener's unselected size.
        TextView textView = (TextView) tabAt.getCustomView();
        //设置未选中大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics()));
        //设置未选中时候字体颜色
        textView.setTextColor(getResources().getColor(R.color.black));
        top_nav2.setTabIndicatorFullWidth(false);
    }


    /**
     * 更新Tab状态
     */
    private void onTabSelected(TabLayout.Tab tabAt) {
        // As in onTabUnselected, 17 passes through unchanged and becomes 17 sp, matching the size
        // the tab listener uses for the selected tab.
        TextView textView = (TextView) tabAt.getCustomView();
        //设置选中大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 17, getResources().getDisplayMetrics()));
        //设置选中时候字体颜色
        textView.setTextColor(getResources().getColor(R.color.color497CFB));
        top_nav2.setTabIndicatorFullWidth(false);
    }

    /**
     * Sends the request and saves the keyword to history right away, without waiting for the
     * response. waitdialog goes to ProgressSubscriber unchanged.
     */
    private void initData(int page_Index, boolean waitdialog, String keyword) {
        // Pages hold 20 items. The category is taken from catid at the moment of the call. A
        // page-1 request keeps its keyword in searchQuery for load-more.
        if (page_Index == 1) {
            searchQuery = keyword;
        }
        RequestClient.getInstance().QuerySearchHomeList(catid, page_Index, 20, keyword)
                .subscribe(new ProgressSubscriber<HomeListBean>(this, waitdialog) {
                    @Override
                    public void onNext(HomeListBean beanD) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        // Code 100 shows the results; page 1 replaces the list and later pages
                        // append. Codes other than 100 and 50 only stop the indicators.
                        if (beanD.getCode() == 100) {
                            refreshLayout.setVisibility(View.VISIBLE);
                            showResultSearchHistory();
                            if (page_Index == 1) {
                                zhengjieAdapter.setList(beanD.getData());
                            } else {
                                zhengjieAdapter.addList(beanD.getData());
                            }
                        } else if (beanD.getCode() == 50) {
                            // Code 50 on page 1 clears the list and shows a no-more-data message.
                            // On later pages, the loaded items stay and page keeps its raised
                            // value.
                            showResultSearchHistory();
                            if (page_Index == 1) {
                                zhengjieAdapter.setList(null);
                                recycleView_customer.setAdapter(zhengjieAdapter);
                                Toast.makeText(SearchHistoryActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(SearchHistoryActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both indicators are stopped whichever one started the request.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        // A failed load-more goes back to the last loaded page so the next one
                        // retries it.
                        if (page_Index > 1 && page == page_Index) {
                            page = page_Index - 1;
                        }
                        super.onError(e);
                    }
                });
        // Keeps at most five distinct keywords, newest first, and saves them as JSON under
        // "SearchRecord".
        if (!TextUtils.isEmpty(keyword)) {
            if (SearchRecord == null) {
                SearchRecord = new ArrayList<>();
            }
            if (SearchRecord.size() > 0) {
                for (int i = 0; i < SearchRecord.size(); i++) {
                    // A keyword already in the list returns here, so it is neither saved again nor
                    // moved to the front.
                    if (keyword.equals(SearchRecord.get(i))) {
                        return;
                    }
                }
            }
            SearchRecord.add(0, keyword);//将搜索关键字添加到集合的第一位
            // With [a, b, c, d, e] saved, searching f gives [f, a, b, c, d, e], and removing index
            // 5 leaves [f, a, b, c, d].
            if (SearchRecord.size() > 5) {
                SearchRecord.remove(5);
            }
            // Only preferences and SearchRecord change here; the history view keeps its old
            // entries until the clear icon reloads them.
            String searchString = new Gson().toJson(SearchRecord);
            SPUtils.setPrefString(this, "SearchRecord", searchString);
        }
    }

    /**
     * Layout id for the screen; the lookups in findId expect their views in it.
     */
    @Override
    protected int setContentView() {
        return R.layout.activity_search_history;
    }
}
