/*
 * A search screen for four listing categories: product sales, purchase requests, enterprise
 * showcases and industry exhibitions. The category labels come from intent extras and appear as a
 * horizontal chip row; the current label in titleName decides which request a search sends.
 * Searches start from the keyboard search key, pull-to-refresh, load-more or a chip tap. Product
 * and exhibition searches go through the CoreHttpHelper singleton and come back in onHttpPost
 * under a request key, while enterprise searches use RequestClient and handle their own reply. The
 * shared page field decides whether a reply replaces the list or is appended to it. Each new
 * search term is saved, newest first, in a static list that is persisted to preferences and shown
 * as history while no results are on screen.
 */
package com.solvovan.grirms_autoparts.supply_model.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity2;
import com.solvovan.grirms_autoparts.home_model.adapter.ChildRecycleViewAdapter;
import com.solvovan.grirms_autoparts.home_model.view.RecyclerViewSearchHistory;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.service_model.bean.ExhibiBean;
import com.solvovan.grirms_autoparts.supply_model.adapter.EnterpriseShowAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.ExhibitionSearcherAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.ProjectAndChanAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.SupplyHorizontalAdapter;
import com.solvovan.grirms_autoparts.supply_model.bean.EnterpriseBean;
import com.solvovan.grirms_autoparts.supply_model.bean.SupplyListBean;
import com.solvovan.grirms_autoparts.util.SPUtils;
import com.solvovan.grirms_autoparts.util.Utils;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the listener for the back button, text changes, the keyboard action, chip
 * taps and HTTP replies, so all of these callbacks share its fields.
 */
public class SearchListActivity extends BaseActivity2 implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, SupplyHorizontalAdapter.OnClickListener, CoreHttpHelper.HttpCallbackListener {

    private LinearLayout ll_content;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycleViewCustomer;
    private RecyclerView horizontalRecycleView1;
    /**
     * Chip labels in the order of the extras "xs", "qg", "qyzsName" and "hyzhName"; onClick(int,
     * String) reads list.get(position) to pick the search type.
     */
    private List<String> list = new ArrayList<>();
    private SupplyHorizontalAdapter supplyHorizontalAdapter;
    private ProjectAndChanAdapter xsAdapter;
    private ExhibitionSearcherAdapter exhibitionSearcherAdapter;
    private EnterpriseShowAdapter enterpriseShowAdapter;
    private EditText etSearch;
    private ImageView ivEmpty;
    /**
     * One-based page index sent with every request; reply handlers replace the adapter list when
     * it is 1 and append when it is greater.
     */
    private int page = 1;
    /**
     * Category ids for sales and purchase requests; a missing extra leaves them at 0.
     */
    private int catid1, catid2;
    private View viewEmptyScreen, searchHistoryView;
    private Dialog loadingDialog;
    /**
     * Current category label; it starts as the "xs" extra and is replaced whenever a chip is
     * tapped.
     */
    private String titleName;
    /**
     * Category id for the exhibition query, read from the "catid4" extra.
     */
    private int lawcatid;

    @Override
    protected void onCreate(View view) {
        // findId loads the saved history and builds its view before initView reads the intent, so
        // history can show before any search.
        findId();
        initView();
        setData();
    }

