/*
 * Shows a filter screen whose two option groups, regions and industry types, come from the
 * queryScreen request and fill an expandable list next to a keyword box and start and end date
 * pickers. Option taps reach the static setClickText, which looks the tapped name up in the static
 * mChildInfoList. A match in group "1" toggles the id into deliveryMode, and a match in group "2"
 * toggles it into types. tv_ok packs the keyword, the two converted dates and both ids into a
 * sticky ThreeEvent, clears the selections and closes, while tv_reset blanks everything in place.
 * The selections and the child map are static, so they outlive one activity instance, which is why
 * initView empties the map on every creation.
 */
package com.solvovan.grirms_autoparts.supply_model.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.weight.DateUtil;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.weight.SelectTimeData2;
import com.solvovan.grirms_autoparts.supply_model.adapter.ScreenExpListViewAdapter;
import com.solvovan.grirms_autoparts.supply_model.bean.ChildrenInfo;
import com.solvovan.grirms_autoparts.supply_model.bean.GroupInfo;
import com.solvovan.grirms_autoparts.supply_model.bean.ScreenBean;
import com.solvovan.grirms_autoparts.supply_model.event.ThreeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SrceenZhanHuiActivity extends Activity {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.endtime)
    TextView endtime;

    /**
     * Shared by both date pickers; each tap on starttime or endtime builds a fresh popup and
     * overwrites this reference.
     */
    SelectTimeData2 startTimePop;

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.sche_rootview)
    LinearLayout scheRootview;

    /**
     * Static, so a choice can be set from setClickText without an instance. tv_reset and tv_ok
     * clear it back to "".
     */
    private static String deliveryMode = "";
    /**
     * Chosen industry id from group "2", toggled by setClickText and sent as the event's industry;
     * an empty string means no choice.
     */
    private static String types = "";
    private List<ScreenBean> Arealist = new ArrayList<>();
    /**
     * Converted start date, sent as the event's start time; it stays empty until a date is picked.
     */
    String startchuo = "";
    String endchuo = "";
    private ScreenExpListViewAdapter adapter;
    List<GroupInfo> mGroupInfoList = new ArrayList<>();
    /**
     * Maps a group id to its child options. It is static so setClickText can search it, getData
     * fills it under keys "1" and "2", and it is handed to the adapter.
     */
    public static Map<String, List<ChildrenInfo>> mChildInfoList = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color4E80F5), 0);
        }
        setContentView(R.layout.activity_srceen_zhan_hui);
        ButterKnife.bind(this);
        // initView must run before getData so the shared lists are empty before the response
        // appends its groups.
        initView();
        getData();
    }

    private void initView() {
        // getData only appends, so clearing here keeps a previous instance's entries out of the
        // static map.
        mGroupInfoList.clear();
        mChildInfoList.clear();
    }


    /**
     * 将筛选 电子菜单的ListView 赋予数据
     */
    private void assigmentForExpandableListView_Filtrate() {
        // Builds a new adapter over the current lists on each call, then expands every group so
        // all options show without a tap.
        adapter = new ScreenExpListViewAdapter(this, mGroupInfoList, mChildInfoList);
        expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }

    }

    private void getData() {
        RequestClient.getInstance()
                .queryScreen()
                .subscribe(new ProgressSubscriber<ResponseBody>
                        (this, true) {
                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // The whole body is read into one string and parsed. Any parse error
                            // jumps to the catch, and groups added before the error are still
                            // shown.
                            String aa = body.string();
                            JSONObject j = new JSONObject(aa);
                            JSONObject jsonObject00 = j.getJSONObject("data");
                            JSONObject citylist = jsonObject00.getJSONObject("citylist");
                            // Regions become group "1"; setClickText relies on that key to route a
                            // choice into deliveryMode.
                            if (citylist != null) {
                                //得到迭代器
                                Iterator<String> iter = citylist.keys();
                                List<ChildrenInfo> citylists = new ArrayList<>();
                                GroupInfo citygroup = new GroupInfo();
                                citygroup.setGroupName("省市区");
                                citygroup.setGroupID("1");
                                citygroup.setchildIsHasRemainData(true);
                                citygroup.setShow_more_data(false);

                                mGroupInfoList.add(citygroup);
                                // Each value under citylist is its own JSON object, parsed with
                                // Gson for its name and linkageid; the linkageid is stored as the
                                // child's model id.
                                while (iter.hasNext()) {
                                    String key = iter.next();
                                    String value = citylist.getString(key);

                                    ScreenBean bean = new Gson().fromJson(value, ScreenBean.class);
                                    ChildrenInfo citychild = new ChildrenInfo();

                                    citychild.setChildName(bean.getName());
                                    citychild.setGroupID("1");
                                    citychild.setClickInfo(false);
                                    citychild.setModelid(bean.getLinkageid());
                                    citylists.add(citychild);
                                    // The same list object is put under "1" on each pass, so after
                                    // the loop the map holds every region. An empty citylist adds
                                    // the group but no map entry.
                                    mChildInfoList.put(citygroup.getGroupID(), citylists);
                                }
                            }

                            JSONObject hangyelist = jsonObject00.getJSONObject("hangyelist");
                            // Industry types become group "2", which setClickText routes into
                            // types.
                            if (hangyelist != null) {
                                //得到迭代器
                                Iterator<String> iter = hangyelist.keys();
                                List<ChildrenInfo> char_blue = new ArrayList<>();
                                GroupInfo citygroup = new GroupInfo();
                                citygroup.setGroupName("行业类型");
                                citygroup.setGroupID("2");
                                citygroup.setchildIsHasRemainData(true);
                                citygroup.setShow_more_data(false);

                                mGroupInfoList.add(citygroup);
                                while (iter.hasNext()) {
                                    String key = iter.next();
                                    String value = hangyelist.getString(key);

                                    ScreenBean bean = new Gson().fromJson(value, ScreenBean.class);
                                    ChildrenInfo citychild = new ChildrenInfo();

                                    citychild.setChildName(bean.getName());
                                    citychild.setGroupID("2");
                                    citychild.setClickInfo(false);
                                    citychild.setModelid(bean.getLinkageid());

                                    char_blue.add(citychild);
                                    mChildInfoList.put(citygroup.getGroupID(), char_blue);

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //更新adapter
                        assigmentForExpandableListView_Filtrate();
                    }
                });

    }

    /**
     * 取得选择标签
     */
    public static void setClickText(String contentText, String id) {
        // Searches every group for a child whose name equals contentText. Example: deliveryMode ""
        // with id "5" becomes "5", the same call again makes it "", and id "7" while "5" is set
        // replaces it with "7". Each matching child toggles once, so a name listed twice in one
        // group leaves the value unchanged.
        for (String keys : mChildInfoList.keySet()) {
            List<ChildrenInfo> list = mChildInfoList.get(keys);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getChildName().equals(contentText)) {
                    if ("1".equals(keys)) {
                        if (deliveryMode.equals(id)) {
                            deliveryMode = "";
                        } else {
                            deliveryMode = id;
                        }
                    } else if ("2".equals(keys)) {
                        if (types.equals(id)) {
                            types = "";
                        } else {
                            types = id;
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.view, R.id.starttime, R.id.tv_reset, R.id.tv_ok, R.id.endtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing through the backdrop posts nothing and leaves the static deliveryMode and
            // types as they are.
            case R.id.view:
                finish();
                break;
            case R.id.starttime:
                startTimePop = new SelectTimeData2(SrceenZhanHuiActivity.this, new SelectTimeData2.OnCallback() {
                    @Override
                    public void onCallback(String date) {
                        try {
                            // The label is set before conversion, so if DateUtil.timedate throws,
                            // the date shows but startchuo keeps its earlier value.
                            starttime.setText(date);
                            // Start of day, so the whole first date falls inside the range.
                            startchuo = DateUtil.timedate(date + " 00:00:00");
                        } catch (Exception e) {
                        }
                    }
                });
                startTimePop.showAtLocation(scheRootview, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.endtime:
                startTimePop = new SelectTimeData2(SrceenZhanHuiActivity.this, new SelectTimeData2.OnCallback() {
                    @Override
                    public void onCallback(String date) {
                        try {
                            endtime.setText(date);
                            // End of day, so the whole chosen last date falls inside the range.
                            endchuo = DateUtil.timedate(date + " 23:59:59");
                        } catch (Exception e) {
                        }
                    }
                });
                startTimePop.showAtLocation(scheRootview, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_reset:
                starttime.setText("");
                endtime.setText("");
                etSearch.setText("");
                // Clears the choices sent on tv_ok and, once the options have loaded, the adapter's
                // marks for both groups.
                deliveryMode = types = startchuo = endchuo = "";
                // adapter stays null until the getData response has built it, so before then only
                // the fields above are cleared.
                if (adapter != null) {
                    ScreenExpListViewAdapter.setClickTextclear("1");
                    ScreenExpListViewAdapter.setClickTextclear("2");
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_ok:
                String Suptitle = etSearch.getText().toString().trim();

                ThreeEvent event = new ThreeEvent();
                event.setTitle(Suptitle);
                event.setStarttime(startchuo);
                event.setEndtime(endchuo);
                event.setProvince(deliveryMode);
                event.setIndustry(types);
                // Sticky, so a subscriber that registers after this screen has closed still
                // receives the latest filter.
                EventBus.getDefault().postSticky(event);
                // Cleared after posting so the next opening of this screen starts with no region
                // or industry chosen.
                deliveryMode = "";
                types = "";

                startchuo = "";
                endchuo = "";
                finish();
                break;
        }
    }
}
