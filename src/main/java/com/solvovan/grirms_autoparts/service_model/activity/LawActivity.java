/*
 * Shows a paged list of entries for category "25" in a pull-to-refresh list, with four drop-down
 * menus whose options come from one linkage request. onCreate wires the views, sends the linkage
 * GET tagged with method code 100 and loads page 1 of the unfiltered list. The reply reaches
 * onHttpPost, and RedactData turns its four sections into the lists the menus read. Every query
 * shares two fields: page is the 1-based page number, and flag picks which query load-more and
 * onResume run (0 unfiltered, 1 to 4 one per menu). Each successful reply feeds the same
 * LawAdapter and decides whether load-more stays enabled.
 */
package com.solvovan.grirms_autoparts.service_model.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity3;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.my_model.bean.FourBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.service_model.adapter.LawAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.FalvBean;
import com.solvovan.grirms_autoparts.service_model.bean.LawBean;
import com.solvovan.grirms_autoparts.service_model.bean.SerBean;
import com.solvovan.grirms_autoparts.service_model.bean.TopbarMenuItem;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplySearchHistoryActivity;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the CoreHttpHelper callback in initData and unregisters in onDestroy, so the
 * linkage reply only reaches an instance that is still alive.
 */
public class LawActivity extends BaseActivity3 implements View.OnClickListener, CoreHttpHelper.HttpCallbackListener {
    private TextView tvTitle, tvRight;
    private ImageView iconBottom, ivSelect, ivBack;
    private LinearLayout classifyLin, typeLin, patternLin, numberLin;
    /**
     * Static, so it outlives this instance's fields. It is set in initView and cleared in
     * onDestroy, which is why every success path null-checks it before setting the adapter.
     */
    public static ListView hotStoreGridView;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page index. Load-more raises it before requesting and a failed load-more lowers it
     * back. Pull-to-refresh, a menu-bar click and a filtered onResume reset it to 1.
     */
    private int page = 1;
    /**
     * Page size sent with every query. The load-more checks compare row counts with the literal
     * 10, which equals this value.
     */
    private int num = 10;
    private LawAdapter lawAdapter;
    /**
     * Holds the current instance, which is handed to SupplySearchHistoryActivity.mActivityHistory2
     * before the search screen opens.
     */
    public static Activity lawActivity;

