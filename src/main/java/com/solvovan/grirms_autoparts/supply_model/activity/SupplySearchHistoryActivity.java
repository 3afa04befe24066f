/*
 * Runs a keyword search screen whose target is chosen by its launcher: the intent "flag" and the
 * static references mFragmentHistory and mActivityHistory2, compared with static instances of
 * other screens, pick the URL, request code and result adapter. A search starts from the keyboard
 * search action or from refresh and load-more, goes through initData or getEnterpriseData, and its
 * results reach either an Rx subscriber or onHttpPost. onHttpPost dispatches on the request code,
 * parses the JSON with Gson and fills the matching adapter. ll_content hosts either the
 * search-history list or the empty-result view, and it is emptied and hidden while results show.
 * Up to five distinct recent terms, newest first, live in the static SearchRecord and are saved as
 * JSON under the "SearchRecord" preference.
 */
package com.solvovan.grirms_autoparts.supply_model.activity;

import android.app.Activity;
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

import androidx.fragment.app.Fragment;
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
import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;
import com.solvovan.grirms_autoparts.home_model.bean.HomeTabBean;
import com.solvovan.grirms_autoparts.home_model.view.RecyclerViewSearchHistory;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.policy_model.adapter.PolicyListAdapter;
import com.solvovan.grirms_autoparts.policy_model.adapter.ZhengjieAdapter;
import com.solvovan.grirms_autoparts.policy_model.bean.PolicyTabBean;
import com.solvovan.grirms_autoparts.policy_model.fragment.PolicyFragment;
import com.solvovan.grirms_autoparts.service_model.activity.ExhibitionActivity;
import com.solvovan.grirms_autoparts.service_model.activity.FalvActivity;
import com.solvovan.grirms_autoparts.service_model.activity.InviteJobActivity;
import com.solvovan.grirms_autoparts.service_model.activity.LawActivity;
import com.solvovan.grirms_autoparts.service_model.activity.MessageActivity;
import com.solvovan.grirms_autoparts.service_model.activity.SkilltrainingActivity;
import com.solvovan.grirms_autoparts.service_model.activity.XietongActivity;
import com.solvovan.grirms_autoparts.service_model.adapter.GongchengReAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.PeixunReAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.InviteReAdapter;
import com.solvovan.grirms_autoparts.service_model.adapter.MessageReAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.ExhibiBean;
import com.solvovan.grirms_autoparts.service_model.bean.FalvBean;
import com.solvovan.grirms_autoparts.service_model.bean.InviteBean;
import com.solvovan.grirms_autoparts.service_model.bean.MessageBean;
import com.solvovan.grirms_autoparts.service_model.bean.SkillBean;
import com.solvovan.grirms_autoparts.supply_model.adapter.EnterpriseShowAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.ExhibitionSearcherAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.JnPxSeacherAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.LawAndFalvSeacherAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.ProjectAndChanAdapter;
import com.solvovan.grirms_autoparts.supply_model.adapter.SupplyHorizontalAdapter;
import com.solvovan.grirms_autoparts.supply_model.bean.EnterpriseBean;
import com.solvovan.grirms_autoparts.supply_model.bean.SupplyListBean;
import com.solvovan.grirms_autoparts.supply_model.fragment.SupplyFragment;
import com.solvovan.grirms_autoparts.util.SPUtils;
import com.solvovan.grirms_autoparts.util.Utils;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for view clicks, text changes, the keyboard search action, tab-strip
 * clicks and CoreHttpHelper results, so every callback below runs against the same fields.
 */
public class SupplySearchHistoryActivity extends BaseActivity2 implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, SupplyHorizontalAdapter.OnClickListener, CoreHttpHelper.HttpCallbackListener {

