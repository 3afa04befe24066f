/*
 * Search screen over the categories the caller passes in. Each category becomes a tab, and its
 * catid picks both the list adapter and the request: "43" and "44" use Screengetgoodstitle, "42"
 * uses ScreenHangyetitle, and "88" uses queryEnterpriseShow. A search can start from the keyboard
 * search key, a tab change, a pull to refresh or load-more. All of these share the page field, the
 * selected catid and searchQuery. Each searched term is also put at the front of a five-entry
 * history in the static SearchRecord and saved as JSON in preferences under "SearchRecord", and
 * setData reads that list back to build the history panel.
 */
package com.solvovan.grirms_autoparts.supply_model.activity;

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
import com.solvovan.grirms_autoparts.home_model.view.RecyclerViewSearchHistory;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.bean.ExhibiBean;
import com.solvovan.grirms_autoparts.supply_model.adapter.EnterpriseShowAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.ExhibitionSearcherAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.ProjectAndChanAdapter;
import com.solvovan.grirms_autoparts.supply_model.bean.EnterpriseBean;
import com.solvovan.grirms_autoparts.supply_model.bean.SupplyBean;
import com.solvovan.grirms_autoparts.supply_model.bean.SupplyListBean;
import com.solvovan.grirms_autoparts.util.SPUtils;
import com.solvovan.grirms_autoparts.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements its own click, text and editor listeners, so the clear icon, the clear icon's
 * visibility and the keyboard search key are all handled by the methods below.
 */
public class ChanAndProjectSearchHistoryActivity extends BaseActivity2 implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {

    private TabLayout top_nav2;
    /**
     * Tab titles, one per category in datalist and in the same order, so tab position i maps to
     * datalist.get(i).
     */
    private List<String> titleList2 = new ArrayList<>();
    private RecyclerView recycleView_customer;
    private SmartRefreshLayout refreshLayout;
    private EditText etSearch;
    private ImageView ivEmpty;

    private ProjectAndChanAdapter xsAdapter;//项目/线索 适配器
    private ExhibitionSearcherAdapter exhibitionSearcherAdapter;//展会
    private EnterpriseShowAdapter enterpriseShowAdapter;//企业展示

    /**
     * Replaced in findId by the "Holistx" intent extra, which must hold at least one entry because
     * its first entry picks the starting adapter.
     */
    private List<SupplyBean.DataBean> datalist = new ArrayList<>();
    /**
     * Shared by all three request paths: reset to 1 by a new search or a refresh, raised by
     * load-more, and stepped back on some failures.
     */
    private int page = 1;//默认第一页
    /**
     * The query of the results shown; load-more asks for its next page.
     */
    private String searchQuery;
    private int postion = 0;
    /**
     * catid of the selected tab; every search path branches on it, and a value other than 42, 43,
     * 44 or 88 runs no request.
     */
    private String catid;

    /**
     * 搜索历史
     */
    public static List<String> SearchRecord;
    /**
     * Up to the first five saved terms; setData rebuilds it and searchHistroy shows it.
     */
    List<String> mSearchHistroyList = new ArrayList<>();
    private LinearLayout ll_content;
    /**
     * History panel built by searchHistroy; showSearchHistory adds it back to ll_content.
     */
    private View searchHistoryView;


    @Override
    protected int setContentView() {
        return R.layout.activity_search_history;
    }

    @Override
    protected void onCreate(View view) {
        // findId has already called setData once; this second call reads the same list from
        // preferences again.
        findId();
        setData();
    }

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
        recycleView_customer = findViewById(R.id.recycleView_customer);

        RefreshLayoutView.setRefreshHeaderFooter(this, refreshLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recycleView_customer.setLayoutManager(layoutManager);

        xsAdapter = new ProjectAndChanAdapter(this);
        exhibitionSearcherAdapter = new ExhibitionSearcherAdapter(this);
        enterpriseShowAdapter = new EnterpriseShowAdapter(this);

        // The exhibition adapter is the default and stays when the first category's catid is none
        // of 43, 44 or 88.
        recycleView_customer.setAdapter(exhibitionSearcherAdapter);


        // History has to be loaded before searchHistroy runs, because searchHistroy hides
        // ll_content when the list is empty.
        setData();
        searchHistroy();


        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);


