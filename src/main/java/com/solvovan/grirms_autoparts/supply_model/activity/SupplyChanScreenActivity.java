/*
 * Shows a supply-chain filter screen built from the supplyScreen response. Each top-level category
 * becomes an expandable group, and its optional "seond" entries become that group's children, with
 * their linkageid as model id. A choice arrives through the static setClickText, which toggles the
 * single static catid, and tv_ok posts the keyword and catid in a sticky FourthEvent and closes.
 * The parsed categories are also copied into restelist, which Reset uses to rebuild the groups
 * with nothing marked. RedactData rebuilds the same structures from a CoreHttpHelper response, and
 * both paths go through setAdapterData to turn Bean lists into groups and children.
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
import com.solvovan.grirms_autoparts.supply_model.event.FourthEvent;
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

/*
 * 供应链 筛选
 * */

public class SupplyChanScreenActivity extends Activity implements View.OnClickListener, CoreHttpHelper.HttpCallbackListener {


    private View view;
    private EditText et_search;
    private ExpandableListView expandableListView;
    private TextView tv_ok;
    /**
     * Categories parsed from the latest response, passed to setAdapterData.
     */
    private List<Bean> list = new ArrayList<>();
    /**
     * Copy of the parsed categories kept for Reset, which rebuilds the groups from it.
     */
    private List<Bean> restelist = new ArrayList<>();
    /**
     * Children of the category being parsed; replaced with a new list for each category that has
     * "seond".
     */
    private List<Bean.ListBean> listBeans;
    private int flag = -1;
    /**
     * Static, so the chip adapter can set it. Each opening and Reset set it back to 0; a chip
     * tapped again sets it back to 0.
     */
    public static int catid = 0;
    /**
     * Reset to null for each category in RedactData, so a category without "seond" is not given
     * the previous category's children.
     */
    private JSONObject seond = null;


