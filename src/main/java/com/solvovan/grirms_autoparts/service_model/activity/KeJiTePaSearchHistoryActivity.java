/*
 * Search screen with three parts: up to five recent search terms, a horizontal row of categories
 * taken from the intent extra "list", and a result list fetched by keyword and category id. Recent
 * terms are stored as a JSON string list under the preference key "SearchRecord"; setData reads it
 * into the static SearchRecord and copies at most five entries into mSearchHistroyList.
 * searchHistroy builds the history view from that list. A search starts from the keyboard's search
 * action, or from a category tap when the box has text. getData6 sends the request and, without
 * waiting on its result, puts the term at the front of the stored history.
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
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity2;
import com.solvovan.grirms_autoparts.home_model.adapter.ChildRecycleViewAdapter;
import com.solvovan.grirms_autoparts.home_model.view.RecyclerViewSearchHistory;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.adapter.KeJiAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.KeJiTeHorizontalAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.KeJiBean;
import com.solvovan.grirms_autoparts.service_model.bean.ServiceBean;
import com.solvovan.grirms_autoparts.util.SPUtils;
import com.solvovan.grirms_autoparts.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class KeJiTePaSearchHistoryActivity extends BaseActivity2 implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, KeJiTeHorizontalAdapter.OnClickListener {

    /**
     * Static, so every instance of this screen shares it; setData replaces it from preferences and
     * getData6 adds to it and saves it.
     */
    public static List<String> SearchRecord;
    private LinearLayout ll_content;

    private View searchHistoryView;
    private RecyclerView resultSearchHistoryView;
    private ImageView ivEmpty;
    private KeJiTeHorizontalAdapter supplyHorizontalAdapter;
    private RecyclerView horizontalRecycleView1;
    private EditText etSearch;
    private KeJiAdapter adapter1;
    private RecyclerView recycleViewCustomer;
    private String typeid;
    private List<String> list=new ArrayList<>();

    private View viewEmptyScreen;
    private SmartRefreshLayout refreshLayout;
    /**
     * Copy of the first five stored terms; the history view is built from this list and reads it
     * again when an entry is tapped.
     */
    List<String> mSearchHistroyList = new ArrayList<>();

    @Override
    protected void onCreate(View contentView) {
        // findId runs first because initView uses the views it looks up; findId also loads the
        // history and builds the history view.
        findId();
        initView();
        setData();

    }

    @Override
    protected int setContentView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sets the status bar colour only on Lollipop or later.
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        return R.layout.activity_supply_search;
    }

    private void findId() {
        // ivBack and tv_title are not declared here; they come from BaseActivity2.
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
        // The history list must be filled before searchHistroy decides whether to show the history
        // container or hide it.
        setData();
        searchHistroy();
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
    }

    private void initView() {
        LinearLayoutManager hlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecycleView1.setLayoutManager(hlayoutManager);
        supplyHorizontalAdapter = new KeJiTeHorizontalAdapter(this);
        horizontalRecycleView1.setAdapter(supplyHorizontalAdapter);
        supplyHorizontalAdapter.setOnClickListener(this);
        adapter1=new KeJiAdapter(this);
        recycleViewCustomer.setAdapter(adapter1);
        // Precondition: the caller must pass a non-empty list under "list". A missing extra or an
        // empty list throws on the next line.
        List<ServiceBean.DataBean.secondcatlistBean> list = (List<ServiceBean.DataBean.secondcatlistBean>) getIntent().getSerializableExtra("list");

        // The first category is the default until the user taps another one.
        typeid = list.get(0).typeid;
        supplyHorizontalAdapter.setList(list);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycleViewCustomer.setLayoutManager(manager);
        RefreshLayoutView.setRefreshHeaderFooter(this,refreshLayout);

    }

    private void searchHistroy() {
        if (mSearchHistroyList.size() > 0) {
            ll_content.removeAllViews();
            //新增搜索历史
            RecyclerViewSearchHistory recyclerViewSearchHistory = new RecyclerViewSearchHistory(this, mSearchHistroyList);
            recyclerViewSearchHistory.getData("6");
            searchHistoryView = recyclerViewSearchHistory.initView();
            ll_content.addView(searchHistoryView);

            // Tapping a history entry only fills the search box and does not start a search;
            // onTextChanged then shows the clear icon.
            recyclerViewSearchHistory.setOnClickSearchHistorListener(new ChildRecycleViewAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {

                    String data = mSearchHistroyList.get(position);

                    etSearch.setText(data);

                }
            });


        } else {
            // With no stored history the container is hidden instead of left empty.
            ll_content.setVisibility(View.GONE);

        }
    }

    private void setData() {
        // With nothing stored, setData returns and leaves mSearchHistroyList as it was.
        String supplySearchRecord = SPUtils.getPrefString(this, "SearchRecord");

        if (supplySearchRecord == null) {
            return;
        }

        Gson gson = new Gson();
        // Cleared before refilling so a repeat call does not add the same terms twice.
        mSearchHistroyList.clear();

        // 获取本地存储的搜索记录显示于列表
        SearchRecord = gson.fromJson(supplySearchRecord, new TypeToken<List<String>>() {
        }.getType());
        if (SearchRecord == null) {
            return;
        }
        // Copies indices 0 to 4 and stops at index 5. For example, ten stored terms give a
        // five-term list, and three terms give all three.
        for (int i = 0; i < SearchRecord.size(); i++) {
            if (i != 5) {
                mSearchHistroyList.add(SearchRecord.get(i));
            } else {
                break;
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // If the container holds a RecyclerView child, the key press is consumed and the history
        // view is shown; otherwise default key handling runs.
        for (int i = 0; i < ll_content.getChildCount(); i++) {
            if (ll_content.getChildAt(i) instanceof RecyclerView) {
                showSearchHistory();
                return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }


    private void showSearchHistory() {
        ll_content.removeView(resultSearchHistoryView);
        ll_content.addView(searchHistoryView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_empty:
                // The clear icon empties the box, hides the results, reloads the history from
                // preferences and rebuilds the history view.
                etSearch.setText("");
                recycleViewCustomer.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                setData();
                searchHistroy();
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The clear icon is shown only while the box has text.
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
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is handled; any other action returns false so the editor keeps
        // its default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Utils.hideKeyboard(this, etSearch);
            // Empty or whitespace-only input shows a prompt and sends no request.
            if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                return false;
            }
            getData6(etSearch.getText().toString().trim(),typeid);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(String typeid) {
        // The chosen category is always stored. A request is sent only if the box has text;
        // otherwise the category is used by the next keyboard search.
        this.typeid=typeid;
        if(!(TextUtils.isEmpty(etSearch.getText().toString().trim())))
        {
            recycleViewCustomer.setAdapter(adapter1);
            getData6(etSearch.getText().toString().trim(),typeid);
        }

    }



    private void getData6(String thisSearchKey,String typeId) {
        //用于搜索
        RequestClient.getInstance().queryKJTPssousuo("101",thisSearchKey,typeId)
                .subscribe(new ProgressSubscriber<KeJiBean>(this, true) {
                    @Override
                    public void onNext(KeJiBean bean) {
                        // Code 100 hides the history and shows the results; code 50 clears the
                        // list and shows a no-more-data message; any other code changes nothing.
                        if (bean.getCode()==100) {
                            showResultSearchHistory();
                            recycleViewCustomer.setVisibility(View.VISIBLE);
                            adapter1.setDataRefresh(bean.getData());
                        } else  if (bean.getCode()==50) {
                            showResultSearchHistory();
                            adapter1.setDataRefresh(null);
                            recycleViewCustomer.setAdapter(adapter1);
                            Toast.makeText(KeJiTePaSearchHistoryActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        // The history is updated whatever the response turns out to be, so a term is saved even
        // when the request fails.
        if (SearchRecord == null) {
            SearchRecord = new ArrayList<String>();
        }
        // 判断搜索的内容是否已存在
        if (SearchRecord.size() > 0) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                // A term already in the history ends the method here, so its position is unchanged
                // and nothing is saved.
                if (thisSearchKey.equals(SearchRecord.get(i))) {
                    return;
                }

            }
        }

        // Newest term goes first. For example, with [a,b,c,d,e], searching f gives [f,a,b,c,d,e],
        // and removing index 5 leaves [f,a,b,c,d].
        SearchRecord.add(0, thisSearchKey);

        if (SearchRecord.size() > 5) {
            SearchRecord.remove(5);
        }

        // 存储搜索记录
        Gson gson = new Gson();
        // Saved as JSON under the same key that setData reads, so the next setData call sees the
        // new order.
        String strJson = gson.toJson(SearchRecord);
        SPUtils.setPrefString(this, "SearchRecord", strJson);

    }


    private void showResultSearchHistory() {
        // Removes the history views and hides the container, so the result list has the screen.
        ll_content.removeAllViews();
        ll_content.setVisibility(View.GONE);
    }

    private void showEmptyScreen() {
        recycleViewCustomer.setVisibility(View.GONE);
        ll_content.removeAllViews();

        // Inflated on the first call only; later calls add the same cached view back.
        if (viewEmptyScreen == null) {
            viewEmptyScreen = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        }

        ll_content.setVisibility(View.VISIBLE);
        ll_content.addView(viewEmptyScreen);

    }




}