    @Override
    protected int setContentView() {
        // The status bar colour is only set on Lollipop and later, with alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int color = getResources().getColor(R.color.color4E80F5);
            int alp = 0;
            StatusBarUtil.setColor(this, color, alp);
        }
        return R.layout.activity_search_list;
    }

    private void findId() {
        ivBack.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("搜索");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recycleViewCustomer = (RecyclerView) findViewById(R.id.recycleView_customer);
        horizontalRecycleView1 = (RecyclerView) findViewById(R.id.horizontal_recycleView1);
        etSearch = (EditText) findViewById(R.id.et_search);
        ivEmpty = (ImageView) findViewById(R.id.iv_empty);
        ivEmpty.setOnClickListener(this);

        // History must be loaded before searchHistroy, because searchHistroy builds its view from
        // mSearchHistroyList and hides the container when that list is empty.
        setData();
        searchHistroy();
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1, so the reply replaces the list instead of appending
                // to it.
                page = 1;
                // Enterprise searches started by refresh or load-more pass false for isShow,
                // unlike the keyboard search, which passes true.
                if (titleName.equals("企业展示")) {
                    getEnterpriseData(false, etSearch.getText().toString().trim());

                } else {
                    initData(etSearch.getText().toString().trim(), titleName);
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is increased before the request, so the handler sees page > 1 and
                // appends the result. With an empty box nothing is requested and the page stays.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    page++;
                }
                if (titleName.equals("企业展示")) {
                    getEnterpriseData(false, etSearch.getText().toString().trim());

                } else {
                    initData(etSearch.getText().toString().trim(), titleName);
                }
            }
        });

    }

    private void initView() {
        //设置布局管理器
        LinearLayoutManager horizontalLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecycleView1.setLayoutManager(horizontalLinearLayoutManager);
        //实例化适配器
        supplyHorizontalAdapter = new SupplyHorizontalAdapter(this);
        supplyHorizontalAdapter.setOnClickListener(this);

        recycleViewCustomer.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        titleName = intent.getStringExtra("xs");
        String qiugou = intent.getStringExtra("qg");
        String qyzsName = intent.getStringExtra("qyzsName");
        String hyzhName = intent.getStringExtra("hyzhName");
        catid1 = intent.getIntExtra("catid1", 0);
        catid2 = intent.getIntExtra("catid2", 0);
        lawcatid = intent.getIntExtra("catid4", 0);

        // Chip positions follow this order, so position 0 is always the category the screen opened
        // with.
        list.add(titleName);
        list.add(qiugou);
        list.add(qyzsName);
        list.add(hyzhName);
        supplyHorizontalAdapter.setList(list);
        horizontalRecycleView1.setAdapter(supplyHorizontalAdapter);

        // Only the product adapter is created here; the enterprise and exhibition adapters are
        // created in onClick(int, String) when their chip is tapped.
        xsAdapter = new ProjectAndChanAdapter(this);
        recycleViewCustomer.setAdapter(xsAdapter);

        //设置RecyclerView管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycleViewCustomer.setLayoutManager(manager);
        //刷新头部与尾布局
        RefreshLayoutView.setRefreshHeaderFooter(SearchListActivity.this, refreshLayout);

        // Registers this activity to receive the CoreHttpHelper replies that onHttpPost handles.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);

    }


    private void setData() {
        // A null value means no history has been saved; the method then returns and leaves
        // mSearchHistroyList as it was.
        String history = SPUtils.getPrefString(this, "SearchRecord");
        if (history == null) {
            return;
        }
        Gson gson = new Gson();
        // Clearing first keeps repeated calls, such as after tapping the clear icon, from
        // duplicating entries.
        mSearchHistroyList.clear();
        // SearchRecord receives the full stored list, while only its first five entries are copied
        // for display; with seven stored terms, indices 0 to 4 are shown.
        SearchRecord = gson.fromJson(history, new TypeToken<List<String>>() {
        }.getType());
        if (SearchRecord != null) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                if (i == 5) {
                    break;
                }
                mSearchHistroyList.add(SearchRecord.get(i));
            }
        }


    }


    /**
     * 历史记录
     */
    public static List<String> SearchRecord;
    /**
     * The entries currently shown in the history view, filled by setData.
     */
    List<String> mSearchHistroyList = new ArrayList<>();

    private void searchHistroy() {
        if (mSearchHistroyList.size() > 0) {
            // The history view is rebuilt from scratch each time, replacing whatever ll_content
            // held, such as the empty screen.
            ll_content.removeAllViews();
            RecyclerViewSearchHistory recyclerViewSearchHistory = new RecyclerViewSearchHistory(this, mSearchHistroyList);
            recyclerViewSearchHistory.getData("4");
            searchHistoryView = recyclerViewSearchHistory.initView();
            ll_content.addView(searchHistoryView);
            recyclerViewSearchHistory.setOnClickSearchHistorListener(new ChildRecycleViewAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    // Tapping a history entry only fills the search box; a search starts when the
                    // keyboard search key is pressed.
                    String searchName = mSearchHistroyList.get(position);
                    etSearch.setText(searchName);
                }
            });
        } else {
            ll_content.setVisibility(View.GONE);
        }
    }

    private void zhuce() {
        // Registers this activity again as the CoreHttpHelper listener; it is called after every
        // doGetTask in initData.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The clear icon shows only while the box holds text.
        if (!TextUtils.isEmpty(charSequence)) {
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            ivEmpty.setVisibility(View.GONE);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_empty:
                // Clearing hides the results and shows the history again, reloaded from
                // preferences so that terms added since the screen opened appear.
                etSearch.setText("");
                recycleViewCustomer.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                setData();
                searchHistroy();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; any other action returns false so the default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Utils.hideKeyboard(this,etSearch);
            if (titleName.equals("企业展示")) {
                getEnterpriseData(true, etSearch.getText().toString().trim());

            } else {
                initData(etSearch.getText().toString().trim(), titleName);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onHttpPost(final String data, int key) {
        // Key 1230 carries product sale and purchase results, 1245 carries exhibition results, and
        // 50 shows the empty screen.
        switch (key) {
            case 1230:  //主营产品和供求搜索
                // The results list replaces the history panel before the reply is parsed.
                recycleViewCustomer.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        SupplyListBean supplyListBean = gson.fromJson(data, SupplyListBean.class);
                        int code = supplyListBean.getCode();
                        // Code 100 carries data and code 50 means nothing more was found; the
                        // loading dialog is closed in both branches.
                        if (code == 100) {
                            recycleViewCustomer.setVisibility(View.VISIBLE);
                            List<SupplyListBean.DataBean> supplyAndRequireList = supplyListBean.getData();
                            WeiboDialogUtils.closeDialog(loadingDialog);
                            refreshLayout.finishLoadmore();
                            refreshLayout.finishRefresh();
                            // Page 1 replaces the list, so a new search drops old rows; later
                            // pages are appended through setAllList.
                            if (page == 1) {
                                xsAdapter.setList(supplyAndRequireList);
                            } else {
                                xsAdapter.setAllList(supplyAndRequireList);
                            }
                            xsAdapter.setFlag(1);
                        } else if (code == 50) {
                            WeiboDialogUtils.closeDialog(loadingDialog);
                            if (page == 1) {
                                // With no result on the first page, the list is emptied and the
                                // adapter is attached again so the old rows disappear.
                                xsAdapter.setList(null);
                                recycleViewCustomer.setAdapter(xsAdapter);
                                refreshLayout.finishLoadmore();
                                refreshLayout.finishRefresh();
                                Toast.makeText(SearchListActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                            } else {
                                refreshLayout.finishLoadmore();
                                refreshLayout.finishRefresh();
                                Toast.makeText(SearchListActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
                break;
            case 1245:
                // Unlike key 1230, the indicators and the loading dialog are finished here before
                // the reply is parsed.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                recycleViewCustomer.setVisibility(View.VISIBLE);
                WeiboDialogUtils.closeDialog(loadingDialog);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Gson gson = new Gson();
                        ExhibiBean exhibitionSearcherResultBean = gson.fromJson(data, ExhibiBean.class);
                        if (exhibitionSearcherResultBean.code == 100) {

                            // Same rule as the product branch: page 1 replaces the exhibition list
                            // and later pages append to it.
                            if (page == 1) {
                                exhibitionSearcherAdapter.setList(exhibitionSearcherResultBean.data);
                            } else {
                                exhibitionSearcherAdapter.setAllList(exhibitionSearcherResultBean.data);
                            }
                        } else if (exhibitionSearcherResultBean.code == 50) {
                            if (page == 1) {
                                exhibitionSearcherAdapter.setList(null);
                                recycleViewCustomer.setAdapter(exhibitionSearcherAdapter);
                                refreshLayout.finishLoadmore();
                                refreshLayout.finishRefresh();
                                Toast.makeText(SearchListActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                            } else {
                                refreshLayout.finishLoadmore();
                                refreshLayout.finishRefresh();
                                Toast.makeText(SearchListActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
                break;
            case 50:
                // Stops both indicators, closes the dialog, and on the UI thread empties the
                // exhibition list and swaps the results for the empty-screen view.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                //没有更多数据了
                WeiboDialogUtils.closeDialog(loadingDialog);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SearchListActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                        exhibitionSearcherAdapter.setList(null);
                        recycleViewCustomer.setAdapter(exhibitionSearcherAdapter);
                        showEmptyScreen();
                    }
                });
                break;
        }
    }

    /**
     * The first parameter is the search text and the second is the category label. Empty text
     * stops the refresh and load-more indicators and returns before any request is sent or any
     * history is written.
     */
    private void initData(String titleName, String xs) {
        if (TextUtils.isEmpty(titleName)) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
            return;
        }
        // The history panel is hidden as soon as a request is sent, before any reply arrives.
        showResultSearchHistory();
        // A new loading dialog is created for each request; onHttpPost closes it when the reply is
        // handled.
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this);
        // Sales and purchase requests use the same endpoint and key 1230 and differ only in catid;
        // Uri.encode percent-encodes the term so characters such as spaces or & cannot break the
        // query. For example, page 2 of a sales search ends with "&page=2&num=20".
        if (xs.equals("产品销售")) {

            CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl +
                    "api.php?op=contentlist&act=getgoodstitle&" +
                    "catid=" + catid1 + "&title=" + Uri.encode(titleName) + "&" +
                    "page=" + page + "&num=20", 1230);
            zhuce();

        } else if (xs.equals("产品求购")) {

            CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl +
                    "api.php?op=contentlist&act=getgoodstitle&" +
                    "catid=" + catid2 + "&title=" + Uri.encode(titleName) + "&" +
                    "page=" + page + "&num=20", 1230);
            zhuce();

        } else if (xs.equals("企业展示")) {
            // The enterprise case hands off to getEnterpriseData, which records the term itself,
            // so the history update below finds it already present and returns.
            getEnterpriseData(true, etSearch.getText().toString().trim());

        } else if (xs.equals("行业展会信息")) {

            CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl +
                    "api.php?op=serverlist&act=gettitle" +
                    "&catid="+lawcatid+"&title=" + Uri.encode(titleName) + "&page=" + page + "&num=20", 1245);
            zhuce();

        }

        // The term is recorded as soon as the request is sent, whatever the reply. A duplicate
        // returns early and keeps its old position; a new term goes to index 0 and index 5 is
        // dropped. For example, [a,b,c,d,e] plus f becomes [f,a,b,c,d,e] and then [f,a,b,c,d].
        if (SearchRecord == null) {
            SearchRecord = new ArrayList<>();
        }
        if (SearchRecord.size() > 0) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                if (titleName.equals(SearchRecord.get(i))) {
                    return;
                }
            }
            SearchRecord.add(0, titleName);

            if (SearchRecord.size() > 5) {
                SearchRecord.remove(5);
            }
            // The whole list is saved as JSON under "SearchRecord", the key setData reads back.
            String history = new Gson().toJson(SearchRecord);
            SPUtils.setPrefString(SearchListActivity.this, "SearchRecord", history);

        } else {
            // With an empty list there is nothing to check for duplicates or trim, so the term is
            // simply added and saved.
            SearchRecord.add(0, titleName);
            String history = new Gson().toJson(SearchRecord);
            SPUtils.setPrefString(SearchListActivity.this, "SearchRecord", history);
        }

    }


    /**
     * Runs the enterprise search through RequestClient's "companylist" query with 20 rows per
     * page, handing isShow to ProgressSubscriber. Empty text only stops the indicators. In onNext,
     * code 100 replaces or appends rows according to page and attaches the adapter, while code 50
     * clears the first page and shows a toast.
     */
    private void getEnterpriseData(boolean isShow, String title) {
        if (TextUtils.isEmpty(title)) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
            return;
        }
        showResultSearchHistory();
        RequestClient.getInstance().queryEnterpriseShow("companylist",
                title, page, 20)
                .subscribe(new ProgressSubscriber<EnterpriseBean>(this, isShow) {
                    @Override
                    public void onNext(EnterpriseBean bean) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                        if (bean.getCode() == 100) {
                            if (page == 1) {
                                enterpriseShowAdapter.setList(bean.getData());
                            } else {
                                enterpriseShowAdapter.setAllList(bean.getData());
                            }
                            recycleViewCustomer.setVisibility(View.VISIBLE);
                            recycleViewCustomer.setAdapter(enterpriseShowAdapter);
                            showResultSearchHistory();
                        } else if (bean.getCode() == 50) {
                            if (page == 1) {
                                enterpriseShowAdapter.setList(null);
                            }
                            Toast.makeText(SearchListActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        // Same history rule as initData: duplicates return, new terms go first, and the list is
        // trimmed to five entries and saved.
        if (SearchRecord == null) {
            SearchRecord = new ArrayList<>();
        }
        if (SearchRecord.size() > 0) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                if (title.equals(SearchRecord.get(i))) {
                    return;
                }
            }
            SearchRecord.add(0, title);
            if (SearchRecord.size() > 5) {
                SearchRecord.remove(5);
            }
            String history = new Gson().toJson(SearchRecord);
            SPUtils.setPrefString(SearchListActivity.this, "SearchRecord", history);

        } else {
            SearchRecord.add(0, title);
            String history = new Gson().toJson(SearchRecord);
            SPUtils.setPrefString(SearchListActivity.this, "SearchRecord", history);
        }
    }


    /**
     * 更新历史记录UI
     */
    private void showResultSearchHistory() {
        // Removing the views as well as hiding the container lets searchHistroy or showEmptyScreen
        // add a fresh view later without a duplicate child.
        ll_content.removeAllViews();
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void onClick(int position, String titleName1) {
        // A chip tap restarts at page 1 with a new adapter, so rows of the previous category are
        // dropped, and then searches the current text in the new category.
        page = 1;
        titleName = titleName1;
        // The branch is chosen by the label stored at that position in list, not by titleName1.
        if ("产品销售".equals(list.get(position))) {
            xsAdapter = new ProjectAndChanAdapter(SearchListActivity.this);
            recycleViewCustomer.setAdapter(xsAdapter);
            initData(etSearch.getText().toString().trim(), titleName);
        } else if ("产品求购".equals(list.get(position))) {
            xsAdapter = new ProjectAndChanAdapter(SearchListActivity.this);
            recycleViewCustomer.setAdapter(xsAdapter);
            initData(etSearch.getText().toString().trim(), titleName);
        } else if ("企业展示".equals(list.get(position))) {
            enterpriseShowAdapter = new EnterpriseShowAdapter(SearchListActivity.this);
            recycleViewCustomer.setAdapter(enterpriseShowAdapter);
            getEnterpriseData(true, etSearch.getText().toString().trim());
        } else if ("行业展会信息".equals(list.get(position))) {
            exhibitionSearcherAdapter = new ExhibitionSearcherAdapter(SearchListActivity.this);
            recycleViewCustomer.setAdapter(exhibitionSearcherAdapter);
            initData(etSearch.getText().toString().trim(), titleName);
        }

    }

    private void showEmptyScreen() {
        WeiboDialogUtils.closeDialog(loadingDialog);
        recycleViewCustomer.setVisibility(View.GONE);
        ll_content.removeAllViews();
        if (viewEmptyScreen == null) {
            // The empty view is inflated once and reused; removeAllViews above detaches it from
            // ll_content first, so adding it again does not fail because it already has a parent.
            viewEmptyScreen = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        }
        ll_content.setVisibility(View.VISIBLE);
        ll_content.addView(viewEmptyScreen);
    }
}
