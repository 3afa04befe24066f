/*
 * Shows a filter screen of goods categories in an expandable list and hands the chosen category id
 * and search text back to the opener. onCreate starts a GET request for the category data.
 * onHttpPost parses the reply on the UI thread, and RedactData flattens its JSON object into Bean
 * entries with their child items. setAdapterData then maps recognised category names to groups,
 * and a fresh adapter is installed with every group expanded. The selected category lives in the
 * static catid, which setClickText sets and reset clears; the OK button posts it with the trimmed
 * search text as a sticky TwoEvent, and reset rebuilds the list from restelist.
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
import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.URLs;
import com.solvovan.grirms_autoparts.network_core.CoreHttpHelper;
import com.solvovan.grirms_autoparts.supply_model.adapter.AdapterExpListView_Filtrate;
import com.solvovan.grirms_autoparts.supply_model.bean.Bean;
import com.solvovan.grirms_autoparts.supply_model.bean.ChildrenInfo;
import com.solvovan.grirms_autoparts.supply_model.bean.GroupInfo;
import com.solvovan.grirms_autoparts.supply_model.bean.ListBean;
import com.solvovan.grirms_autoparts.supply_model.bean.ScreenListBean;
import com.solvovan.grirms_autoparts.supply_model.event.TwoEvent;
import com.solvovan.grirms_autoparts.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SupplyScreenActivity2 extends Activity implements View.OnClickListener, CoreHttpHelper.HttpCallbackListener {

    private ExpandableListView expandableListView;
    private AdapterExpListView_Filtrate adapter;
    private TextView tv_ok;
    private View view;


    /**
     * list accumulates every Bean that RedactData builds. restelist receives a copy of those
     * references so that reset can rebuild the groups without a new request.
     */
    private List<Bean> list = new ArrayList<>();
    private List<Bean> restelist = new ArrayList<>();
    private Dialog loadingDialog;

    /**
     * seond and listBeans are fields reused for each top-level key in RedactData. seond is set
     * back to null per key so that a missing "seond" object can be detected afterwards.
     */
    private JSONObject seond;
    private List<Bean.ListBean> listBeans;
    private int flag = -1;
    private EditText et_search;
    /**
     * Being static, catid is shared by all instances and keeps its value after finish(). A
     * selection therefore persists until reset sets it to 0 or setClickText overwrites it.
     */
    public static int catid;

    /**
     * Both collections are passed to the adapter by reference. The child lists are keyed by the
     * group IDs "1" to "5" that setAdapterData assigns.
     */
    List<GroupInfo> mGroupInfoList = new ArrayList<GroupInfo>();
    // 子项目数据列表集合
    public Map<String, List<ChildrenInfo>> mChildInfoList = new HashMap<String, List<ChildrenInfo>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color4E80F5),0);
        }
        setContentView(R.layout.activity_supply_screen);


        loadingDialog = WeiboDialogUtils.createLoadingDialog(SupplyScreenActivity2.this);

        // The listener is registered before the request starts so the response is delivered to
        // onHttpPost. The request code 12305 is how onHttpPost recognises this reply.
        CoreHttpHelper.getCoreHttpHelper().setHttpPostListener(this);
        CoreHttpHelper.getCoreHttpHelper().doGetTask(URLs.ServerUrl + "api.php?op=get_linkage&act=goods", 12305);


        findID();
        initView();

    }

    private void findID() {
        expandableListView = findViewById(R.id.expandableListView);
        tv_ok = findViewById(R.id.tv_ok);
        view = findViewById(R.id.view);
        et_search = findViewById(R.id.et_search);
        view.setOnClickListener(this);
        tv_ok.setOnClickListener(this);

        // Reset clears the search text and catid, empties the group and child collections, and
        // rebuilds them from restelist. All categories show again with every child's click flag
        // false.
        findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                catid = 0;
                initView();
                setAdapterData(restelist);
            }
        });
    }

    /**
     * 初始化自定义数据
     */
    private void initView() {
        // setAdapterData only appends, so without this clear a reset would show every group twice.
        mGroupInfoList.clear();
        mChildInfoList.clear();
    }

    /**
     * 分配给ExpandableListView适配器
     */
    private void assigmentForExpandableListView_Filtrate() {
        // A new adapter is built on each call rather than updating the existing one.
        adapter = new AdapterExpListView_Filtrate(SupplyScreenActivity2.this, mGroupInfoList, mChildInfoList);

        expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        WeiboDialogUtils.closeDialog(loadingDialog);
        // Every group is expanded so all children are visible without tapping a header.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * Only beans whose name equals one of five fixed category names become groups, with IDs 1 to 5
     * and in the order the beans arrive; other names are dropped. For example, beans named 汽车配件,
     * X, 汽车制动 give group "2", then group "1", and X is skipped. A repeated name adds a second
     * group with the same ID, and its child list replaces the earlier one in the map.
     */
    public void setAdapterData(List<Bean> list) {

        for (int i = 0; i < list.size(); i++) {
            if ("汽车制动".equals(list.get(i).getName())) {
                List<ChildrenInfo> mChild_Info_List = new ArrayList<ChildrenInfo>();

                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setGroupName(list.get(i).getName());
                groupInfo.setGroupID("1");
                groupInfo.setchildIsHasRemainData(true);
                groupInfo.setShow_more_data(false);
                mGroupInfoList.add(groupInfo);

                // Each child copies the name and uses linkageid as its model id. The children come
                // from what RedactData stored in this bean.
                for (int i1 = 0; i1 < list.get(i).getListBean().size(); i1++) {
                    ChildrenInfo childrenInfo = new ChildrenInfo();
                    childrenInfo.setChildName(list.get(i).getListBean().get(i1).getName());

                    childrenInfo.setGroupID("1");
                    childrenInfo.setClickInfo(false);
                    childrenInfo.setModelid(list.get(i).getListBean().get(i1).getLinkageid());
                    mChild_Info_List.add(childrenInfo);
                }
                mChildInfoList.put(groupInfo.getGroupID(), mChild_Info_List);
            } else if ("汽车配件".equals(list.get(i).getName())) {
                List<ChildrenInfo> mChild_Info_List = new ArrayList<ChildrenInfo>();

                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setGroupName(list.get(i).getName());
                groupInfo.setGroupID("2");
                groupInfo.setchildIsHasRemainData(true);
                groupInfo.setShow_more_data(false);
                mGroupInfoList.add(groupInfo);

                for (int i1 = 0; i1 < list.get(i).getListBean().size(); i1++) {
                    ChildrenInfo childrenInfo = new ChildrenInfo();
                    childrenInfo.setChildName(list.get(i).getListBean().get(i1).getName());

                    childrenInfo.setGroupID("2");
                    childrenInfo.setClickInfo(false);
                    childrenInfo.setModelid(list.get(i).getListBean().get(i1).getLinkageid());
                    mChild_Info_List.add(childrenInfo);
                }
                mChildInfoList.put(groupInfo.getGroupID(), mChild_Info_List);

            } else if ("汽车美容".equals(list.get(i).getName())) {
                List<ChildrenInfo> mChild_Info_List = new ArrayList<ChildrenInfo>();

                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setGroupName(list.get(i).getName());
                groupInfo.setGroupID("3");
                groupInfo.setchildIsHasRemainData(true);
                groupInfo.setShow_more_data(false);
                mGroupInfoList.add(groupInfo);

                for (int i1 = 0; i1 < list.get(i).getListBean().size(); i1++) {
                    ChildrenInfo childrenInfo = new ChildrenInfo();
                    childrenInfo.setChildName(list.get(i).getListBean().get(i1).getName());

                    childrenInfo.setGroupID("3");
                    childrenInfo.setClickInfo(false);
                    childrenInfo.setModelid(list.get(i).getListBean().get(i1).getLinkageid());

                    mChild_Info_List.add(childrenInfo);
                }
                mChildInfoList.put(groupInfo.getGroupID(), mChild_Info_List);
            } else if ("汽车装饰".equals(list.get(i).getName())) {
                List<ChildrenInfo> mChild_Info_List = new ArrayList<ChildrenInfo>();

                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setGroupName(list.get(i).getName());
                groupInfo.setGroupID("4");
                groupInfo.setchildIsHasRemainData(true);
                groupInfo.setShow_more_data(false);
                mGroupInfoList.add(groupInfo);

                // This group and the next get an empty child list even when the server sent
                // children for them.
                mChildInfoList.put(groupInfo.getGroupID(), mChild_Info_List);
            } else if ("汽车电子".equals(list.get(i).getName())) {
                List<ChildrenInfo> mChild_Info_List = new ArrayList<ChildrenInfo>();

                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setGroupName(list.get(i).getName());
                groupInfo.setGroupID("5");
                groupInfo.setchildIsHasRemainData(true);
                groupInfo.setShow_more_data(false);
                mGroupInfoList.add(groupInfo);
                mChildInfoList.put(groupInfo.getGroupID(), mChild_Info_List);

            }
        }

        // Building the adapter touches views, so it runs on the UI thread. When reached from
        // onHttpPost's runnable, the code is already on that thread and runOnUiThread runs it
        // immediately.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                assigmentForExpandableListView_Filtrate();
            }
        });
    }

    /**
     * The text is parsed as a decimal int, so "12" gives catid 12. Non-numeric text throws
     * NumberFormatException.
     */
    public static void setClickText(String text) {
        catid = Integer.parseInt(text);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The view closes the screen without posting, so catid keeps whatever value it had.
            case R.id.view:
                finish();
                break;
            case R.id.tv_ok:
                String trim = et_search.getText().toString().trim();

                TwoEvent event = new TwoEvent();
                event.setGoodis(catid);
                event.setTitle(trim);
                // A sticky post keeps the last event available to subscribers that register after
                // it is sent, which matters because the activity finishes right after posting.
                EventBus.getDefault().postSticky(event);
                finish();
                break;
            default:
        }
    }

    @Override
    public void onHttpPost(final String data, final int requsetCode) {
        // Replies with any other request code are ignored.
        if (requsetCode == 12305) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    ScreenListBean screenListBean = gson.fromJson(data, ScreenListBean.class);
                    // The data part is serialised back to a string so RedactData can walk it as a
                    // JSON object keyed by id.
                    final String data2 = beanToString(screenListBean.getData());
                    RedactData(data2);
                }
            });
        }
    }

    /**
     * Each top-level value carries a name and an optional "seond" object whose values carry name
     * and linkageid. An entry named A whose seond holds one entry named B yields Bean A with a
     * single child B. Beans are appended in JSONObject key order.
     */
    private void RedactData(final String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                Gson gson = new Gson();
                Bean bean = gson.fromJson(value, Bean.class);

                Bean bean1 = new Bean();
                bean1.setName(bean.getName());
                seond = null;
                // If "seond" is absent, getJSONObject throws and seond stays null, so the bean is
                // added with no children. If a later child fails to parse, the children read so
                // far are kept.
                try {
                    seond = jsonObject.getJSONObject(key).getJSONObject("seond");
                    Iterator<String> iterator1 = seond.keys();
                    listBeans = new ArrayList<>();
                    while (iterator1.hasNext()) {
                        flag = 1;
                        String key1 = iterator1.next();
                        String value1 = seond.getString(key1);

                        Gson gson1 = new Gson();
                        ListBean gson1bean = gson1.fromJson(value1, ListBean.class);
                        Bean.ListBean listBean = new Bean.ListBean();
                        listBean.setName(gson1bean.getName());
                        listBean.setLinkageid(gson1bean.getLinkageid());
                        listBeans.add(listBean);
                    }
                } catch (Exception e) {
                }
                if (seond != null) {
                    bean1.setListBean(listBeans);
                    list.add(bean1);
                } else {
                    list.add(bean1);
                }
            }

        } catch (JSONException e) {
        }

        // This runs on every response, so repeated responses add further copies to restelist.
        restelist.addAll(list);
        setAdapterData(list);
    }

    /**
     * A boxed Integer or Long becomes its decimal text, for example 5 gives "5". A String is
     * returned unchanged, and anything else is serialised to JSON by fastjson. bean must be
     * non-null because getClass() is called on it.
     */
    public static <T> String beanToString(T bean) {
        Class<?> clz = bean.getClass();
        if (clz == int.class || clz == Integer.class) {
            return "" + (int) bean;
        } else if (clz == String.class) {
            return (String) bean;
        } else if (clz == long.class || clz == Long.class) {
            return "" + (long) bean;
        } else {
            return JSON.toJSONString(bean);
        }
    }


}
