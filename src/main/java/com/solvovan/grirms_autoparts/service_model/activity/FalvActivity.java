/*
 * Shows a paged list of service listings for category "24", with four filter rows, pull-to-refresh
 * and load-more. On start it asks the server for the filter option lists (request code 100) and
 * parses them into four lists in RedactData, then loads page 1 through getData1. Filter choices
 * are held as strings in cacheMap under key1 to key4 and go out with every page request. The page
 * field is the shared cursor that refresh, load-more, filter taps and resume either reset or
 * advance. A filter tap records its row in flag, and onResume applies linkid and linkname to that
 * row's key and label before reloading page 1.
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
import android.widget.Toast;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseActivity;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FalvActivity extends BaseActivity  implements View.OnClickListener, CoreHttpHelper.HttpCallbackListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    private EditText searchBtn;
    private ImageView ivSelect;
    private LinearLayout classifyLin;
    private LinearLayout typeLin;
    private LinearLayout patternLin;
    private LinearLayout numberLin;
    private SmartRefreshLayout refreshLayout;
    /**
     * Static, like falvActivity, so other code can reach it; onDestroy clears both only when this
     * instance is the one that set them.
     */
    public static ListView hotStoreGridView;
    private ImageView iconBottom;
    /**
     * Page cursor that starts at 1. num is the page size sent with each request, so the first
     * load-more asks for page 2 with 10 rows.
     */
    private int page=1;
    private int num=10;
    private TextView service_sort;
    private TextView service_type;
    private TextView charging_mode;
    private TextView people_number;
    /**
     * Holds the filter row tapped last: 0 for none, then 1 category, 2 type, 3 charging mode and 4
     * people count. onResume reads it, and after a tap nothing here sets it back to 0.
     */
    private int flag=0;
    private List<LawBean> bean;
    private LawAdapter lawAdapter;
    /**
     * Option lists for the type, charging-mode, people-count and category menus. RedactData swaps
     * in new lists when the linkage response arrives, so each menu stays empty until then.
     */
    private List<FourBean> listleixing = new ArrayList<>();
    private List<FourBean> listshoufei = new ArrayList<>();
    private List<FourBean> listjigou = new ArrayList<>();
    private List<FourBean> listBeans = new ArrayList<>();
    /**
     * Last tag picked in any filter menu; picking the same tag again leaves the title alone.
     */
    private int type;
    /**
     * Filter values passed to queryAppFW: key1 category, key2 type, key3 charging mode and key4
     * people count. A filter that is not set is sent as an empty string.
     */
    private Map<String,String> cacheMap=new HashMap<>();
    public static   Activity  falvActivity;
    /**
     * Created in initData and closed as soon as RedactData starts parsing the linkage response.
     */
    private Dialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is tinted only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        // Set before any click can hand it to SupplySearchHistoryActivity.
        falvActivity=this;
        setContentView(R.layout.activity_falv);
        // Views must be looked up first because initData and setpullrefresh use them. getData1
        // comes last because its callback writes into the adapter that initData creates.
        initView();
        initData();
        setpullrefresh();
        getData1();

    }
    private void initData() {
        // key1 starts with a preset value, so the very first page request already carries a
        // category; the other three keys start empty.
        cacheMap.put("key1","3383");
        cacheMap.put("key2", "");
        cacheMap.put("key3", "");
        cacheMap.put("key4", "");

        loadingDialog = WeiboDialogUtils.createLoadingDialog(mContext);
        String queryScreenUrl = URLs.ServerUrl + "api.php?op=get_linkage&act=service";
        // Registers this activity for the callback. Request code 100 is how onHttpPost tells this
        // linkage request apart from others.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
        CoreHttpHelper.getCoreHttpHelper().doGetTask(queryScreenUrl, 100);
        tvTitle.setText("中介服务");
        ivSelect.setVisibility(View.VISIBLE);
   lawAdapter = new LawAdapter(mContext);
        hotStoreGridView.setAdapter(lawAdapter);
        bean = new ArrayList<>();
        // The search icon opens the search screen with flag 2 and catid 24, the same category id
        // that getData1 sends.
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static reference is set before the new screen starts, so that screen can
                // reach this activity.
                SupplySearchHistoryActivity.mActivityHistory2 = FalvActivity.falvActivity;
                Intent intent1 = new Intent(FalvActivity.this, SupplySearchHistoryActivity.class);
                intent1.putExtra("flag", 2);
                intent1.putExtra("catid", 24);
                startActivity(intent1);
            }
        });
    }
    /**
     * Requests one page using page, num and the four cache values. The callback fills the adapter
     * and stops both the refresh and the load-more animations.
     */
    private void getData1() {
        String key1 = cacheMap.get("key1");
        String key2 = cacheMap.get("key2");
        String key3 = cacheMap.get("key3");
        String key4 = cacheMap.get("key4");

        RequestClient.getInstance().queryAppFW("24",key1,page,num,key2,key3,key4)
                .subscribe(new ProgressSubscriber<FalvBean>(mContext){
                    @Override
                    public void onNext(FalvBean bodyBean) {
                        int code = bodyBean.code;
                        // Code 100 carries a page of rows. For page 1 the list goes to
                        // setDataRefresh, and later pages go to setAllDataRefresh.
                        if (code == 100) {
                            List<FalvBean.DataBean> list = bodyBean.data;
                            if(page == 1){
                                lawAdapter.setDataRefresh(bodyBean.data);
                            }else{
                                lawAdapter.setAllDataRefresh(list);
                            }
                            lawAdapter.setflag(1);
                        }else if(code == 50||code==105 && bodyBean.data == null){
                            if (page == 1) {
                                lawAdapter.setDataRefresh(null);
                                // The null check covers the static list having been cleared by
                                // onDestroy before the response arrives.
                                if (hotStoreGridView != null) {
                                    hotStoreGridView.setAdapter(lawAdapter);
                                }
                                Toast.makeText(FalvActivity.this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(FalvActivity.this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                            }

                        }
                        // Both animations are stopped whichever gesture started the request.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more goes back to the last loaded page so the next one retries it.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        iconBottom = (ImageView) findViewById(R.id.icon_bottom);
        tvRight = (TextView) findViewById(R.id.tv_right);
        searchBtn = (EditText) findViewById(R.id.search_btn);
        ivSelect = (ImageView) findViewById(R.id.iv_select);
        classifyLin = (LinearLayout) findViewById(R.id.classify_lin);
        typeLin = (LinearLayout) findViewById(R.id.type_lin);
        patternLin = (LinearLayout) findViewById(R.id.pattern_lin);
        numberLin = (LinearLayout) findViewById(R.id.number_lin);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        service_sort = (TextView) findViewById(R.id.service_sort);
        service_type = (TextView) findViewById(R.id.service_type);
        charging_mode = (TextView) findViewById(R.id.charging_mode);
        people_number = (TextView) findViewById(R.id.people_number);
        // The four filter rows and the back icon all go to onClick.
        classifyLin.setOnClickListener(this);
        typeLin.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        patternLin.setOnClickListener(this);
        numberLin.setOnClickListener(this);
        hotStoreGridView = (ListView) findViewById(R.id.hotStoreGridView);
    }

    private void setpullrefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 with the current filters. The 1500 ms finish
                // closes the header even if no onNext arrives.
                page = 1;
                getData1();
                refreshLayout.finishRefresh(1500);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request is made, and it is not stepped back when a
                // page comes back empty (a failed request steps it back). So the next load-more
                // after an empty page asks for the page after that one.
                page++;
                Log.e("TAG", "number ==  " + page);
                getData1();
                // The 2000 ms finish closes the footer even if no onNext arrives.
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each filter row resets page to 1, stores its number in flag and opens its own menu.
        // onResume later reads flag to decide which key gets linkid.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.classify_lin:
                page=1;
                flag=1;
                getscreen();
                break;
            case R.id.type_lin:
                page=1;
                flag=2;
                getscreen1();
                break;
            case R.id.pattern_lin:
                page=1;
                flag=3;
                getscreen2();
                break;
            case R.id.number_lin:
                page=1;
                flag=4;
                getscreen3();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume flag is 0, so nothing reloads. For flags 1 to 4, a null linkid
        // clears that key and restores the grey default label. Otherwise linkid becomes the key
        // and linkname the highlighted label, and page 1 is fetched. For example, flag 2 with
        // linkid "7" sets key2 to "7" and reloads.
        if(flag==1) {
            page = 1;
            if (linkid == null) {
                cacheMap.put("key1", "");
                service_sort.setText("服务分类");
                service_sort.setTextColor(getResources().getColor(R.color.color666666));
            } else {
                cacheMap.put("key1", linkid);
                service_sort.setText(linkname);
                service_sort.setTextColor(getResources().getColor(R.color.color4E80F5));
            }
            getData1();
        }

        if(flag==2) {
            page = 1;
            if (linkid == null) {
                cacheMap.put("key2", "");
                service_type.setText("服务类型");
                service_type.setTextColor(getResources().getColor(R.color.color666666));
            } else {
                cacheMap.put("key2", linkid);
                service_type.setText(linkname);
                service_type.setTextColor(getResources().getColor(R.color.color4E80F5));
            }
            getData1();
        }

        if(flag==3) {
            page = 1;
            if (linkid == null) {
                cacheMap.put("key3", "");
                charging_mode.setText("收费模式");
                charging_mode.setTextColor(getResources().getColor(R.color.color666666));
            } else {
                cacheMap.put("key3", linkid);
                charging_mode.setText(linkname);
                charging_mode.setTextColor(getResources().getColor(R.color.color4E80F5));
            }
            getData1();
        }
        if(flag==4) {
            page = 1;
            if (linkid == null) {
                cacheMap.put("key4", "");
                people_number.setText("机构人数");
                people_number.setTextColor(getResources().getColor(R.color.color666666));
            } else {
                cacheMap.put("key4", linkid);
                people_number.setText(linkname);
                people_number.setTextColor(getResources().getColor(R.color.color4E80F5));
            }
            getData1();
        }

        // Paired with onPageEnd under the same page name in onPause.
        MobclickAgent.onPageStart("中介服务");
    }

    /**
     * Builds the people-count menu from listjigou, checking the entry whose tag equals key4, and
     * anchors it to tool1_lin. The item handler stores the tag in type and puts the item title in
     * tvTitle. Tags must be numeric, or parseInt throws NumberFormatException.
     */
    private void getscreen3() {
        List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        String key4 = cacheMap.get("key4");
        for (int i = 0; i <listjigou.size() ; i++) {
            TopbarMenuItem temp = new TopbarMenuItem(listjigou.get(i).linkageid,listjigou.get(i).name);
            if(temp.getTag().equals(key4)){
                temp.setChecked(true);
            }
            mMenuItems.add(temp);
        }
        showMenuPop(findViewById(R.id.tool1_lin), mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int tag = Integer.parseInt(mMenuItems.get(position).getTag());
                if(tag != type){
                    type = tag;
                    TextView textView = (TextView)findViewById(R.id.tv_title);
                    tvTitle.setText(mMenuItems.get(position).getTitle());
                }
            }
        });
    }
    /**
     * Same as getscreen3, but for the charging-mode menu from listshoufei, checked against key3.
     */
    private void getscreen2() {
        List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        String key3 = cacheMap.get("key3");
        for (int i = 0; i <listshoufei.size() ; i++) {
            TopbarMenuItem temp = new TopbarMenuItem(listshoufei.get(i).linkageid,listshoufei.get(i).name);
            if(temp.getTag().equals(key3)){
                temp.setChecked(true);
            }
            mMenuItems.add(temp);
        }
        showMenuPop(findViewById(R.id.tool1_lin), mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int tag = Integer.parseInt(mMenuItems.get(position).getTag());
                if(tag != type){
                    type = tag;
                    TextView textView = (TextView)findViewById(R.id.tv_title);
                    tvTitle.setText(mMenuItems.get(position).getTitle());
                }
            }
        });
    }
    /**
     * Same as getscreen3, but for the type menu from listleixing, checked against key2.
     */
    private void getscreen1() {
        List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        String key2 = cacheMap.get("key2");
        for (int i = 0; i <listleixing.size() ; i++) {
            TopbarMenuItem temp = new TopbarMenuItem(listleixing.get(i).linkageid,listleixing.get(i).name);
            if(temp.getTag().equals(key2)){
                temp.setChecked(true);
            }
            mMenuItems.add(temp);
        }
        showMenuPop(findViewById(R.id.tool1_lin), mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int tag = Integer.parseInt(mMenuItems.get(position).getTag());
                if(tag != type){
                    type = tag;
                    TextView textView = (TextView)findViewById(R.id.tv_title);
                    tvTitle.setText(mMenuItems.get(position).getTitle());
                }
            }
        });
    }
    private void getscreen() {
        List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        // Despite its name, this local holds key1, the category value.
        String key2 = cacheMap.get("key1");
        for (int i = 0; i <listBeans.size() ; i++) {
            TopbarMenuItem temp = new TopbarMenuItem(listBeans.get(i).linkageid,listBeans.get(i).name);
            if(temp.getTag().equals(key2)){
                temp.setChecked(true);
            }
            mMenuItems.add(temp);
        }
        showMenuPop(findViewById(R.id.tool1_lin), mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int tag = Integer.parseInt(mMenuItems.get(position).getTag());
                if(tag != type){
                    type = tag;
                    TextView textView = (TextView)findViewById(R.id.tv_title);
                    tvTitle.setText(mMenuItems.get(position).getTitle());
                }
            }
        });
    }

    /**
     * Closes the loading dialog, then fills the people-count, charging, type and category lists,
     * in that order, from the sub-objects of data. getJSONObject in org.json throws instead of
     * returning null for a missing key. So a missing list jumps to the outer catch, and every list
     * after it keeps its old contents.
     */
    private void RedactData(JSONObject jsonObject) {
        WeiboDialogUtils.closeDialog(loadingDialog);
        new SerBean.DataBean();
        try {
            if (jsonObject.getJSONObject("renshulist") != null) {
                // A new list is assigned before filling, so any entries read before an exception
                // stay in it.
                listjigou = new ArrayList<>();
                JSONObject tranid = jsonObject.getJSONObject("renshulist");
                try{// malformed entries are skipped silently
                    Iterator it = tranid.keys();
                    while (it.hasNext()) {// 遍历JSONObject
                        String key = (String) it.next();
                        // Each value is a JSON object string that Gson decodes; only name and
                        // linkageid are copied into a fresh FourBean.
                        String s = tranid.getString(key);
                        FourBean fourBeans = new Gson().fromJson(s, FourBean.class);//后台用对象存储
                        FourBean fourBean = new FourBean();
                        fourBean.name = fourBeans.name;
                        fourBean.linkageid = fourBeans.linkageid;
                        listjigou.add(fourBean);
                    }
                }catch (Exception e){}
            }


            if (jsonObject.getJSONObject("chargelist") != null) {
                listshoufei = new ArrayList<>();
                JSONObject tranid = jsonObject.getJSONObject("chargelist");
                try{// malformed entries are skipped silently
                    Iterator it = tranid.keys();
                    while (it.hasNext()) {// 遍历JSONObject
                        String key = (String) it.next();
                        String s = tranid.getString(key);
                        FourBean fourBeans = new Gson().fromJson(s, FourBean.class);//后台用对象存储
                        FourBean fourBean = new FourBean();
                        fourBean.name = fourBeans.name;
                        fourBean.linkageid = fourBeans.linkageid;
                        listshoufei.add(fourBean);
                    }
                }catch (Exception e){}
            }

            if (jsonObject.getJSONObject("typelist") != null) {
                listleixing = new ArrayList<>();
                JSONObject tranid = jsonObject.getJSONObject("typelist");
                try{// malformed entries are skipped silently
                    Iterator it = tranid.keys();
                    while (it.hasNext()) {// 遍历JSONObject
                        String key = (String) it.next();
                        String s = tranid.getString(key);
                        FourBean fourBeans = new Gson().fromJson(s, FourBean.class);//后台用对象存储
                        FourBean fourBean = new FourBean();
                        fourBean.name = fourBeans.name;
                        fourBean.linkageid = fourBeans.linkageid;
                        listleixing.add(fourBean);
                    }
                }catch (Exception e){}
            }

            // catlist is read last, and its first entry's name becomes the category label.
            if (jsonObject.getJSONObject("catlist") == null) {
                return;
            }
            listBeans = new ArrayList<>();

            JSONObject tranid = jsonObject.getJSONObject("catlist");
             try{// malformed entries are skipped silently
                 Iterator it = tranid.keys();
                 while (it.hasNext()) {// 遍历JSONObject
                     String key = (String) it.next();
                     String s = tranid.getString(key);
                     FourBean fourBeans = new Gson().fromJson(s, FourBean.class);//后台用对象存储
                     FourBean fourBean = new FourBean();
                     fourBean.name = fourBeans.name;
                     fourBean.linkageid = fourBeans.linkageid;
                     listBeans.add(fourBean);
                 }
                 // An empty catlist makes get(0) throw; the inner catch absorbs it, and the label
                 // stays as it was.
                 service_sort.setText(listBeans.get(0).name);
                 service_sort.setTextColor(getResources().getColor(R.color.color4E80F5));
             }catch (Exception e){}
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

    }

    @Override
    public void onHttpPost(final String json, int requestCode) {
        if (requestCode == 100) {
            this.mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getJSONObject("data") != null) {
                            JSONObject Object = jsonObject.getJSONObject("data");
                            RedactData(Object);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("中介服务");
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener so the shared helper stops calling this activity. The static
        // fields are cleared only if they still point at this instance, so a newer FalvActivity
        // keeps its own.
        CoreHttpHelper.getCoreHttpHelper().removeHttpPostListener(this);
        if (falvActivity == this) {
            falvActivity = null;
            hotStoreGridView = null;
        }
        super.onDestroy();
    }
}
