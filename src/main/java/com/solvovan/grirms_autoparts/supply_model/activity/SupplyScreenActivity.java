/*
 * Shows a category filter as an expandable list and hands the chosen category and the search text
 * back through EventBus. onCreate resets the static catid to 0, then initView requests the
 * category tree. Each "data" entry is parsed into a Bean with an optional list of "seond"
 * children, a copy is kept in restelist, and setAdapterData is called. setAdapterData turns the
 * beans into GroupInfo groups and a ChildrenInfo map keyed by group id, then binds a new adapter
 * on the UI thread. setClickText toggles catid, and confirming posts a sticky FirstEvent with
 * catid and the trimmed search text. RedactData rebuilds the same lists from a JSON string passed
 * to onHttpPost.
 */
package com.solvovan.grirms_autoparts.supply_model.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.supply_model.adapter.AdapterExpListView_Filtrate;
import com.solvovan.grirms_autoparts.supply_model.bean.Bean;
import com.solvovan.grirms_autoparts.supply_model.bean.ChildrenInfo;
import com.solvovan.grirms_autoparts.supply_model.bean.GroupInfo;
import com.solvovan.grirms_autoparts.supply_model.event.FirstEvent;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SupplyScreenActivity extends Activity implements View.OnClickListener, CoreHttpHelper.HttpCallbackListener {
    /**
     * Copy of the last loaded beans; the reset button rebuilds the list from it without a new
     * request.
     */
    private List<Bean> restelist = new ArrayList<>();
    private ExpandableListView expandableListView;
    private AdapterExpListView_Filtrate adapter;

    // 加载数据
    private Dialog loadingDialog;
    private TextView tv_ok;
    private View view;
    private EditText et_search;
    private int flag = -1;
    private JSONObject seond = null;
    /**
     * Groups shown by the adapter. setAdapterData only appends to this list, so callers clear it
     * and mChildInfoList before rebuilding.
     */
    List<GroupInfo> mGroupInfoList = new ArrayList<GroupInfo>();
    /**
     * Children of each group, keyed by the group id strings "1", "2" and so on that setAdapterData
     * assigns.
     */
    public Map<String, List<ChildrenInfo>> mChildInfoList = new HashMap<>();
    /**
     * Working list filled by parsing. initView appends to it, while RedactData clears it first.
     */
    private List<Bean> list = new ArrayList<>();
    private List<Bean.ListBean> listBeans;
    /**
     * Selected child category id, shared as static state; 0 means nothing is selected. It keeps
     * its value across instances until onCreate or the reset button sets it back to 0.
     */
    public static int catid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(SupplyScreenActivity.this, getResources().getColor(R.color.color4E80F5), 0);

        }
        setContentView(R.layout.activity_supply_screen);
        catid = 0;
        findID();
        initView();

    }

    private void findID() {
        expandableListView = findViewById(R.id.expandableListView);
        tv_ok = findViewById(R.id.tv_ok);
        view = findViewById(R.id.view);
        et_search =  findViewById(R.id.et_search);
        view.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        // Reset empties the search box and the selection, then regenerates the groups from
        // restelist so the full tree returns.
        findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                catid = 0;
                mGroupInfoList.clear();
                mChildInfoList.clear();
                setAdapterData(restelist);
            }
        });
    }

    private void initView() {

        RequestClient.getInstance().supplyScreen().subscribe(new ProgressSubscriber<ResponseBody>(this,true) {
            @Override
            public void onNext(ResponseBody responseBody) {
                // Each value under "data" is one group with a "name". When it has a "seond"
                // object, each value inside becomes a child with a name and a linkageid. Example:
                // {"data":{"a":{"name":"X","seond":{"b":{"name":"Y","linkageid":"9"}}}}} gives one
                // Bean X with one child Y whose id is "9".
                try {
                    String json = responseBody.string();
                    JSONObject jsonObject = null;
                    jsonObject = new JSONObject(json);
                    jsonObject = jsonObject.getJSONObject("data");
                    Iterator<String> sIterator = jsonObject.keys();
                    while (sIterator.hasNext()) {
                        String key = sIterator.next();

                        JSONObject jsonObject1 = jsonObject.getJSONObject(key);

                        Bean bean = new Bean();
                        bean.setName(jsonObject1.getString("name"));
                        if (jsonObject1.has("seond")) {
                            listBeans = new ArrayList<>();
                            // A failure while reading children keeps the children read so far.
                            try {
                                JSONObject seond = jsonObject1.getJSONObject("seond");
                                Iterator<String> seondKey = seond.keys();
                                while (seondKey.hasNext()) {
                                    flag = 1;
                                    JSONObject seonds = seond.getJSONObject(seondKey.next());
                                    Bean.ListBean bean1 = new Bean.ListBean();
                                    bean1.setName(seonds.getString("name"));
                                    bean1.setLinkageid(seonds.getString("linkageid"));
                                    listBeans.add(bean1);
                                }
                            } catch (Exception e) {

                            }
                            bean.setListBean(listBeans);
                            list.add(bean);
                        } else {
                            list.add(bean);
                        }

                    }
                } catch (Exception e) {
                    // A failure elsewhere stops the parse, but the beans added up to that point
                    // are still copied and shown below.
                    e.printStackTrace();
                }

                restelist.addAll(list);
                setAdapterData(list);
            }
        });

        // These clears run as soon as subscribe returns, not after onNext has filled the groups.
        mGroupInfoList.clear();
        mChildInfoList.clear();
    }

    /**
     * A fresh adapter is built over the shared group and child collections each time,
     * loadingDialog is closed through WeiboDialogUtils, and every group is expanded so all
     * children are visible at once.
     */
    private void assigmentForExpandableListView_Filtrate() {
        adapter = new AdapterExpListView_Filtrate(SupplyScreenActivity.this, mGroupInfoList, mChildInfoList);

        expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        WeiboDialogUtils.closeDialog(loadingDialog);

        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
    }


    public void setAdapterData(List<Bean> list) {
        // Group i gets the id i+1 as a string, and its children carry the same id plus their
        // linkageid as the model id. A bean without a child list still gets an empty entry in the
        // map. Example: two beans give groups "1" and "2" and map keys "1" and "2".
        for (int i = 0; i < list.size(); i++) {
            List<ChildrenInfo> child = new ArrayList<ChildrenInfo>();
            GroupInfo groupInfo_all = new GroupInfo();
            groupInfo_all.setGroupName(list.get(i).getName());


            groupInfo_all.setGroupID((i + 1) + "");
            groupInfo_all.setchildIsHasRemainData(true);

            groupInfo_all.setShow_more_data(false);

            mGroupInfoList.add(groupInfo_all);
            if (list.get(i).getListBean() != null) {
                for (int j = 0; j < list.get(i).getListBean().size(); j++) {
                    ChildrenInfo childrenInfo = new ChildrenInfo();
                    childrenInfo.setChildName(list.get(i).getListBean().get(j).getName());
                    childrenInfo.setGroupID((i + 1) + "");
                    childrenInfo.setClickInfo(false);
                    childrenInfo.setModelid(list.get(i).getListBean().get(j).getLinkageid());
                    child.add(childrenInfo);
                }

            }
            mChildInfoList.put(groupInfo_all.getGroupID(), child);
        }
        // Binding is posted to the UI thread so the list view is touched only there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                assigmentForExpandableListView_Filtrate();
            }
        });
    }

    /**
     * Picking the current id again clears the selection to 0, and any other id replaces it.
     * Example: with catid 5, "5" gives 0 and "7" gives 7. text must be an integer string,
     * otherwise parseInt throws.
     */
    public static void setClickText(String text) {
        catid = catid == Integer.parseInt(text) ? 0 : Integer.parseInt(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view:
                finish();
                break;
            // A sticky post keeps the FirstEvent for subscribers that register after this screen
            // finishes. catid stays 0 when nothing was picked.
            case R.id.tv_ok:
                String toString = et_search.getText().toString().trim();
                FirstEvent firstEvent = new FirstEvent();
                firstEvent.setGoodis(catid);
                firstEvent.setTitle(toString);

                EventBus.getDefault().postSticky(firstEvent);
                finish();
                break;
        }
    }

    @Override
    public void onHttpPost(final String data, final int loadKey) {
        // Only data with loadKey 12305 is handled, and it is parsed on the UI thread.
        if (loadKey == 12305) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RedactData(data);
                }
            });

        }


    }

    /**
     * Reparses a full category response and replaces list, restelist and the adapter data.
     */
    private void RedactData(String json) {
        list.clear();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            Iterator<String> sIterator = jsonObject1.keys();
            while (sIterator.hasNext()) {
                String key = sIterator.next();

                JSONObject jsonObject3 = jsonObject1.getJSONObject(key);

                Bean bean = new Bean();
                // The field is reset for each entry and set only once the "seond" object has been
                // read. The null check below reads this field, because the local seond exists only
                // inside the try, so an entry whose "seond" is missing or not an object is added
                // without children.
                this.seond = null;
                bean.setName(jsonObject3.getString("name"));
                if (jsonObject3.has("seond")) {
                    try {
                        JSONObject seond = jsonObject3.getJSONObject("seond");

                        this.seond = seond;
                        Iterator<String> seondKey = seond.keys();

                        listBeans = new ArrayList<>();
                        while (seondKey.hasNext()) {
                            flag = 1;
                            JSONObject seonds = seond.getJSONObject(seondKey.next());
                            Bean.ListBean bean1 = new Bean.ListBean();
                            bean1.setName(seonds.getString("name"));
                            bean1.setLinkageid(seonds.getString("linkageid"));
                            listBeans.add(bean1);
                        }
                    } catch (Exception e) {

                    }

                }
                if (seond == null) {
                    list.add(bean);
                } else {
                    bean.setListBean(listBeans);
                    list.add(bean);
                }

            }
        } catch (JSONException e) {

        }

        // Clearing everything before re-adding keeps groups from the previous response from piling
        // up.
        restelist.clear();
        mGroupInfoList.clear();
        mChildInfoList.clear();
        restelist.addAll(list);
        setAdapterData(list);
    }

    //对象转String
    public static <T> String beanToString(T t) {
        // t must be non-null because getClass is called on it. Integer and Long values become
        // their decimal text, a String is returned as is, and anything else is serialized to JSON
        // with fastjson.
        Class<?> aClass = t.getClass();

        if (aClass == int.class || aClass == Integer.class) {
            return t + "";
        } else if (aClass == String.class) {
            return (String) t;
        } else if (aClass == long.class || aClass == Long.class) {
            return t + "";
        } else {
            return JSON.toJSONString(t);
        }
    }
}