    private AdapterExpListView_Filtrate adapter;
    List<GroupInfo> mGroupInfoList = new ArrayList<>();
    /**
     * Keyed "1", "2" and so on, in the order the categories reached setAdapterData.
     */
    public Map<String, List<ChildrenInfo>> mChildInfoList = new HashMap<>();

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_supply_screen);
        // Resets the static choice, which would otherwise carry over from the previous opening.
        catid = 0;
        findID();
        initView();

    }

    private void findID() {
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        view = findViewById(R.id.view);
        et_search = (EditText) findViewById(R.id.et_search);

        view.setOnClickListener(this);
        tv_ok.setOnClickListener(this);

        // Reset rebuilds from restelist with fresh children whose click state is false, so every
        // mark disappears. The lists are cleared first because setAdapterData only appends.
        findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_search.setText("");
                catid = 0;
                mGroupInfoList.clear();
                mChildInfoList.clear();
                setAdapterData(restelist);
            }
        });
    }

    private void initView() {
        RequestClient.getInstance()
                .supplyScreen()
                .subscribe(new ProgressSubscriber<ResponseBody>
                        (this, true) {
                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            JSONObject object;//个标签数据
                            JSONObject object1;//二级标签数据

                            String aa = value.string();
                            JSONObject j = new JSONObject(aa);
                            JSONObject jsonObject00 = j.getJSONObject("data");
                            // Each key under data is one category object with a name and,
                            // optionally, a "seond" object whose entries each hold a name and a
                            // linkageid.
                            Iterator<String> iter = jsonObject00.keys();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                object = jsonObject00.getJSONObject(key);
                                Bean bean = new Bean();

                                bean.setName(object.getString("name"));

                                if (object.has("seond")) {
                                    listBeans = new ArrayList<>();
                                    // A failure among one category's sub-entries keeps the entries
                                    // parsed so far and still adds the category. A failure outside
                                    // this inner try ends the loop, and the categories added
                                    // before it stay.
                                    try {
                                        object1 = object.getJSONObject("seond");
                                        Iterator<String> iterss = object1.keys();
                                        while (iterss.hasNext()) {
                                            flag = 1;
                                            key = iterss.next();
                                            JSONObject jsonObjectList = object1.getJSONObject(key);
                                            Bean.ListBean listBean = new Bean.ListBean();
                                            listBean.setName(jsonObjectList.getString("name"));
                                            listBean.setLinkageid(jsonObjectList.getString("linkageid"));
                                            listBeans.add(listBean);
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
                            e.printStackTrace();
                        }
                        // Also runs after a parse failure, so Reset holds the same categories that
                        // are shown.
                        restelist.addAll(list);
                        setAdapterData(list);
                    }
                });


        mGroupInfoList.clear();
        mChildInfoList.clear();
    }

    /**
     * 将 电子菜单的ListView 赋予数据
     */
    private void assigmentForExpandableListView_Filtrate() {
        // Each rebuild replaces the previous adapter, and every group is expanded so all children
        // are visible.
        adapter = new AdapterExpListView_Filtrate(this, mGroupInfoList, mChildInfoList);
        expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        WeiboDialogUtils.closeDialog(loadingDialog);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }

    }

    /**
     * Appends one group per category with id i + 1, so callers clear both structures first; three
     * categories give the ids "1", "2" and "3". A category without sub-entries still gets an empty
     * child list in the map.
     */
    public void setAdapterData(final List<Bean> values) {

        for (int i = 0; i < values.size(); i++) {
            List<ChildrenInfo> lists = new ArrayList<>();
            GroupInfo group = new GroupInfo();
            group.setGroupName(values.get(i).getName());
            group.setGroupID("" + (i + 1));
            group.setchildIsHasRemainData(true);
            group.setShow_more_data(false);

            mGroupInfoList.add(group);
            if (values.get(i).getListBean() != null) {
                for (int j = 0; j < values.get(i).getListBean().size(); j++) {
                    ChildrenInfo child = new ChildrenInfo();
                    child.setChildName(values.get(i).getListBean().get(j).getName());
                    child.setGroupID("" + (i + 1));
                    child.setClickInfo(false);
                    child.setModelid(values.get(i).getListBean().get(j).getLinkageid());

                    lists.add(child);

                }
            }

            mChildInfoList.put(group.getGroupID(), lists);
        }
        // The adapter is built on the UI thread; runOnUiThread runs it at once when the caller is
        // already there.
        SupplyChanScreenActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                assigmentForExpandableListView_Filtrate();
            }
        });
    }

    /**
     * 取得选择标签
     */
    public static void setClickText(String contentText) {
        // Parses the tapped id and toggles it: with catid 3, "3" gives 0 and "5" gives 5. A
        // non-numeric contentText throws NumberFormatException.
        catid = catid == Integer.parseInt(contentText) ? 0 : Integer.parseInt(contentText);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view:
                finish();
                break;
            case R.id.tv_ok:
                String Suptitle = et_search.getText().toString().trim();
                FourthEvent event = new FourthEvent();
                event.setTitle(Suptitle);
                // A catid of 0 means no category was chosen.
                event.setGoodis(catid);
                // Sticky, so a subscriber that registers later still gets the last filter.
                EventBus.getDefault().postSticky(event);
                finish();
                break;
        }
    }

    @Override
    public void onHttpPost(final String data, int whichApi) {
        // Only responses tagged 12305 are handled. RedactData is sent to the UI thread because it
        // ends by replacing the list view's adapter.
        if (whichApi == 12305) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RedactData(data);
                }
            });
        }
    }

    private void RedactData(String data) {
        list.clear();
        try {
            JSONObject object;
            JSONObject objects = new JSONObject(data);
            JSONObject jsonObject00 = objects.getJSONObject("data");
            Iterator<String> iter = jsonObject00.keys();

            while (iter.hasNext()) {
                String key = iter.next();
                object = jsonObject00.getJSONObject(key);
                Bean bean = new Bean();
                bean.setName(object.getString("name"));
                seond = null;

                // If getJSONObject throws here, seond stays null and the category is added without
                // children. A failure later in the loop keeps the entries already parsed.
                if (object.has("seond")) {
                    try {
                        seond = object.getJSONObject("seond");
                        Iterator<String> iters = seond.keys();

                        listBeans = new ArrayList<>();
                        while (iters.hasNext()) {
                            flag = 1;
                            key = iters.next();
                            JSONObject jsonObjectList = seond.getJSONObject(key);
                            Bean.ListBean listBean = new Bean.ListBean();
                            listBean.setName(jsonObjectList.getString("name"));
                            listBean.setLinkageid(jsonObjectList.getString("linkageid"));
                            listBeans.add(listBean);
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
        // Unlike initView, this path clears restelist and both group structures first, so a repeat
        // response replaces the screen's data instead of adding to it.
        restelist.clear();
        mGroupInfoList.clear();
        mChildInfoList.clear();
        restelist.addAll(list);
        setAdapterData(list);
    }

    /**
     * Returns int and long values as decimal text and strings unchanged, and turns anything else
     * into JSON with fastjson; for example, 42 gives "42". A null argument throws at getClass.
     */
    public static <T> String beanToString(T o) {
        Class<?> clazz = o.getClass();
        if (clazz == int.class || clazz == Integer.class) {
            return "" + (int) o;
        } else if (clazz == String.class) {
            return (String) o;
        } else if (clazz == long.class || clazz == Long.class) {
            return "" + (long) o;
        } else {
            return JSON.toJSONString(o);
        }
    }


}