    private LinearLayout ll_content;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycleViewCustomer;
    private RecyclerView horizontalRecycleView1;
    private EditText etSearch;
    private ImageView ivEmpty;
    /**
     * Display copy of the stored history, holding at most five entries, filled by setData and
     * rendered by searchHistroy; clicks index into it by position.
     */
    List<String> mSearchHistroyList = new ArrayList<>();
    //搜索记录搜索
    public static List<String> SearchRecord;
    /**
     * Not assigned in this class; initView, initData and onHttpPost compare it by reference with
     * the static instances held by LawActivity, FalvActivity and the other service screens to pick
     * the flag 2 target.
     */
    public static Activity mActivityHistory2;
    /**
     * Compared by reference with SupplyFragment.Supplyfragment and PolicyFragment.policyfragment
     * to pick the flag 1 target.
     */
    public static Fragment mFragmentHistory;
    /**
     * Recreated by each initData call. It is closed by the onHttpPost handlers, by
     * showEmptyScreen, or directly in initData when no request is sent.
     */
    private Dialog loadingDialog;
    private SupplyHorizontalAdapter supplyHorizontalAdapter;

    private PeixunReAdapter adapter;
    private GongchengReAdapter adapter1;
    private ZhengjieAdapter zhengjieAdapter;
    private ProjectAndChanAdapter xsAdapter;
    private InviteReAdapter inviteSeracherAdapter;
    private ExhibitionSearcherAdapter exhibitionSearcherAdapter;
    private JnPxSeacherAdapter noticeAdapter;
    private LawAndFalvSeacherAdapter lawAdapter;
    private MessageReAdapter messageSearcherAdapter;


    /**
     * Read from the intent in initView, -1 when absent. A value of 1 selects the targets compared
     * with mFragmentHistory and 2 those compared with mActivityHistory2; with any other value
     * initData sends no request.
     */
    private int flag;
    /**
     * Category id from the intent extra "catid" for the flag 2 targets, -1 when absent; it is
     * appended to the serverlist URL.
     */
    private int lawcatid;
    /**
     * -1 marks it unset, and in that case initData uses catid1 from the intent instead.
     */
    private int catid = -1;
    private int type = 0;
    /**
     * One-based page number. Refresh resets it to 1 and load-more increments it before requesting;
     * result handlers replace the list on page 1 and append to it otherwise.
     */
    private int page = 1;


    @Override
    protected void onCreate(View view) {
        // findId must run first because initView and setData work on the views it looks up.
        findId();
        initView();
        setData();
    }

