/*
 * Runs a keyword search whose backend and result adapter are picked by the integer "flag" extra,
 * and keeps up to five recent keywords in preferences. onCreate reads the flag, binds views, loads
 * the saved history and shows it in ll_content, builds one adapter per mode, then wires the search
 * button. Flags 1, 4 and 5 call Rx request clients and fill the list in onNext. Flags 2 and 3 post
 * through the shared CoreHttpHelper, and their answers come back in onHttpPost, keyed by request
 * code. The static SearchRecord list is loaded by setData, changed by the button handler and by
 * initData, and written back as JSON to the "SearchRecord" preference after each change.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity2;
import com.solvovan.grirms_autoparts.home_model.adapter.ChildRecycleViewAdapter;
import com.solvovan.grirms_autoparts.home_model.view.RecyclerViewSearchHistory;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.activity.BaojiaCaseDetailActivity;
import com.solvovan.grirms_autoparts.my_model.activity.BaorecodeDetailActivity;
import com.solvovan.grirms_autoparts.my_model.adapter.BaocaseAdapter;
import com.solvovan.grirms_autoparts.my_model.adapter.BaojiaAdapter;
import com.solvovan.grirms_autoparts.my_model.adapter.BaojiaCaseAdapter;
import com.solvovan.grirms_autoparts.my_model.adapter.BaomingAdapter;
import com.solvovan.grirms_autoparts.my_model.bean.BaoJiaListBean;
import com.solvovan.grirms_autoparts.my_model.bean.BaoJiaQingQiuBean;
import com.solvovan.grirms_autoparts.my_model.bean.BaoMingBean;
import com.solvovan.grirms_autoparts.my_model.bean.BaoMingListBean;
import com.solvovan.grirms_autoparts.my_model.bean.BmBean;
import com.solvovan.grirms_autoparts.my_model.bean.SixBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.MyListView;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.service_model.adapter.GovernmentAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.SearchBean;
import com.solvovan.grirms_autoparts.service_model.bean.ZQbean;
import com.solvovan.grirms_autoparts.util.AppData;
import com.solvovan.grirms_autoparts.util.SPUtils;
import com.solvovan.grirms_autoparts.util.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for the clear icon, text changes, the keyboard search action
 * and CoreHttpHelper POST results, so the single CoreHttpHelper instance holds a reference to it
 * until onDestroy removes it.
 */
public class AllSearchActivity extends BaseActivity2 implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, CoreHttpHelper.HttpCallbackListener{
    /**
     * Request codes passed to doPostTask2 and matched in onHttpPost, so the two list responses
     * that share one endpoint can be told apart.
     */
    private static final int GET_BM_LIST = 100287;
    private static final int GET_BJ_LIST = 100299;
    private EditText etSearch;
    private ImageView ivEmpty;
    private RecyclerView resultSearchHistoryView;
    private LinearLayout ll_content;
    private View searchHistoryView, viewEmptyScreen;
    private Button searchBtn;
    /**
     * Static, so it is shared beyond one activity instance; setData replaces it with whatever the
     * preference parses to, and it can be null afterwards, which is why every writer checks for
     * null first.
     */
    public static List<String> SearchRecord;
    private SmartRefreshLayout refreshLayout;
    private MyListView recycleViewCustomer;
    private GovernmentAdapter adapter;
    private BaojiaAdapter adapter1;
    /**
     * data1 and data2 are assigned only in onHttpPost and are indexed by the item click handlers,
     * so row positions match what adapter1 and adapter2 were last given.
     */
    private List<BaoJiaListBean.DataBean> data1;
    private List<BaoMingListBean.DataBean> data2;
    private BaomingAdapter adapter2;
    private BaojiaCaseAdapter adapter3;
    private BaocaseAdapter adapter4;
    /**
     * page and num feed queryAppZQ, and page also feeds getData1; the flag 3, 4 and 5 paths use a
     * fixed page 1 and 10 rows instead.
     */
    private int page = 1;// 分页
    private int num = 10;
    private RecyclerView horizontalRecycleView1;
    /**
     * Search mode from the launching intent, 0 when the extra is absent; only values 1 to 5 send a
     * request, and any other value only records the keyword.
     */
    private int flag;

