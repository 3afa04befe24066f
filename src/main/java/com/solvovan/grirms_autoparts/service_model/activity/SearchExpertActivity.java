/*
 * Searches experts by keyword and shows paged results, with a short search history shown before
 * any search. The keyboard search action and pull-to-refresh fetch page 1 and replace the list.
 * Load-more fetches the next page of the keyword kept in searchQuery, and the shared page counter
 * is reset, advanced, or stepped back on error. initData builds the JSON request and records each
 * new keyword at the front of a history of at most five entries, stored as JSON in preferences
 * under "SearchRecord". setData reads that history back and searchHistroy shows it in ll_content,
 * where tapping an entry only fills the box.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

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
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.service_model.adapter.ExpertAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertBean;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertBodyBean;
import com.solvovan.grirms_autoparts.util.AppData;
import com.solvovan.grirms_autoparts.util.SPUtils;
import com.solvovan.grirms_autoparts.util.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchExpertActivity extends BaseActivity2 implements View.OnClickListener , TextWatcher, TextView.OnEditorActionListener {
    private ImageView ivEmpty;
    private EditText etSearch;
    private RecyclerView recycleViewCustomer;
    private RecyclerView horizontalRecycleView1;
    /**
     * Whole saved history, newest first, parsed from preferences. It is static, so it outlives
     * this screen and is shared by every instance. initData prepends to it and writes it back, and
     * setData replaces it only when the preference exists.
     */
    public static List<String> SearchRecord;
    /**
     * At most the first five entries of SearchRecord, the list the history view shows; setData
     * clears and refills it.
     */
    List<String> mSearchHistroyList = new ArrayList<>();
    private LinearLayout ll_content;
    private View searchHistoryView;
    private SmartRefreshLayout refreshLayout;
    private String titleName;
    private List<String> list = new ArrayList<>();
    private ExpertAdapter expertAdapter;
    /**
     * 1-based page sent with each request. The search action and refresh set it to 1, load-more
     * adds 1 first, and a failed load-more takes it back.
     */
    private int page = 1;
    /**
     * The keyword of the results shown; load-more asks for its next page.
     */
    private String searchQuery;
    private View viewEmptyScreen;
    /**
     * findId binds the views and already loads and shows the history. initView then attaches the
     * adapter that initData's replies fill, and the closing setData re-reads the history lists.
     */
    @Override
    protected void onCreate(View savedInstanceState) {

        findId();
        initView();
        setData();
    }

    @Override
    protected int setContentView() {
        // The status bar is only tinted on API 21 and up.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
/*        外观设置*/
        return R.layout.activity_search_list;
    }

    /**
     * Sets up the title bar and back button, binds the views, shows the saved history, and wires
     * the box listeners and the refresh and load-more callbacks.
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
        refreshLayout = findViewById(R.id.refreshLayout);
        recycleViewCustomer = findViewById(R.id.recycleView_customer);
        horizontalRecycleView1 = findViewById(R.id.horizontal_recycleView1);
        etSearch = findViewById(R.id.et_search);
        ivEmpty = findViewById(R.id.iv_empty);
        ivEmpty.setOnClickListener(this);
        setData();
        searchHistroy();
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
        RefreshLayoutView.setRefreshHeaderFooter(SearchExpertActivity.this, refreshLayout);
/*        下拉刷新*/
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                String keyword = etSearch.getText().toString().trim();
                // An empty box sends no request, so the indicator is stopped here and the page
                // stays with the results shown.
                if (!TextUtils.isEmpty(keyword)) {
                    // Page 1 makes initData store this keyword as searchQuery and makes the reply
                    // replace the list.
                    page = 1;
                    initData(keyword, false);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
/*        上拉加载*/
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the next page of the search shown, whatever the box holds now. With no
                // search yet nothing is sent: the page stays and the indicator is stopped here.
                String keyword = searchQuery;
                if (!TextUtils.isEmpty(keyword)) {
                    // Raised before the request so that page > 1 sends the reply to
                    // setAllDataRefresh; onError takes it back.
                    page++;
                    initData(keyword, false);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });

    }

    private void initView() {
        // Vertical list backed by one ExpertAdapter that every reply refills, rather than a new
        // adapter per search.
        recycleViewCustomer.setVisibility(View.VISIBLE);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewCustomer.setLayoutManager(mLinearLayoutManager);
        expertAdapter = new ExpertAdapter(this, 1);
        recycleViewCustomer.setAdapter(expertAdapter);
    }

    //获取搜索历史数据
    private void setData() {
        // With no saved preference the method returns at once, leaving both lists as they were.
        String prefString = SPUtils.getPrefString(this, "SearchRecord");
        if (prefString == null) {
            return;
        }
        Gson gson = new Gson();
        mSearchHistroyList.clear();
        SearchRecord = gson.fromJson(prefString, new TypeToken<List<String>>() {
        }.getType());
        if (SearchRecord != null) {
            // Copies entries until index 5, so at most five: a saved list of seven keeps its first
            // five.
            for (int i = 0; i < SearchRecord.size(); i++) {
                if (i != 5) {
                    mSearchHistroyList.add(SearchRecord.get(i));
                } else {
                    break;
                }
            }
        }
    }

    private void searchHistroy() {
        // With history, ll_content's old children are replaced by a new history view; with none,
        // ll_content is hidden.
        if (mSearchHistroyList.size() > 0) {
            ll_content.removeAllViews();
            RecyclerViewSearchHistory recyclerViewSearchHistory = new RecyclerViewSearchHistory(this, mSearchHistroyList);
            recyclerViewSearchHistory.getData("3");
            searchHistoryView = recyclerViewSearchHistory.initView();
            ll_content.addView(searchHistoryView);
            recyclerViewSearchHistory.setOnClickSearchHistorListener(new ChildRecycleViewAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    // Tapping an entry only puts it in the box; the search starts when the
                    // keyboard search action runs.
                    String listBean = mSearchHistroyList.get(position);
                    etSearch.setText(listBean);
                }
            });
        } else {
            ll_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 当输入框中的文字改变了
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the clear icon while the box has text and hides it when empty, including after the
        // clear icon empties it.
        if (!TextUtils.isEmpty(s)) {
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            ivEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 输入后需要监听的方法
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View view) {
        // Clearing hides the results and shows the history re-read from preferences, so keywords
        // saved by earlier searches appear.
        if (view.getId() == R.id.iv_empty) {
/*               清空框*/
            etSearch.setText("");
            recycleViewCustomer.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            setData();
            searchHistroy();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action starts a search, at page 1 with the progress indicator.
        // Returning true consumes it; other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
/*            隐藏键盘*/
            Utils.hideKeyboard(this, etSearch);
            page = 1;
            initData(etSearch.getText().toString().trim(), true);
            return true;
        }
        return false;
    }

    /**
     * Sends one page request for keyword s and records s in the history. isProgress is passed to
     * ProgressSubscriber and is true only for the search action. A blank keyword returns before
     * the history is hidden or anything is sent.
     */
    private void initData(String s, boolean isProgress) {
        // A page-1 call keeps its keyword for load-more, a blank one too (then load-more stops).
        if (page == 1) {
            searchQuery = s;
        }
        if (TextUtils.isEmpty(s)) {
            return;
        }
        showResultSearchHistory();
        // Request body: form id 51, the keyword, the stored login key, 20 items per page and the
        // current page, serialized by Gson and sent as UTF-8 text.
        ExpertBodyBean bean = new ExpertBodyBean();
        bean.setFormid(51);
        bean.setKeyword(s);
        bean.setLoginKey(AppData.getInstance().getUserLoginKey());
        bean.setNum(20);
        bean.setPage(page);
        String json = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), json);
        // The reply arrives later; the history recording below runs right away without waiting for
        // it.
        RequestClientBodyRaw.getInstance().expertConsultation(requestBody).subscribe(new ProgressSubscriber<ExpertBean>(this, isProgress) {
            @Override
            public void onNext(ExpertBean expertBean) {
                // Only code 100 updates the list; every reply ends the refresh and load-more
                // animations.
                if (expertBean.getCode() == 100) {
                    if (expertBean.getData() != null) {
                        // Page 1 replaces the list with this page; later pages go to
                        // setAllDataRefresh.
                        if (page == 1) {
                            expertAdapter.setId(51);
                            expertAdapter.setDataRefresh(expertBean.getData());
                        } else {
                            expertAdapter.setId(51);
                            expertAdapter.setAllDataRefresh(expertBean.getData());
                        }
                        recycleViewCustomer.setVisibility(View.VISIBLE);
                        recycleViewCustomer.setAdapter(expertAdapter);
                    } else {
                        // A reply without data clears the list when it is for page 1, and only
                        // shows the no-more-data toast for later pages.
                        if (page == 1) {
                            expertAdapter.setDataRefresh(null);
                            recycleViewCustomer.setAdapter(expertAdapter);
                            Toast.makeText(SearchExpertActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SearchExpertActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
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
/*         记录搜索到的内容*/
        if (SearchRecord == null) {
            SearchRecord = new ArrayList<>();
        }
        if (SearchRecord.size() > 0) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                if (s.equals(SearchRecord.get(i))) {
                    return;
                }
            }
        }
        SearchRecord.add(0, s);
        if (SearchRecord != null && SearchRecord.size() > 5) {
            SearchRecord.remove(5);
        }
        String json1 = new Gson().toJson(SearchRecord);
        SPUtils.setPrefString(this, "SearchRecord", json1);
    }

    /**
     * Empties and hides the history area so only results show.
     */
    private void showResultSearchHistory() {

        ll_content.removeAllViews();
        ll_content.setVisibility(View.GONE);//隐藏掉历史搜索

    }

    /**
     * Hides the results and shows the empty-data view in ll_content; the view is inflated once and
     * reused.
     */
    private void showEmptyScreen() {
        recycleViewCustomer.setVisibility(View.GONE);
        ll_content.removeAllViews();
        if (viewEmptyScreen == null) {
            viewEmptyScreen = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        }
        ll_content.setVisibility(View.VISIBLE);//显示空页面
        ll_content.addView(viewEmptyScreen);
    }
}