        datalist = ((List<SupplyBean.DataBean>) getIntent().getSerializableExtra("Holistx"));

        // The first category decides the starting adapter, which matches tab 0, the tab that
        // addTabView styles as selected.
        catid = datalist.get(0).getCatid();
        if (catid.equals("44") || catid.equals("43")) {
            recycleView_customer.setAdapter(xsAdapter);
        } else if (catid.equals("88")) {
            recycleView_customer.setAdapter(enterpriseShowAdapter);
        }

        titleList2 = new ArrayList<>();

        for (int i = 0; i < datalist.size(); i++) {
            titleList2.add(datalist.get(i).getCatname());
        }


        // addTabView looks the tab up by index, so the tab must be added first; passing 0 as the
        // selected index styles only the first tab as chosen.
        for (int i = 0; i < titleList2.size(); i++) {
            TabLayout.Tab tab = top_nav2.newTab();
            tab.setText(titleList2.get(i));
            top_nav2.addTab(tab);

            addTabView(i, 0);

        }

        // Every tab built above has a TextView as its custom view from addTabView, so the
        // instanceof checks pass for them.
        top_nav2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    // A tab change starts again from page 1 of the new category.
                    page = 1;
                    catid = datalist.get(tab.getPosition()).getCatid();
                    postion = tab.getPosition();
                    String trim = etSearch.getText().toString().trim();
                    // With no query text only the adapter is swapped; no request is made, and
                    // load-more stops until a new search.
                    if (!TextUtils.isEmpty(trim)) {
                        searchQuery = trim;
                        // The three adapter objects are reused and not cleared here, so the
                        // swapped-in list shows what that adapter last held until the new response
                        // arrives.
                        if (catid.equals("44") || catid.equals("43")) {
                            recycleView_customer.setAdapter(xsAdapter);
                            xsAdapter.notifyDataSetChanged();
                            initData(page, true, trim);
                        } else if (catid.equals("42")) {
                            recycleView_customer.setAdapter(exhibitionSearcherAdapter);
                            exhibitionSearcherAdapter.notifyDataSetChanged();
                            initHangData(page, true, trim);
                        } else if (catid.equals("88")) {
                            recycleView_customer.setAdapter(enterpriseShowAdapter);
                            enterpriseShowAdapter.notifyDataSetChanged();
                            getEnterpriseData(true, trim);
                        }

                    } else {
                        searchQuery = null;
                        if (catid.equals("44") || catid.equals("43")) {
                            recycleView_customer.setAdapter(xsAdapter);
                            xsAdapter.notifyDataSetChanged();

                        } else if (catid.equals("42")) {
                            recycleView_customer.setAdapter(exhibitionSearcherAdapter);
                            exhibitionSearcherAdapter.notifyDataSetChanged();

                        } else if (catid.equals("88")) {
                            recycleView_customer.setAdapter(enterpriseShowAdapter);
                            enterpriseShowAdapter.notifyDataSetChanged();
                        }
                    }
                    // Selected style is 17 sp in the accent colour; onTabUnselected returns the
                    // tab to 15 sp black.
                    TextView textView = (TextView) customView;
                    textView.setTextSize(17);
                    textView.setTextColor(ContextCompat.getColor(ChanAndProjectSearchHistoryActivity.this, R.color.color497CFB));

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(15);
                    textView.setTextColor(ContextCompat.getColor(ChanAndProjectSearchHistoryActivity.this, R.color.black));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With an empty query no request runs, so the refresh is finished here and the
                // page stays with the results shown.
                String trim = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    // Refresh reloads page 1 of the text now in the box without a progress dialog,
                    // and makes that text the query later load-more follows.
                    page = 1;
                    searchQuery = trim;
                    if (catid.equals("44") || catid.equals("43")) {
                        initData(page, false, trim);
                    } else if (catid.equals("42")) {
                        initHangData(page, false, trim);
                    } else if (catid.equals("88")) {
                        getEnterpriseData(false, trim);
                    }
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the next page of the search shown, whatever the box holds now. The page
                // advances only when there is such a search.
                String trim = searchQuery;
                if (!TextUtils.isEmpty(trim)) {
                    // Example: after a search the page is 1, so the first load-more asks for page
                    // 2. getEnterpriseData has no page parameter and reads this field directly.
                    page++;
                    if (catid.equals("44") || catid.equals("43")) {
                        initData(page, false, trim);
                    } else if (catid.equals("42")) {
                        initHangData(page, false, trim);
                    } else if (catid.equals("88")) {
                        getEnterpriseData(false, trim);
                    }
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });

    }

    private void searchHistroy() {
        // With no saved terms the panel stays hidden and searchHistoryView is not assigned, so it
        // stays null if this is the first call.
        if (mSearchHistroyList.size() > 0) {
            // The old panel is removed first, so repeated calls, such as from the clear icon, do
            // not stack panels.
            ll_content.removeAllViews();
            RecyclerViewSearchHistory recyclerViewSearchHistory = new RecyclerViewSearchHistory(this, mSearchHistroyList);
            recyclerViewSearchHistory.getData("9");
            searchHistoryView=recyclerViewSearchHistory.initView();
            ll_content.addView(searchHistoryView);
            recyclerViewSearchHistory.setOnClickSearchHistorListener(new ChildRecycleViewAdapter.OnClickListener() {

                @Override
                public void onClick(int position) {
                    // Picking a term only fills the box; no request runs until a search trigger
                    // such as the keyboard search key or a tab change.
                    String text = mSearchHistroyList.get(position);
                    etSearch.setText(text);

                }
            });
        } else {
            ll_content.setVisibility(View.GONE);
        }

    }

    private void setData() {
        // With no saved value, mSearchHistroyList and SearchRecord keep whatever they held before.
        String SearchRecord1 = SPUtils.getPrefString(this, "SearchRecord");
        if (SearchRecord1 == null)
            return;
        Gson gson = new Gson();
        mSearchHistroyList.clear();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // The parsed list replaces the static SearchRecord, so the request methods add new terms
        // to the list that was saved.
        SearchRecord = gson.fromJson(SearchRecord1, type);
        if (SearchRecord != null) {
            // 最多取前 5 条
            for (int i = 0; i < SearchRecord.size() && i != 5; i++) {
                mSearchHistroyList.add(SearchRecord.get(i));
            }
        }
    }
    private void showResultSearchHistory() {
        // Called on each response with code 100 or 50 to empty and hide the history panel so the
        // results take its place.
        ll_content.removeAllViews();
        ll_content.setVisibility(View.GONE);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key code is caught while ll_content has a RecyclerView child, and returning true
        // consumes it; otherwise the normal activity handling runs.
        for (int i = 0; i < ll_content.getChildCount(); i++) {
            View view = ll_content.getChildAt(i);
            if (view instanceof RecyclerView) {
                showSearchHistory();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showSearchHistory() {
        ll_content.removeView(recycleView_customer);
        ll_content.addView(searchHistoryView);
        // Only the results container is hidden; the adapters keep their rows, and a later code 100
        // response makes the container visible again.
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_empty) {
            // Emptying the box also hides this icon through onTextChanged. History is then read
            // from preferences again, so terms saved by recent searches appear.
            etSearch.setText("");
            refreshLayout.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            setData();
            searchHistroy();

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon shows only while the box holds text.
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
        /**
         * 判断是否是搜索键
         */
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Utils.hideKeyboard(this, etSearch);
            String trim = etSearch.getText().toString().trim();
            // An empty query shows a toast and returns false, so the page, searchQuery and shown
            // results stay unchanged.
            if (TextUtils.isEmpty(trim)) {
                Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                return false;
            }

            // A keyboard search starts at page 1 with a progress dialog, and its text becomes the
            // query load-more follows.
            page = 1;
            searchQuery = trim;
            if (catid.equals("44") || catid.equals("43")) {
                initData(1, true, trim);
            } else if (catid.equals("42")) {
                initHangData(1, true, trim);
            } else if (catid.equals("88")) {
                getEnterpriseData(true, trim);
            }
            // True is returned even when catid matches no branch and no request runs.
            return true;
        }
        return false;
    }

    //给每个tab添加内容
    private void addTabView(int position, int select) {
        // The tab must already exist at this position; the TextView set here is what both tab
        // listeners restyle later.
        TabLayout.Tab tabAt = top_nav2.getTabAt(position);
        TextView mCustomView = new TextView(this);

        mCustomView.setText(titleList2.get(position));

        mCustomView.setGravity(Gravity.CENTER);
        tabAt.setCustomView(mCustomView);

        if (position == select) {
            onTabSelected(tabAt);
        } else {
            onTabUnselected(tabAt);
        }

    }

    /**
     * 切换
     */

    private void onTabUnselected(TabLayout.Tab tab) {
        // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so the text becomes 15
        // sp, the same size the listener's onTabUnselected sets.
        TextView textView = (TextView) tab.getCustomView();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics()));
        textView.setTextColor(getResources().getColor(R.color.black));

        top_nav2.setTabIndicatorFullWidth(false);
    }

    private void onTabSelected(TabLayout.Tab tab) {
        TextView textView = (TextView) tab.getCustomView();

        // By the same route 17 px maps to 17, so a selected tab gets 17 sp, matching the
        // listener's onTabSelected.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 17, getResources().getDisplayMetrics()));
        textView.setTextColor(getResources().getColor(R.color.color497CFB));
        top_nav2.setTabIndicatorFullWidth(false);

    }

    /**
     * 展会
     *
     * @param page
     * @param showProgress
     * @param string
     */

    private void initHangData(int page, boolean showProgress, String string) {

        // Blank input returns before the request is made and before the term is recorded in the
        // history.
        if (TextUtils.isEmpty(string)) return;
        // Asks for 20 rows of the given page within the selected catid.
        RequestClient.getInstance().ScreenHangyetitle(catid, string, page, 20)
                .subscribe(new ProgressSubscriber<ExhibiBean>(this, showProgress) {
                    @Override
                    public void onNext(ExhibiBean exhibiBean) {
                        // Both spinners are finished whatever started the request, because the
                        // same callback serves new searches, refreshes and load-more.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();

                        // Code 100 carries rows, and the layout becomes visible. Code 50 shows the
                        // no-more-data toast and on page 1 also passes null to setList. Any other
                        // code only stops the spinners.
                        if (exhibiBean.code == 100) {
                            refreshLayout.setVisibility(View.VISIBLE);
                            showResultSearchHistory();

                            // page here is the parameter captured when the request was made, so on
                            // page 1 the rows go to setList and on later pages to setAllList.
                            if (page == 1) {
                                exhibitionSearcherAdapter.setList(exhibiBean.data);
                            } else {
                                exhibitionSearcherAdapter.setAllList(exhibiBean.data);
                            }
                        } else if (exhibiBean.code == 50) {
                            showResultSearchHistory();

                            if (page == 1) {
                                exhibitionSearcherAdapter.setList(null);
                                recycleView_customer.setAdapter(exhibitionSearcherAdapter);
                                Toast.makeText(ChanAndProjectSearchHistoryActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ChanAndProjectSearchHistoryActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        // A failed load-more goes back to the last loaded page so the next one
                        // retries it.
                        if (page > 1 && ChanAndProjectSearchHistoryActivity.this.page == page) {
                            // Example: load-more raised the field to 3 and asked for page 3; the
                            // failure sets the field back to 2, so the next load-more asks for 3
                            // again. If a refresh has already reset the field to 1, the check
                            // fails and 1 is kept.
                            ChanAndProjectSearchHistoryActivity.this.page = page - 1;
                        }
                        super.onError(e);
                    }
                });
        // History is updated right after subscribing, whatever the response or error turns out to
        // be.
        if (!TextUtils.isEmpty(string)) {
            if (SearchRecord == null) {
                SearchRecord = new ArrayList<>();
            }
            if (SearchRecord.size() > 0) {
                for (int i = 0; i < SearchRecord.size(); i++) {
                    // A term already in the list returns at once, so it keeps its place and
                    // nothing is written back.
                    if (string.equals(SearchRecord.get(i))) {
                        return;
                    }
                }
            }
            // Example: [a, b, c, d, e] plus f becomes [f, a, b, c, d, e], and removing index 5
            // trims it to [f, a, b, c, d].
            SearchRecord.add(0, string);

            if (SearchRecord.size() > 5) {
                SearchRecord.remove(5);
            }
            // The whole list is saved as JSON under the key setData reads.
            SPUtils.setPrefString(this, "SearchRecord", new Gson().toJson(SearchRecord));
        }
    }

    /**
     * 项目/线索
     *
     * @param page         当前页数
     * @param showProgress 是否显示进度条
     */
    private void initData(int page, boolean showProgress, String string) {
        // The adapter flag is set from catid before the blank check: 1 for 43 and 2 for 44, and no
        // change for other values.
        if (catid.equals("43")) {
            xsAdapter.setFlag(1);
        } else if (catid.equals("44")) {
            xsAdapter.setFlag(2);
        }

        if (TextUtils.isEmpty(string)) return;

        // Same paging as initHangData: 20 rows a page, code 100 fills the adapter, code 50 shows
        // the toast, and an error steps the field back.
        RequestClient.getInstance().Screengetgoodstitle(catid, string, page, 20)
                .subscribe(new ProgressSubscriber<SupplyListBean>(this, showProgress) {
                    @Override
                    public void onNext(SupplyListBean supplyListBean) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();

                        if (supplyListBean.getCode() == 100) {
                            refreshLayout.setVisibility(View.VISIBLE);
                            showResultSearchHistory();

                            if (page == 1) {
                                xsAdapter.setList(supplyListBean.getData());
                            } else {
                                xsAdapter.setAllList(supplyListBean.getData());
                            }
                        } else if (supplyListBean.getCode() == 50) {
                            showResultSearchHistory();

                            if (page == 1) {
                                xsAdapter.setList(null);
                                recycleView_customer.setAdapter(xsAdapter);
                                Toast.makeText(ChanAndProjectSearchHistoryActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ChanAndProjectSearchHistoryActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        // A failed load-more goes back to the last loaded page so the next one
                        // retries it.
                        if (page > 1 && ChanAndProjectSearchHistoryActivity.this.page == page) {
                            ChanAndProjectSearchHistoryActivity.this.page = page - 1;
                        }
                        super.onError(e);
                    }
                });
        // Same history rule as initHangData: duplicates keep their place, a new term goes first,
        // and the list is cut to five.
        if (!TextUtils.isEmpty(string)) {
            if (SearchRecord == null) {
                SearchRecord = new ArrayList<>();
            }
            if (SearchRecord.size() > 0) {
                for (int i = 0; i < SearchRecord.size(); i++) {
                    if (string.equals(SearchRecord.get(i))) {
                        return;
                    }
                }
            }
            SearchRecord.add(0, string);

            if (SearchRecord.size() > 5) {
                SearchRecord.remove(5);
            }

            SPUtils.setPrefString(this, "SearchRecord", new Gson().toJson(SearchRecord));
        }
    }

    /**
     * 企业展示
     */
    private void getEnterpriseData(boolean showProgress, String string) {
        if (TextUtils.isEmpty(string)) return;
        // Uses the fixed list name "companylist" instead of catid, along with the page field as it
        // stands when the request is made.
        RequestClient.getInstance().queryEnterpriseShow("companylist", string,page,20).subscribe(new ProgressSubscriber<EnterpriseBean>(this, showProgress) {
            @Override
            public void onNext(EnterpriseBean enterpriseBean) {
                // In this callback page is the field read when the response arrives, not a value
                // captured with the request.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();

                if (enterpriseBean.getCode() == 100) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    showResultSearchHistory();

                    if (page == 1) {
                        enterpriseShowAdapter.setList(enterpriseBean.getData());
                    } else {
                        enterpriseShowAdapter.setAllList(enterpriseBean.getData());
                    }
                } else if (enterpriseBean.getCode() == 50) {
                    showResultSearchHistory();

                    if (page == 1) {
                        enterpriseShowAdapter.setList(null);
                        recycleView_customer.setAdapter(enterpriseShowAdapter);
                        Toast.makeText(ChanAndProjectSearchHistoryActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ChanAndProjectSearchHistoryActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                        // The page goes back so the next load-more asks for it again.
                        page--;
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
                super.onError(e);
            }
        });
        // No blank check is needed here, because the method has already returned on a blank
        // string.
        if (SearchRecord == null) {
            SearchRecord = new ArrayList<>();
        }
        if (SearchRecord.size() > 0) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                if (string.equals(SearchRecord.get(i))) {
                    return;
                }

            }
        }
        // A new term goes first and the list is cut back to five, as in initHangData.
        SearchRecord.add(0, string);

        if (SearchRecord.size() > 5) {
            SearchRecord.remove(5);
        }
        SPUtils.setPrefString(this, "SearchRecord", new Gson().toJson(SearchRecord));

    }

}