    private EditText searchBtn;
    private List<LawBean> bean;
    private Dialog loadingDialog;
    /**
     * Option lists for the four menus, filled by RedactData: listBeans from "catlist", listleixing
     * from "typelist", listshoufei from "chargelist" and listjigou from "renshulist". Each starts
     * empty, so a menu opened before the linkage reply has no items.
     */
    private List<FourBean> listBeans = new ArrayList<>(),listshoufei = new ArrayList<>(),listleixing = new ArrayList<>(),listjigou = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        lawActivity = this;
        setContentView(R.layout.activity_law);
        initView();
        initData();
        getData();
        setpullrefresh();
    }

    private void initData() {
        // Closed by RedactData once a reply is parsed, or in onHttpPost when the reply has no
        // "data" object.
        loadingDialog = WeiboDialogUtils.createLoadingDialog(mContext);
        // Registered before the GET is sent, so the reply tagged with method code 100 can be
        // delivered to onHttpPost.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
        // The 100 passed here comes back as the method argument of onHttpPost, which is how that
        // callback picks out this reply.
        CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=get_linkage&act=service", 100);
        tvTitle.setText("商务服务");
        ivSelect.setVisibility(View.VISIBLE);
        lawAdapter = new LawAdapter(mContext);
        bean = new ArrayList<>();
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplySearchHistoryActivity.mActivityHistory2 = lawActivity;
                Intent intent = new Intent(LawActivity.this, SupplySearchHistoryActivity.class);
                intent.putExtra("flag", 2);
                // Same category number that every list query in this activity sends as "25".
                intent.putExtra("catid", 25);
                startActivity(intent);
            }
        });
    }

    /**
     * Charge-filtered query. On code 100 the first page replaces the list and later pages are
     * appended. On any other code it is cleared
     * only when data is null, otherwise the previous rows stay.
     */
    private void getData3(String id) {
        // Runs for flag 3, from load-more or onResume, with linkid as the filter value.
        RequestClient.getInstance().queryAppFWshoufei("25" , id,page, num).subscribe(new ProgressSubscriber<FalvBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(FalvBean listBean) {
                if (listBean.code == 100) {
                    if (page == 1) {
                        lawAdapter.setDataRefresh(listBean.data);
                    } else {
                        lawAdapter.setAllDataRefresh(listBean.data);
                    }
                    lawAdapter.setflag(2);
                    // The adapter is attached again on every success. The null check covers a
                    // reply that arrives after onDestroy has cleared the static view.
                    if (hotStoreGridView != null) {
                        hotStoreGridView.setAdapter(lawAdapter);
                    }
                }else {
                    if (listBean.data == null) {
                        lawAdapter.setDataRefresh(null);
                    }
                }
                // Load-more stays on only after a full page. With num 10, a reply of 10 rows keeps
                // it on, while 7 rows or null data turn it off, so no further page is requested.
                if (listBean.data == null || listBean.data.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    refreshLayout.setEnableLoadmore(true);
                }
                // Both are finished on every reply, because a reply may answer either a
                // pull-to-refresh or a load-more.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Same paging, adapter update and load-more rule as getData3, but through queryAppFWrenshu. It
     * runs when flag is 4.
     */
    private void getData4(String id) {
        RequestClient.getInstance().queryAppFWrenshu("25" , id,page, num).subscribe(new ProgressSubscriber<FalvBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(FalvBean listBean) {
                if (listBean.code == 100) {
                    if (page == 1) {
                        lawAdapter.setDataRefresh(listBean.data);
                    } else {
                        lawAdapter.setAllDataRefresh(listBean.data);
                    }
                    lawAdapter.setflag(2);
                    if (hotStoreGridView != null) {
                        hotStoreGridView.setAdapter(lawAdapter);
                    }
                }else {
                    if (listBean.data == null) {
                        lawAdapter.setDataRefresh(null);
                    }
                }
                if (listBean.data == null || listBean.data.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    refreshLayout.setEnableLoadmore(true);
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Same paging, adapter update and load-more rule as getData3, but through queryAppFWleixing.
     * It runs when flag is 2.
     */
    private void getData2(String id) {
        RequestClient.getInstance().queryAppFWleixing("25" , id,page, num).subscribe(new ProgressSubscriber<FalvBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(FalvBean listBean) {
                if (listBean.code == 100) {
                    if (page == 1) {
                        lawAdapter.setDataRefresh(listBean.data);
                    } else {
                        lawAdapter.setAllDataRefresh(listBean.data);
                    }
                    lawAdapter.setflag(2);
                    if (hotStoreGridView != null) {
                        hotStoreGridView.setAdapter(lawAdapter);
                    }
                }else {
                    if (listBean.data == null) {
                        lawAdapter.setDataRefresh(null);
                    }
                }
                if (listBean.data == null || listBean.data.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    refreshLayout.setEnableLoadmore(true);
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Same paging, adapter update and load-more rule as getData3, but through queryAppFW, whose
     * three extra arguments are passed as empty strings. It runs when flag is 1.
     */
    private void getData1(String id) {
        RequestClient.getInstance().queryAppFW("25" , id,page, num,"","","").subscribe(new ProgressSubscriber<FalvBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(FalvBean listBean) {
                if (listBean.code == 100) {
                    if (page == 1) {
                        lawAdapter.setDataRefresh(listBean.data);
                    } else {
                        lawAdapter.setAllDataRefresh(listBean.data);
                    }
                    lawAdapter.setflag(2);
                    if (hotStoreGridView != null) {
                        hotStoreGridView.setAdapter(lawAdapter);
                    }
                }else {
                    if (listBean.data == null) {
                        lawAdapter.setDataRefresh(null);
                    }
                }
                if (listBean.data == null || listBean.data.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    refreshLayout.setEnableLoadmore(true);
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Unfiltered list, used at start, on pull-to-refresh and for load-more while flag is 0. It has
     * no else branch, so a reply with a code other than 100 leaves the shown rows untouched even
     * when data is null.
     */
    private void getData() {
        RequestClient.getInstance().queryAppQuerylist("serverlist", "list", "25",page, num).subscribe(new ProgressSubscriber<FalvBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more goes back to the last loaded page so the next one retries it.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(FalvBean listBean) {
                if (listBean.code == 100) {
                    if (page == 1) {
                        lawAdapter.setDataRefresh(listBean.data);
                    } else {
                        lawAdapter.setAllDataRefresh(listBean.data);
                    }
                    lawAdapter.setflag(2);
                    if (hotStoreGridView != null) {
                        hotStoreGridView.setAdapter(lawAdapter);
                    }
                }
                if (listBean.data == null || listBean.data.size() < 10) {
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    refreshLayout.setEnableLoadmore(true);
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Besides looking up views, it makes this activity the click handler for back and the four
     * menu bars, and all five are dispatched by onClick.
     */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        iconBottom = findViewById(R.id.icon_bottom);
        tvRight = findViewById(R.id.tv_right);
        searchBtn = findViewById(R.id.search_btn);
        ivSelect = findViewById(R.id.iv_select);
        classifyLin = findViewById(R.id.classify_lin);
        typeLin = findViewById(R.id.type_lin);
        patternLin = findViewById(R.id.pattern_lin);
        numberLin = findViewById(R.id.number_lin);
        refreshLayout = findViewById(R.id.refreshLayout);
        classifyLin.setOnClickListener(this);
        typeLin.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        patternLin.setOnClickListener(this);
        numberLin.setOnClickListener(this);
        hotStoreGridView = findViewById(R.id.hotStoreGridView);
    }

    private void setpullrefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh shows the unfiltered list, so the filter is dropped and later
                // load-mores and resumes stay unfiltered too.
                page = 1;
                flag = 0;
                getData();
                // Schedules the header to close after 1500 ms. The request's onError never
                // finishes it, so this also covers a failed refresh.
                refreshLayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the query asks for the next page.
                page++;
                Log.e("TAG", "number ==  " + page);
                // The last chosen flag decides which query continues, so load-more keeps the
                // current filter. Flag 0 falls through to the unfiltered list.
                if (flag == 1) {
                    getData1(linkid);
                } else if (flag == 2) {
                    getData2(linkid);
                } else if (flag == 3) {
                    getData3(linkid);
                } else if (flag == 4) {
                    getData4(linkid);
                } else {
                    getData();
                }
                // Schedules the footer to close after 2000 ms. The request's onError never
                // finishes it, so this also covers a failed load-more.
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // flag records which menu was opened last. onResume uses it to rerun the matching filtered
        // query, from the first page.
        page = 1;
        // Back also resets page, which has no effect because the activity then finishes.
        switch (v.getId()) {
            case R.id.classify_lin:
                // Each menu case sets flag before building its menu, so the choice is recorded
                // even if no item is picked.
                flag =1;
                getscreen();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.type_lin:
                flag =2;
                getscreen1();
                break;
            case R.id.pattern_lin:
                flag =3;
                getscreen2();
                break;
            case R.id.number_lin:
                flag =4;
                getscreen3();
                break;
        }
    }

    /**
     * type holds the tag of the last picked menu item and is shared by all four menus. flag stays
     * 0 until a menu bar is clicked and returns to 0 on pull-to-refresh.
     */
    private int type, flag = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // With flag 0 nothing is fetched here. onResume also runs right after onCreate while flag
        // is still 0, so the first load comes only from getData.
        if (flag != 0) {
            page = 1;
        }
        if (flag == 1) {
            getData1(linkid);
        }
        if (flag == 2) {
            getData2(linkid);
        }
        if (flag == 3) {
            getData3(linkid);
        }
        if (flag == 4) {
            getData4(linkid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Another instance may have set the statics since then. Clearing them only on a match
        // keeps that instance's references.
        if (lawActivity == this) {
            lawActivity = null;
            hotStoreGridView = null;
        }
        // Pairs with setHttpPostListener in initData, so the helper stops calling back into this
        // activity.
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
    }

    /**
     * Builds the count menu. listjigou stays empty until RedactData has filled it, so the menu is
     * empty before the linkage reply.
     */
    private void getscreen3() {
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        for (int a = 0; a < listjigou.size(); a++) {
            // Each item carries the entry's linkageid as its tag and its name as its title, in
            // list order.
            mMenuItems.add(new TopbarMenuItem(listjigou.get(a).linkageid, listjigou.get(a).name));
        }
        //设置每个子类的点击监听器
        showMenuPop(findViewById(R.id.tool1_lin), mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag is parsed as an int, so an entry whose linkageid is not numeric makes
                // parseInt throw NumberFormatException.
                int types = Integer.parseInt(mMenuItems.get(position).getTag());
                // Because type is shared, picking tag 3 in one menu and then tag 3 in another
                // leaves the title unchanged the second time.
                if (types != type) {
                    type = types;
                    TextView title = findViewById(R.id.tv_title);
                    tvTitle.setText(mMenuItems.get(position).getTitle());
                }
            }
        });
    }

    /**
     * Builds the menu from the "chargelist" entries, with the same item handling as getscreen3.
     */
    private void getscreen2() {
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        for (int a = 0; a < listshoufei.size(); a++) {
            mMenuItems.add(new TopbarMenuItem(listshoufei.get(a).linkageid, listshoufei.get(a).name));
        }
        //设置每个子类的点击监听器
        showMenuPop(findViewById(R.id.tool1_lin), mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int types = Integer.parseInt(mMenuItems.get(position).getTag());
                if (types != type) {
                    type = types;
                    TextView title = findViewById(R.id.tv_title);
                    tvTitle.setText(mMenuItems.get(position).getTitle());
                }
            }
        });
    }

    /**
     * Builds the menu from the "typelist" entries, with the same item handling as getscreen3.
     */
    private void getscreen1() {
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        for (int a = 0; a < listleixing.size(); a++) {
            mMenuItems.add(new TopbarMenuItem(listleixing.get(a).linkageid, listleixing.get(a).name));
        }
        //设置每个子类的点击监听器
        showMenuPop(findViewById(R.id.tool1_lin), mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int types = Integer.parseInt(mMenuItems.get(position).getTag());
                if (types != type) {
                    type = types;
                    TextView title = findViewById(R.id.tv_title);
                    tvTitle.setText(mMenuItems.get(position).getTitle());
                }
            }
        });
    }

    /**
     * Builds the menu from the "catlist" entries, with the same item handling as getscreen3.
     */
    private void getscreen() {
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        for (int a = 0; a < listBeans.size(); a++) {
            mMenuItems.add(new TopbarMenuItem(listBeans.get(a).linkageid, listBeans.get(a).name));
        }
        //设置每个子类的点击监听器
        showMenuPop(findViewById(R.id.tool1_lin), mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int types = Integer.parseInt(mMenuItems.get(position).getTag());
                if (types != type) {
                    type = types;
                    TextView title = findViewById(R.id.tv_title);
                    tvTitle.setText(mMenuItems.get(position).getTitle());
                }
            }
        });
    }

    /**
     * Runs on the UI thread from onHttpPost. The four sections are handled alike: when one is
     * present, its list is replaced by a fresh one holding one FourBean per key of that section,
     * and item order follows the object's key iteration order.
     */
    private void RedactData( JSONObject data) {
        // The dialog is closed first, so it goes away even if parsing below fails.
        WeiboDialogUtils.closeDialog(loadingDialog);
        try {
            SerBean.DataBean dataBean = new SerBean.DataBean();
            // optJSONObject returns null when the key is absent, so a missing section is skipped
            // and its list keeps its previous value.
            if (data.optJSONObject("renshulist") != null) {
                listjigou = new ArrayList<>();
                // getJSONObject cannot fail here, since optJSONObject just returned non-null for
                // the same key.
                final JSONObject object = data.getJSONObject("renshulist");
                try {
                    Iterator il = (Iterator) object.keys();
                    // If an entry fails to parse, the inner catch ends this section's loop.
                    // Entries added before it stay, and the later sections are still read.
                    while (il.hasNext()) {
                        String index = (String) il.next();
                        String value = object.getString(index);
                        // Each value is read back as a JSON string and parsed with Gson, and only
                        // name and linkageid are copied into a new FourBean.
                        FourBean beans = new Gson().fromJson(value, FourBean.class);
                        FourBean bean = new FourBean();
                        bean.name = beans.name;
                        bean.linkageid = beans.linkageid;
                        listjigou.add(bean);
                    }
                } catch (Exception e) {
                }
            }
            if (data.optJSONObject("chargelist") != null) {
                listshoufei = new ArrayList<>();
                final JSONObject object = data.getJSONObject("chargelist");
                try {
                    Iterator il = (Iterator) object.keys();
                    while (il.hasNext()) {
                        String index = (String) il.next();
                        String value = object.getString(index);
                        FourBean beans = new Gson().fromJson(value, FourBean.class);
                        FourBean bean = new FourBean();
                        bean.name = beans.name;
                        bean.linkageid = beans.linkageid;
                        listshoufei.add(bean);
                    }
                } catch (Exception e) {
                }
            }
            if (data.optJSONObject("typelist") != null) {
                listleixing = new ArrayList<>();
                final JSONObject object = data.getJSONObject("typelist");
                try {
                    Iterator il = (Iterator) object.keys();
                    while (il.hasNext()) {
                        String index = (String) il.next();
                        String value = object.getString(index);
                        FourBean beans = new Gson().fromJson(value, FourBean.class);
                        FourBean bean = new FourBean();
                        bean.name = beans.name;
                        bean.linkageid = beans.linkageid;
                        listleixing.add(bean);
                    }
                } catch (Exception e) {
                }
            }
            if (data.optJSONObject("catlist") != null) {
                listBeans = new ArrayList<>();
                final JSONObject object = data.getJSONObject("catlist");
                try {
                    Iterator il = (Iterator) object.keys();
                    while (il.hasNext()) {
                        String index = (String) il.next();
                        String value = object.getString(index);
                        FourBean beans = new Gson().fromJson(value, FourBean.class);
                        FourBean bean = new FourBean();
                        bean.name = beans.name;
                        bean.linkageid = beans.linkageid;
                        listBeans.add(bean);
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpPost(final String result, int method) {
        // Only the linkage request in this class is tagged with 100.
        if (method == 100) {
            // Closing the dialog and swapping the menu lists happen on the UI thread, where the
            // menus read those lists.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject json = new JSONObject(result);
                        // The menus sit under "data". If it is missing, JSONException skips
                        // RedactData and the catch closes the loading dialog.
                        JSONObject note_json = json.getJSONObject("data");
                        RedactData(note_json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        WeiboDialogUtils.closeDialog(loadingDialog);
                    }
                }
            });
        }
    }
}