    @Override
    protected int setContentView() {
        // The status bar is tinted only on Lollipop and later; the returned layout id is the
        // screen's content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int theme_color_primary2 = getResources().getColor(R.color.color4E80F5);
            StatusBarUtil.setColor(this, theme_color_primary2, 0);
        }
        return R.layout.activity_supply_search;
    }

    private void findId() {
        adapter = new PeixunReAdapter(this);
        adapter1 = new GongchengReAdapter(this);
        // ivBack and tv_title are header views inherited from BaseActivity2; back simply finishes
        // the screen.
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
        // Loads the saved history and renders it into ll_content before initView reads the flag,
        // so the history list is the first thing shown.
        setData();
        searchHistroy();
        // The editor listener starts searches on the search key, and the text watcher toggles the
        // clear icon.
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
        // Both refresh and load-more reload only in flag 1 mode opened from SupplyFragment, and
        // only the company search ("企业") sends a request there; in any other case they change
        // page and stop the spinner.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so a company search result replaces the
                // list rather than appending to it.
                page = 1;
                if (flag != 1 || mFragmentHistory != SupplyFragment.Supplyfragment || !"企业".equals(name)) {
                    refreshLayout.finishRefresh();
                }
                if (flag == 1) {
                    if (mFragmentHistory == SupplyFragment.Supplyfragment) {
                        if ("企业".equals(name)) {
                            getEnterpriseData(false, etSearch.getText().toString().trim());
                        } else {
                            initData(etSearch.getText().toString().trim());
                        }
                    }
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so after page 1 a load-more asks for
                // page 2 and the handler appends those rows.
                page++;
                if (flag != 1 || mFragmentHistory != SupplyFragment.Supplyfragment || !"企业".equals(name)) {
                    refreshlayout.finishLoadmore();
                }
                if (flag == 1) {
                    if (mFragmentHistory == SupplyFragment.Supplyfragment) {
                        if ("企业".equals(name)) {
                            getEnterpriseData(false, etSearch.getText().toString().trim());
                        } else {
                            initData(etSearch.getText().toString().trim());
                        }
                    }
                }
            }
        });
    }

    /**
     * Labels for the horizontal tab strip, either the policy category names or the three radio
     * strings passed by the launcher.
     */
    private List<String> list = new ArrayList<>();

    private void initView() {
        // Horizontal manager for the tab strip only; the result list gets its own vertical manager
        // further down.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecycleView1.setLayoutManager(layoutManager);
        supplyHorizontalAdapter = new SupplyHorizontalAdapter(this);
        supplyHorizontalAdapter.setOnClickListener(this);

        flag = getIntent().getIntExtra("flag", -1);

        if (flag == 1) {
            recycleViewCustomer.setVisibility(View.VISIBLE);
            if (mFragmentHistory != SupplyFragment.Supplyfragment && mFragmentHistory == PolicyFragment.policyfragment) {
                Intent intent = getIntent();
                // The launcher must supply this Serializable extra in policy mode, since the loop
                // below reads its size directly.
                catidBeansList = (List<PolicyTabBean.DataBean>) intent.getSerializableExtra("catidBeansList");
                // Defaults to 0 when absent; initData sends it as the category whenever catid is
                // still -1.
                catid1 = getIntent().getIntExtra("catid1", 0);

                // One tab per category, in the order received; e.g. three categories give three
                // tabs.
                for (int i = 0; i < catidBeansList.size(); i++) {
                    list.add(catidBeansList.get(i).getCatname());
                }
                supplyHorizontalAdapter.setList(list);
                horizontalRecycleView1.setAdapter(supplyHorizontalAdapter);
                policyListAdapter = new PolicyListAdapter(this);
                recycleViewCustomer.setAdapter(policyListAdapter);
            }
        } else if (flag == 2) {
            recycleViewCustomer.setVisibility(View.VISIBLE);
            if (mActivityHistory2 == LawActivity.lawActivity) {
                // Every flag 2 source reads the same "catid" extra, so only the adapter differs
                // between these branches.
                lawcatid = getIntent().getIntExtra("catid", -1);
                lawAdapter = new LawAndFalvSeacherAdapter(this);
                recycleViewCustomer.setAdapter(lawAdapter);

            } else if (mActivityHistory2 == FalvActivity.falvActivity) {
                lawcatid = getIntent().getIntExtra("catid", -1);
                lawAdapter = new LawAndFalvSeacherAdapter(this);
                recycleViewCustomer.setAdapter(lawAdapter);
            } else if (mActivityHistory2 == SkilltrainingActivity.skilltrainActivity) {
                lawcatid = getIntent().getIntExtra("catid", -1);
                noticeAdapter = new JnPxSeacherAdapter(this);
                recycleViewCustomer.setAdapter(noticeAdapter);
            } else if (mActivityHistory2 == InviteJobActivity.inviteJobActivity) {
                lawcatid = getIntent().getIntExtra("catid", -1);
                inviteSeracherAdapter = new InviteReAdapter(this);
                recycleViewCustomer.setAdapter(inviteSeracherAdapter);
            } else if (mActivityHistory2 == MessageActivity.messageActivity) {
                lawcatid = getIntent().getIntExtra("catid", -1);
                messageSearcherAdapter = new MessageReAdapter(this);
                recycleViewCustomer.setAdapter(messageSearcherAdapter);
            } else if (mActivityHistory2 == ExhibitionActivity.exhibitionActivity) {
                lawcatid = getIntent().getIntExtra("catid", -1);
                // Only created here; it is attached to the list when a 1245 or 50 response
                // arrives.
                exhibitionSearcherAdapter = new ExhibitionSearcherAdapter(this);
            } else if (mActivityHistory2 == XietongActivity.xietongActivity) {
                Intent intent = getIntent();
                // The three radio strings become the three tabs in the order radio1, radio2,
                // radio3.
                String radio1 = intent.getStringExtra("radio1");
                String radio2 = intent.getStringExtra("radio2");
                String radio3 = intent.getStringExtra("radio3");
                list.add(radio1);
                list.add(radio2);
                list.add(radio3);

                supplyHorizontalAdapter.setList(list);
                horizontalRecycleView1.setAdapter(supplyHorizontalAdapter);
                policyListAdapter = new PolicyListAdapter(this);
                recycleViewCustomer.setAdapter(policyListAdapter);
            }

        }
        // The local variable is reused for a vertical manager; the horizontal one stays attached
        // to the tab strip.
        layoutManager = new LinearLayoutManager(SupplySearchHistoryActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewCustomer.setLayoutManager(layoutManager);

        RefreshLayoutView.setRefreshHeaderFooter(this, refreshLayout);
        // Registers for HTTP results. onDestroy removes the registration, and zhuce repeats it
        // after each request.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);

    }

    /**
     * Category label compared with "企业", "供求" and "行业展会信息" to choose which supply search runs and
     * which adapter is emptied.
     */
    private String name;

    /**
     * showProgress is passed to ProgressSubscriber. A blank name returns at once, with no request
     * and no history change.
     */
    private void getEnterpriseData(boolean showProgress, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        // Clears and hides the history area before the request so results can take the screen.
        showResultSearchHistory();
        // Asks the "companylist" endpoint for twenty rows of the current page.
        RequestClient.getInstance().queryEnterpriseShow("companylist", name, page, 20).subscribe(new ProgressSubscriber<EnterpriseBean>(this, showProgress) {
            @Override
            public void onNext(EnterpriseBean enterpriseBean) {
                // Both spinners are stopped on every response, since this one handler serves
                // refresh and load-more.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if (enterpriseBean.getCode() == 100) {
                    // Page 1 replaces the rows and later pages append, e.g. page 2 adds up to
                    // twenty more under the first twenty.
                    if (page == 1) {
                        enterpriseShowAdapter.setList(enterpriseBean.getData());
                    } else {
                        enterpriseShowAdapter.setAllList(enterpriseBean.getData());
                    }
                    recycleViewCustomer.setVisibility(View.VISIBLE);
                    recycleViewCustomer.setAdapter(enterpriseShowAdapter);
                    showResultSearchHistory();
                } else if (enterpriseBean.getCode() == 50) {
                    Toast.makeText(SupplySearchHistoryActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The history update runs as soon as subscribe returns and does not wait for the response
        // or its result code.
        if (SearchRecord == null) {
            SearchRecord = new ArrayList<>();
        }
        // A term already present ends the method early, so it keeps its old position and the
        // preference is not rewritten.
        if (SearchRecord.size() > 0) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                if (name.equals(SearchRecord.get(i))) {
                    return;
                }
            }
        }
        // The newest term goes first, and a sixth entry is dropped. E.g. [a,b,c,d,e] plus f gives
        // [f,a,b,c,d,e], then removing index 5 leaves [f,a,b,c,d].
        SearchRecord.add(0, name);
        if (SearchRecord.size() > 5) {
            SearchRecord.remove(5);
        }
        // The whole list is saved as a JSON array so setData can restore it with Gson.
        SPUtils.setPrefString(this, "SearchRecord", new Gson().toJson(SearchRecord));
    }

    /**
     * A blank name returns before any dialog is created or history is touched.
     */
    private void initData(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }


        showResultSearchHistory();
        // A new loading dialog is made for each search; onHttpPost closes it, or the else
        // branches below when no request is sent.
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this);
        // Percent-escapes the term for the query string, e.g. "brake pad" becomes "brake%20pad".
        String title = Uri.encode(name);
        if (flag == 1) {
            if (mFragmentHistory != SupplyFragment.Supplyfragment && mFragmentHistory == PolicyFragment.policyfragment) {
                // Uses the catid field once it is set, otherwise the catid1 from the intent.
                if (catid != -1) {
                    CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=gettitle&catid=" + catid + "&title=" + title, 1240);
                    // Registers this activity on the shared helper again right after the request
                    // is queued, so the 1240 result reaches onHttpPost.
                    zhuce();
                } else {
                    CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=contentlist&act=gettitle&catid=" + catid1 + "&title=" + title, 1240);
                    zhuce();
                }
            } else {
                // No request is sent in this case, so the dialog just opened is closed here.
                WeiboDialogUtils.closeDialog(loadingDialog);
            }
        } else if (flag == 2) {
            // All flag 2 targets call the same serverlist endpoint with lawcatid; only the request
            // code differs, and it picks the handler: 1241 law, 1242 skill, 1243 invite, 1244
            // message, 1245 exhibition.
            if (mActivityHistory2 == LawActivity.lawActivity) {
                CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=serverlist&act=gettitle&catid=" + lawcatid + "&title=" + title, 1241);
                zhuce();
            } else if (mActivityHistory2 == FalvActivity.falvActivity) {
                CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=serverlist&act=gettitle&catid=" + lawcatid + "&title=" + title, 1241);
                zhuce();
            } else if (mActivityHistory2 == SkilltrainingActivity.skilltrainActivity) {
                CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=serverlist&act=gettitle&catid=" + lawcatid + "&title=" + title, 1242);
                zhuce();
            } else if (mActivityHistory2 == InviteJobActivity.inviteJobActivity) {
                CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=serverlist&act=gettitle&catid=" + lawcatid + "&title=" + title, 1243);
                zhuce();
            } else if (mActivityHistory2 == MessageActivity.messageActivity) {
                CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=serverlist&act=gettitle&catid=" + lawcatid + "&title=" + title, 1244);
                zhuce();
            } else if (mActivityHistory2 == ExhibitionActivity.exhibitionActivity) {
                CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=serverlist&act=gettitle&catid=" + lawcatid + "&title=" + title, 1245);
                zhuce();
            } else {
                WeiboDialogUtils.closeDialog(loadingDialog);
            }
        } else {
            WeiboDialogUtils.closeDialog(loadingDialog);
        }

        // Same history rule as in getEnterpriseData: skip duplicates, put new terms first, keep
        // five, then save.
        if (SearchRecord == null) {
            SearchRecord = new ArrayList<>();
        }
        if (SearchRecord.size() > 0) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                if (name.equals(SearchRecord.get(i))) {
                    return;
                }
            }
        }
        SearchRecord.add(0, name);
        if (SearchRecord.size() > 5) {
            SearchRecord.remove(5);
        }
        SPUtils.setPrefString(this, "SearchRecord", new Gson().toJson(SearchRecord));
    }

    private View searchHistoryView;
    private View resultSearchHistoryView;
    private PolicyListAdapter policyListAdapter;

    private void searchHistroy() {
        // With no saved terms the history area is hidden instead of showing an empty list.
        if (mSearchHistroyList.size() > 0) {
            // Clears ll_content first so the history view is never stacked on top of an
            // empty-screen or older history view.
            ll_content.removeAllViews();
            RecyclerViewSearchHistory searchHistory = new RecyclerViewSearchHistory(this, mSearchHistroyList);
            searchHistory.getData("2");
            searchHistoryView = searchHistory.initView();
            ll_content.addView(searchHistoryView);
            // A click only copies the term into the field, which also brings up the clear icon;
            // the search still needs the keyboard search action.
            searchHistory.setOnClickSearchHistorListener(new ChildRecycleViewAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    String text = mSearchHistroyList.get(position);
                    etSearch.setText(text);
                }
            });
        } else {
            ll_content.setVisibility(View.GONE);
        }
    }

    private void zhuce() {
        // Sets this activity as the listener on the CoreHttpHelper singleton.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
    }

    private void setData() {
        // Reads the saved JSON; null means nothing is stored yet, and then both lists keep their
        // current contents.
        String prefString = SPUtils.getPrefString(this, "SearchRecord");
        if (prefString == null) return;
        Gson gson = new Gson();
        // Cleared before refilling because setData runs at startup twice and again after the clear
        // button, which would otherwise duplicate entries.
        mSearchHistroyList.clear();
        // Replaces the shared static list with the saved one, so later inserts build on what is
        // stored.
        SearchRecord = gson.fromJson(prefString, new TypeToken<List<String>>() {
        }.getType());
        if (SearchRecord != null) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                // Copies at most the first five terms, e.g. seven stored entries give indices 0 to
                // 4.
                if (i != 5) {
                    mSearchHistroyList.add(SearchRecord.get(i));
                } else {
                    break;
                }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean hasRecyclerView = false;
        // Checks only the direct children of ll_content for a RecyclerView.
        for (int i = 0; i < ll_content.getChildCount(); i++) {
            View childAt = ll_content.getChildAt(i);
            if (childAt instanceof RecyclerView) {
                hasRecyclerView = true;
                break;
            }
        }
        // When one is found the key, whichever it is, is consumed and the history view is
        // restored; otherwise default handling runs, such as back closing the screen.
        if (hasRecyclerView) {
            showSearchHistory();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showSearchHistory() {
        // Swaps the result view for the cached history view inside ll_content.
        ll_content.removeView(resultSearchHistoryView);
        ll_content.addView(searchHistoryView);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_empty:
                // Clearing the text also hides the clear icon through onTextChanged.
                etSearch.setText("");
                recycleViewCustomer.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                // Reloads from preferences so the list includes terms saved since it was last
                // drawn, then rebuilds it.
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
        // The clear icon is visible only while the field has text.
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
        // Only the search action starts a search; returning true consumes it, and other actions
        // fall through with false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Utils.hideKeyboard(this, etSearch);
            // The term is trimmed, so a field with only spaces is treated as empty by initData and
            // nothing is sent.
            String text = etSearch.getText().toString().trim();
            initData(text);
            return true;
        }
        return false;
    }

    private void showResultSearchHistory() {
        // Removing the children as well as hiding ll_content detaches the history and empty views,
        // so they can be added again later.
        ll_content.removeAllViews();
        ll_content.setVisibility(View.GONE);
    }

    private View viewEmptyScreen;

    private void showEmptyScreen() {
        // Closes any open loading dialog, hides the result list and puts the placeholder where the
        // history was.
        WeiboDialogUtils.closeDialog(loadingDialog);
        recycleViewCustomer.setVisibility(View.GONE);
        ll_content.removeAllViews();
        // The placeholder is inflated once and reused; removeAllViews above detaches it before it
        // is added again.
        if (viewEmptyScreen == null) {
            viewEmptyScreen = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        }
        ll_content.setVisibility(View.VISIBLE);
        ll_content.addView(viewEmptyScreen);
    }

    private List<HomeTabBean.DataBean> homelist = new ArrayList<>();

    @Override
    public void onClick(int position, String name) {


    }

    private List<PolicyTabBean.DataBean> catidBeansList;
    private int catid1;
    private int catid2;
    private int catid3;
    private EnterpriseShowAdapter enterpriseShowAdapter;

    @Override
    protected void onDestroy() {
        // Removes the listener so the shared helper stops delivering results to this activity once
        // it is destroyed.
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
        super.onDestroy();
    }

    @Override
    public void onHttpPost(String data, int requestCode) {
        switch (requestCode) {
            // Policy results (1240): stops both spinners, closes the dialog and shows the list
            // area in place of ll_content.
            case 1240:
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                recycleViewCustomer.setVisibility(View.VISIBLE);
                WeiboDialogUtils.closeDialog(loadingDialog);
                ll_content.setVisibility(View.GONE);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
            // Result code 50 empties the adapter of the current target with a null list, then
            // showEmptyScreen hides the list and shows the placeholder.
            case 50:
                WeiboDialogUtils.closeDialog(loadingDialog);
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The same flag and reference checks as initData decide which adapter to
                        // empty, so the two must stay in step.
                        if (flag == 1) {
                            if (mFragmentHistory == SupplyFragment.Supplyfragment) {
                                if (name.equals("供求")) {
                                    Toast.makeText(SupplySearchHistoryActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                                    xsAdapter.setList(null);
                                    recycleViewCustomer.setAdapter(xsAdapter);
                                } else if (name.equals("行业展会信息")) {
                                    Toast.makeText(SupplySearchHistoryActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                                    exhibitionSearcherAdapter.setList(null);
                                    recycleViewCustomer.setAdapter(exhibitionSearcherAdapter);
                                }
                            } else if (mFragmentHistory == PolicyFragment.policyfragment) {
                                policyListAdapter.setList(null);
                                recycleViewCustomer.setAdapter(policyListAdapter);
                            }
                        } else if (flag == 2) {
                            if (mActivityHistory2 == LawActivity.lawActivity) {
                                lawAdapter.setList(null);
                                recycleViewCustomer.setAdapter(lawAdapter);
                            } else if (mActivityHistory2 == FalvActivity.falvActivity) {
                                lawAdapter.setList(null);
                                recycleViewCustomer.setAdapter(lawAdapter);
                            } else if (mActivityHistory2 == SkilltrainingActivity.skilltrainActivity) {
                                noticeAdapter.setList(null);
                                recycleViewCustomer.setAdapter(noticeAdapter);
                            } else if (mActivityHistory2 == MessageActivity.messageActivity) {
                                messageSearcherAdapter.setDataRefresh(null);
                                recycleViewCustomer.setAdapter(messageSearcherAdapter);
                            } else if (mActivityHistory2 == ExhibitionActivity.exhibitionActivity) {
                                exhibitionSearcherAdapter.setList(null);
                                recycleViewCustomer.setAdapter(exhibitionSearcherAdapter);
                            }
                        }
                        showEmptyScreen();
                    }
                });
                break;

            // Supply list results (1230) are parsed on the UI thread. Code 100 fills the rows and
            // code 50 means no more data.
            case 1230:
                recycleViewCustomer.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SupplyListBean supplyListBean = new Gson().fromJson(data, SupplyListBean.class);
                        int code = supplyListBean.getCode();
                        if (code == 100) {
                            recycleViewCustomer.setVisibility(View.VISIBLE);
                            List<SupplyListBean.DataBean> list = supplyListBean.getData();
                            WeiboDialogUtils.closeDialog(loadingDialog);
                            refreshLayout.finishLoadmore();
                            refreshLayout.finishRefresh();
                            // Page 1 replaces the rows and later pages append them.
                            if (page == 1) {
                                xsAdapter.setList(list);
                            } else {
                                xsAdapter.setAllList(list);
                            }
                            // Flag 1 is passed to the adapter before it is attached.
                            xsAdapter.setFlag(1);
                            recycleViewCustomer.setAdapter(xsAdapter);
                        } else if (code == 50) {
                            WeiboDialogUtils.closeDialog(loadingDialog);

                            // On page 1 a code 50 leaves an empty list; on later pages the rows
                            // already loaded stay and only a toast appears.
                            if (page == 1) {
                                xsAdapter.setList(null);
                                recycleViewCustomer.setAdapter(xsAdapter);
                                refreshLayout.finishLoadmore();
                                refreshLayout.finishRefresh();
                                Toast.makeText(SupplySearchHistoryActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                            } else {
                                refreshLayout.finishLoadmore();
                                refreshLayout.finishRefresh();
                                Toast.makeText(SupplySearchHistoryActivity.this, "没有更多数据了!", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
                break;

            // Law results (1241) serve both LawActivity and FalvActivity, since both use
            // lawAdapter.
            case 1241:
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                recycleViewCustomer.setVisibility(View.VISIBLE);
                WeiboDialogUtils.closeDialog(loadingDialog);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Gson parsing happens inside the runnable, so it runs on the UI thread
                        // before the adapter gets the rows.
                        FalvBean fromJson1 = new Gson().fromJson(data, FalvBean.class);
                        List<FalvBean.DataBean> dataBeans = fromJson1.data;
                        lawAdapter.setList(dataBeans);
                        recycleViewCustomer.setAdapter(lawAdapter);

                    }
                });
                break;

            // Skill training results (1242) go into the notice adapter, which is attached again.
            case 1242:
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                recycleViewCustomer.setVisibility(View.VISIBLE);
                WeiboDialogUtils.closeDialog(loadingDialog);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SkillBean skillBean = new Gson().fromJson(data, SkillBean.class);
                        List<SkillBean.DataBean> skillBeans = skillBean.data;
                        noticeAdapter.setList(skillBeans);
                        recycleViewCustomer.setAdapter(noticeAdapter);

                    }
                });
                break;

            // Invite results (1243) refresh the adapter that initView already attached, so it is
            // not set again.
            case 1243:
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                recycleViewCustomer.setVisibility(View.VISIBLE);
                WeiboDialogUtils.closeDialog(loadingDialog);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InviteBean inviteBean = new Gson().fromJson(data, InviteBean.class);
                        List<InviteBean.DataBean> inviteBeans = inviteBean.data;
                        inviteSeracherAdapter.setDataRefresh(inviteBeans);

                    }
                });
                break;

            // Message results (1244): code 50 shows only a toast and keeps the previous rows; any
            // other code replaces the rows.
            case 1244:
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                recycleViewCustomer.setVisibility(View.VISIBLE);
                WeiboDialogUtils.closeDialog(loadingDialog);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageBean messageBean = new Gson().fromJson(data, MessageBean.class);
                        if (messageBean.code == 50) {
                            Toast.makeText(SupplySearchHistoryActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else {
                            List<MessageBean.DataBean> dataBeans = messageBean.data;
                            messageSearcherAdapter.setDataRefresh(dataBeans);
                        }

                    }
                });
                break;

            // Exhibition results (1245): the adapter is attached here because initView only
            // created it.
            case 1245:
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                recycleViewCustomer.setVisibility(View.VISIBLE);
                WeiboDialogUtils.closeDialog(loadingDialog);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ExhibiBean fromJson2 = new Gson().fromJson(data, ExhibiBean.class);
                        List<ExhibiBean.DataBean> list = fromJson2.data;
                        exhibitionSearcherAdapter.setList(list);
                        recycleViewCustomer.setAdapter(exhibitionSearcherAdapter);
                    }
                });
                break;

            // Results for 1236 are parsed as HomeListBean and shown through zhengjieAdapter.
            case 1236:
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                recycleViewCustomer.setVisibility(View.VISIBLE);
                WeiboDialogUtils.closeDialog(loadingDialog);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HomeListBean homeListBean = new Gson().fromJson(data, HomeListBean.class);
                        List<HomeListBean.DataBean> dataBeans = homeListBean.getData();
                        zhengjieAdapter.setList(dataBeans);
                        recycleViewCustomer.setAdapter(zhengjieAdapter);
                    }
                });
                break;
        }

    }
}