    @Override
    protected void onCreate(View view) {
        // The status bar is tinted only on API 21 and later; older devices keep their default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(AllSearchActivity.this, getResources().getColor(R.color.color4E80F5),0  );
        }
        findId();
        // The adapters are created only after findId returns, so findId and the history setup must
        // not touch them; the button handler wired by getSearch is the first code that uses them.
        initView();
        // findId already loaded the history once before showing it; this second call only reloads
        // mSearchHistroyList and SearchRecord from preferences.
        setData();
        getSearch();
    }

    /**
     * Wires the search button: it runs the request for the current flag, hides ll_content, then
     * puts the raw text at the front of SearchRecord unless that exact text is already somewhere
     * in the list.
     */
    private void getSearch() {
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only flag 1 also saves the trimmed keyword to preferences through initData. The
                // other branches save the untrimmed text at the end of this handler.
                if (flag == 1){
                    getData();
                    initData(etSearch.getText().toString().trim());
                    ll_content.setVisibility(View.GONE);
                }else if (flag == 2){
                    getData1();
                    // The answer to getData1 arrives later in onHttpPost, so this shows whatever
                    // data1 the previous response left (null before the first one). onHttpPost
                    // then refreshes adapter1 again.
                    adapter1.setDataRefresh(data1);
                recycleViewCustomer.setAdapter(adapter1);
                    ll_content.setVisibility(View.GONE);
                }else if (flag == 3){
                    getData3();
                    adapter2.setDataRefresh(data2);
                    recycleViewCustomer.setAdapter(adapter2);
                    ll_content.setVisibility(View.GONE);
                }else if (flag == 4){
                    getData4();
                    ll_content.setVisibility(View.GONE);
                }else if (flag == 5){
                    getData5();
                    ll_content.setVisibility(View.GONE);
                }
                if (SearchRecord == null){
                    SearchRecord = new ArrayList<>();
                }
                // Unlike initData, this scans every entry, not just the newest: with [a, b, c],
                // the text b changes nothing, while d gives [d, a, b, c]. The text is neither
                // trimmed nor checked for emptiness here.
                if (SearchRecord.size() > 0){
                    for (int i = 0; i < SearchRecord.size(); i++) {
                        if (etSearch.getText().toString().equals(SearchRecord.get(i))) {
                            return;
                        }
                    }
                }
                SearchRecord.add(0, etSearch.getText().toString());
                // Caps the list at five: after the insert at index 0, a sixth entry sits at index
                // 5 and is dropped, so [a, b, c, d, e] plus f gives [f, a, b, c, d].
                if (SearchRecord.size() > 5) {
                    SearchRecord.remove(5);
                }
                Gson gson = new Gson();
                // Saved under the same key that setData reads, so the next history load shows this
                // entry.
                SPUtils.setPrefString(AllSearchActivity.this, "SearchRecord", gson.toJson(SearchRecord));
            }
        });
    }

    /**
     * Flag 5: a signed JSON query through queryAppBMQK for the first ten rows matching the raw
     * text, displayed with adapter4.
     */
    private void getData5() {
        SixBean bean = new SixBean();
        bean.loginKey=AppData.getInstance().getUserLoginKey();
        // The sign is SignCore's output for the login key with a fixed suffix appended, computed
        // fresh for each request.
        bean.sign=SignCore.getSignString(AppData.getInstance().getUserLoginKey()+"_YOUR_SIGN_SALT");
        bean.page=1;
        bean.keyword=etSearch.getText().toString();
        bean.num=10;
        Gson gson2 = new Gson();
        String json = gson2.toJson(bean);

        // The JSON goes as a raw text/plain body rather than as form fields.
        RequestBody paramsBody = RequestBody.create(MediaType.parse("text/plain"), json);
        RequestClientBodyRaw.getInstance().queryAppBMQK(paramsBody).subscribe(new ProgressSubscriber<BmBean>(this) {
            @Override
            public void onNext(BmBean qbean) {
                adapter4.setDataRefresh(qbean.data);
                    recycleViewCustomer.setAdapter(adapter4);
            }
        });
    }

    /**
     * Flag 4: same request shape as getData5 plus status "0", sent to queryAppBJCL; rows are
     * displayed with adapter3.
     */
    private void getData4() {
        SixBean bean = new SixBean();
        bean.loginKey=AppData.getInstance().getUserLoginKey();
        bean.sign=SignCore.getSignString(AppData.getInstance().getUserLoginKey()+"_YOUR_SIGN_SALT");
        bean.page=1;
        bean.status="0";
        bean.keyword=etSearch.getText().toString();
        bean.num=10;
        Gson gson2 = new Gson();
        String json = gson2.toJson(bean);
        RequestBody paramsBody = RequestBody.create(MediaType.parse("text/plain"), json);
        RequestClientBodyRaw.getInstance().queryAppBJCL(paramsBody).subscribe(new ProgressSubscriber<BmBean>(this) {
            @Override
            public void onNext(BmBean qbean) {
                    adapter3.setDataRefresh(qbean.data);
                    recycleViewCustomer.setAdapter(adapter3);

            }
        });

    }

    /**
     * Flag 3: posts a list query with model id 25 and the raw text as title, always page 1 of 10;
     * the answer is handled in onHttpPost under GET_BM_LIST.
     */
    private void getData3() {
        BaoMingBean userInfoBean= new BaoMingBean();
        userInfoBean.setLoginKey(AppData.getInstance().getUserLoginKey());
        userInfoBean.setModelid(25);
        userInfoBean.setTitle(etSearch.getText().toString());
        userInfoBean.setPage(1);
        userInfoBean.setNum(10);

        Gson gson = new Gson();
        String json = gson.toJson(userInfoBean);

        // Registering as the listener before posting is what routes the response to onHttpPost;
        // onDestroy undoes it.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(AllSearchActivity.this);
        CoreHttpHelper.getCoreHttpHelper().doPostTask2(URLs.ServerUrl + "api.php?op=formguide&act=formguidelist",json,GET_BM_LIST);
        // Replaces any earlier item listener on the shared list view, so clicks follow whichever
        // of flag 2 or 3 set it last.
        recycleViewCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(AllSearchActivity.this, BaorecodeDetailActivity.class);
                // The row's dataid is the only extra the detail screen receives.
                intent.putExtra("dataid",data2.get(i).getDataid());
                startActivity(intent);
            }
        });
    }

    /**
     * Flag 2: same endpoint as getData3 but with model id 21, the current page, and GET_BJ_LIST,
     * so onHttpPost fills data1 and adapter1.
     */
    private void getData1() {
        BaoJiaQingQiuBean userInfoBean= new BaoJiaQingQiuBean();
        userInfoBean.setLoginKey(AppData.getInstance().getUserLoginKey());
        userInfoBean.setModelid(21);
        userInfoBean.setTitle(etSearch.getText().toString());
        userInfoBean.setNum(10);
        userInfoBean.setPage(page);

        Gson gson = new Gson();
        String json = gson.toJson(userInfoBean);

        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(AllSearchActivity.this);
        CoreHttpHelper.getCoreHttpHelper().doPostTask2(URLs.ServerUrl + "api.php?op=formguide&act=formguidelist",json,GET_BJ_LIST);
        recycleViewCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(AllSearchActivity.this, BaojiaCaseDetailActivity.class);
                intent.putExtra("dataid",data1.get(i).getDataid());
                startActivity(intent);
            }
        });
    }

    /**
     * Flag 1: the request actually sent is queryAppZQ with the raw text, page and num.
     */
    private void getData() {
        SearchBean bean = new SearchBean();
        bean.loginKey=AppData.getInstance().getUserLoginKey();
        bean.sign= SignCore.getSignString(AppData.getInstance().getUserLoginKey()+"_YOUR_SIGN_SALT");
        bean.catid="";
        bean.title=etSearch.getText().toString();
        bean.page=1;
        bean.num=10;
        Gson gson2 = new Gson();
        String json = gson2.toJson(bean);

        RequestBody paramsBody = RequestBody.create(MediaType.parse("text/plain"), json);
        RequestClient.getInstance().queryAppZQ(etSearch.getText().toString(),page,num).subscribe(new ProgressSubscriber<ZQbean>(this) {
            @Override
            public void onNext(ZQbean qbean) {
                // A null result shows the empty-data view in ll_content; otherwise the list is
                // shown and ll_content, which holds the history or empty view, is hidden.
                if (qbean == null) {
                    showEmptyScreen();
                } else {
                    recycleViewCustomer.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    adapter.setDataRefresh(qbean.data);
                   recycleViewCustomer.setAdapter(adapter);

                }
            }
        });

    }

    /**
     * Reads flag first, sets up the back icon and title inherited from the base class, binds the
     * views, then builds the history view.
     */
    private void findId() {
        flag = getIntent().getIntExtra("flag",0);
        ivBack.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("搜索");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_content = findViewById(R.id.ll_content);
        refreshLayout = findViewById(R.id.refreshLayout);
        searchBtn = findViewById(R.id.searchBtn);
        recycleViewCustomer = findViewById(R.id.recycleView_customer);
        horizontalRecycleView1 = findViewById(R.id.horizontal_recycleView1);
        etSearch = findViewById(R.id.et_search);
        ivEmpty = findViewById(R.id.iv_empty);
        ivEmpty.setOnClickListener(this);
        // setData must run before searchHistroy, which builds its view from mSearchHistroyList.
        setData();
        searchHistroy();
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
    }
    private void initView() {
        // One adapter per mode: adapter for flag 1, adapter1 for 2, adapter2 for 3, adapter3 for
        // 4, adapter4 for 5.
        adapter = new GovernmentAdapter(this);
        adapter1 = new BaojiaAdapter(this);
        adapter2 = new BaomingAdapter(this);
        adapter3 = new BaojiaCaseAdapter(this);
        adapter4 = new BaocaseAdapter(this);

    }
    /**
     * Display copy of at most five entries, refilled by setData; SearchRecord, not this list, is
     * what gets saved.
     */
    List<String> mSearchHistroyList = new ArrayList<>();
    /**
     * 历史搜索
     */
    private void searchHistroy() {
        // Rebuilds the history view on each call and replaces whatever ll_content held; with no
        // saved keywords, ll_content is hidden instead.
        if (mSearchHistroyList.size() > 0) {
            // 删除ll_content下所有的view
            ll_content.removeAllViews();
            RecyclerViewSearchHistory searchHistory = new RecyclerViewSearchHistory(this, mSearchHistroyList);
            searchHistory.getData("1");
            searchHistoryView = searchHistory.initView();

            ll_content.addView(searchHistoryView);
            // 点击历史关键词 保存记录并填入搜索框
            searchHistory.setOnClickSearchHistorListener(new ChildRecycleViewAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    String keyword = mSearchHistroyList.get(position);
                    // A tapped keyword goes to the front unless it is already newest, then fills
                    // the box; this runs no search, only the button does.
                    initData(keyword);
                    etSearch.setText(keyword);
                }
            });
        } else {
            ll_content.setVisibility(View.GONE);
        }
    }
    /**
     * 从本地获取搜索记录数组 先拿到String 然后转数组
     */
    private void setData() {
        String jsonStr = SPUtils.getPrefString(AllSearchActivity.this, "SearchRecord");
        Gson gson = new Gson();
        mSearchHistroyList.clear();
        // SearchRecord is replaced outright, so entries added since the last save are lost only if
        // they were never written to preferences, and every writer does write them.
        SearchRecord = gson.fromJson(jsonStr, new TypeToken<List<String>>() {
        }.getType());
        if (SearchRecord != null){
            for (int i = 0; i < SearchRecord.size(); i++) {
                // A stored list longer than five still shows only its first five entries.
                if (i == 5) {
                    break;
                }
                mSearchHistroyList.add(SearchRecord.get(i));
            }
        }

    }

    /**
     * 清空并隐藏历史搜索布局
     */
    private void showResultSearchHistory() {
        ll_content.removeAllViews();
        ll_content.setVisibility(View.GONE);
    }
    /**
     * 按键时若ll_content中有列表则恢复历史搜索布局
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If ll_content directly contains a RecyclerView, any key, including Back, is consumed and
        // the history is shown; otherwise the base handling applies.
        for (int i = 0; i < ll_content.getChildCount(); i++) {
            if (ll_content.getChildAt(i) instanceof RecyclerView) {
                showSearchHistory();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示历史搜索布局
     */
    private void showSearchHistory() {
        // searchHistoryView is the view built by searchHistroy; it is appended at the end of
        // ll_content.
        ll_content.removeView(resultSearchHistoryView);
        ll_content.addView(searchHistoryView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The clear icon resets to the history screen: it empties the box, hides the results,
            // and reloads history from preferences so that keywords saved by earlier searches
            // appear.
            case R.id.iv_empty:
                etSearch.setText("");
                recycleViewCustomer.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                setData();//从本地获取搜索历史记录
                searchHistroy();//显示历史搜索布局
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is shown only while the box holds text, including text set by tapping a
        // history keyword.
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
        // The keyboard search key only hides the keyboard and records the trimmed text; it sends
        // no request. Returning true marks the action as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 隐藏键盘
            Utils.hideKeyboard(this, etSearch);
            // 保存搜索记录
            initData(etSearch.getText().toString().trim());
            return true;
        }
        return false;
    }

    /**
     * Blank or whitespace-only keywords are ignored, and only a repeat of the newest entry is
     * skipped, so an older copy can stay: [a, b] plus b gives [b, a, b].
     */
    private void initData(String keyword) {
        if (TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        if (SearchRecord == null){
            SearchRecord = new ArrayList<>();
        }
        if (SearchRecord.size() > 0) {
            if (keyword.equals(SearchRecord.get(0))) {
                return;
            }
        }
        SearchRecord.add(0, keyword);
        // The same five-entry cap as in the button handler: index 5 is the sixth entry after the
        // insert.
        if (SearchRecord.size() > 5) {
            SearchRecord.remove(5);
        }
        Gson gson = new Gson();
        String s = gson.toJson(SearchRecord);
        SPUtils.setPrefString(this, "SearchRecord", s);
    }

    /**
     * 显示"空数据"布局
     */
    private void showEmptyScreen() {
        // The empty view is inflated once and reused; removeAllViews detaches it first, so adding
        // it again does not fail because it already has a parent.
        ll_content.removeAllViews();
        if (viewEmptyScreen == null){
            viewEmptyScreen = LayoutInflater.from(AllSearchActivity.this).inflate(R.layout.view_empty_data, null);
        }
        ll_content.setVisibility(View.VISIBLE);
        ll_content.addView(viewEmptyScreen);
    }

    /**
     * Every branch moves to the UI thread before touching views, so this callback can come from
     * any thread; unknown request codes are ignored.
     */
    @Override
    public void onHttpPost(final String data, int requestCode) {
        switch (requestCode) {
            case GET_BJ_LIST:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int code = jsonObject.getInt("code");
                            // Only code 100 counts as success; any other code shows the server's
                            // message as a toast. Malformed JSON or a missing key throws
                            // JSONException, which is only logged.
                            if (code != 100) {
                                String msg = jsonObject.getString("message");
                                Toast.makeText(AllSearchActivity.this, msg, Toast.LENGTH_SHORT).show();
                            } else {
                                // The body is parsed a second time with Gson into the typed bean;
                                // data1 then backs both adapter1 and the item click handler set in
                                // getData1.
                                BaoJiaListBean dailyData = new Gson().fromJson(data, BaoJiaListBean.class);
                                data1 = dailyData.getData();

                                adapter1.setDataRefresh( data1);
                                recycleViewCustomer.setAdapter(adapter1);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case GET_BM_LIST:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int code = jsonObject.getInt("code");
                            if (code != 100) {
                                String msg = jsonObject.getString("message");
                                Toast.makeText(AllSearchActivity.this, msg, Toast.LENGTH_SHORT).show();
                            } else {
                                // As above, but data2 also backs getData3's click handler.
                                BaoMingListBean dailyData = new Gson().fromJson(data, BaoMingListBean.class);
                                data2 = dailyData.getData();
                                adapter2.setDataRefresh( data2);
                                recycleViewCustomer.setAdapter(adapter2);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_all_search;
    }

    @Override
    protected void onDestroy() {
        // Detaches from the CoreHttpHelper singleton that getData1 and getData3 registered with,
        // before the base class tears down.
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
        super.onDestroy();
    }
}
