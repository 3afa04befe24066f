/*
 * Shows a paged, horizontally scrollable table that can be filtered by linkid and by a start and
 * end date. Every change goes through getData, which fetches the product name list for the picker
 * and posts a signed JSON query for the rows. page, linkid and the two date stamps are shared
 * between the listeners, the click handlers and the reply callbacks. A reply to page 1 replaces
 * the rows and a reply to a later page adds to them. Touches on the header row and on the list are
 * passed to the header's horizontal scroll view, and the adapter is given that header.
 */
package com.solvovan.grirms_autoparts.service_model.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment3;
import com.solvovan.grirms_autoparts.common.weight.DateUtil;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.SelectTimeData;
import com.solvovan.grirms_autoparts.service_model.adapter.YsAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.CJbean;
import com.solvovan.grirms_autoparts.service_model.bean.PinBean;
import com.solvovan.grirms_autoparts.service_model.bean.SerOnebean;
import com.solvovan.grirms_autoparts.service_model.bean.TopbarMenuItem;
import com.solvovan.grirms_autoparts.service_model.weight.CustomHScrollView;
import com.solvovan.grirms_autoparts.util.AppData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LundunFragment extends BaseFragment3 {


    /**
     * Static, so it outlives the fragment instance; onDestroyView sets it to null so that it does
     * not keep a destroyed view.
     */
    public static ListView changjianlist;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        changjianlist = null;
    }

    @BindView(R.id.pinname)
    TextView pinname;
    @BindView(R.id.clickpin)
    LinearLayout clickpin;
    /**
     * -1 means no menu item has been picked yet; onItemClick compares the index it receives
     * against this value.
     */
    private int type = -1;
    private RelativeLayout mHead;
    private SmartRefreshLayout refreshLayout;
    //定义页数
    private int page = 1;
    //定义条数
    private int num = 10;
    CustomHScrollView mScrollView;
    private YsAdapter adapter;

    /**
     * Starts out null and is sent as varietyname; a refresh sets it to "" and onCallBack sets a
     * new value.
     */
    private String linkid;
    @BindView(R.id.rootview)
    LinearLayout rootview;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.imgclick)
    ImageView imgclick;
    @BindView(R.id.tvv)
    LinearLayout tvv;
    @BindView(R.id.imgclickone)
    ImageView imgclickone;
    SelectTimeData startTimePop;
    /**
     * Empty until the queryAppLdpm reply arrives, so opening the picker before then shows no
     * items.
     */
    private List<PinBean.DataBean> pinBeand = new ArrayList<>();
    /**
     * Null until a date is picked, and sent as starttime and endtime in that state.
     */
    String startchuo, endchuo;


    public LundunFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lundun, container, false);
        //绑定黄油刀
        ButterKnife.bind(this, view);


        // With no login key the login screen is started and the host activity is finished, yet the
        // method goes on to build the view.
        if (AppData.getInstance().getUserLoginKey().equals("") || AppData.getInstance().getUserLoginKey() == null) {
            //表示没有登陆
            startTo(LoginActivity.class);
            mContext.finish();
        }


        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        changjianlist = (ListView) view.findViewById(R.id.changjianlist);


        // mScrollView is looked up from the fragment view, while MyTouchLinstener looks up the
        // same id under mHead.
        mScrollView = (CustomHScrollView) view.findViewById(R.id.h_scrollView);
        mHead = (RelativeLayout) view.findViewById(R.id.head_layout);
        mHead.setFocusable(true);
        mHead.setClickable(true);
        mHead.setOnTouchListener(new MyTouchLinstener());
        changjianlist.setOnTouchListener(new MyTouchLinstener());
        // The adapter gets the header layout as well as the context.
        adapter = new YsAdapter(mContext, mHead);
        changjianlist.setAdapter(adapter);


        setpullrefresh();
        // The first load runs with linkid still null and the progress flag set to true.
        getData(linkid, true);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    private void setpullrefresh() {
        // 下拉上拉刷新等
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // A refresh clears the filter as well as going back to page 1.
                linkid = "";

                getData(linkid, false);

                // Scrolls back to the offsets last stored by setPosData, which are 0 and 0 if it
                // was never called.
                mScrollView.smoothScrollTo(leftPos, topPos);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                refreshLayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page moves ahead before the request; onError moves it back if the request
                // fails.
                page = page + 1;
                Log.e("TAG", "number ==  " + page);
                getData(linkid, false);

                refreshLayout.finishLoadmore(2000);
            }
        });


    }

    private void getData(String varietyname, boolean flag) {
        // The name list is fetched again on every load, and each reply replaces pinBeand.
        RequestClient.getInstance().queryAppLdpm().subscribe(new ProgressSubscriber<PinBean>(mContext, flag) {
            @Override
            public void onNext(PinBean bean) {
                pinBeand = bean.data;
            }
        });


        SerOnebean serOnebean = new SerOnebean();

        serOnebean.loginKey = AppData.getInstance().getUserLoginKey();
        // The sign is derived from the login key plus a fixed suffix through SignCore.
        serOnebean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_SIGN_SALT_PLACEHOLDER");
        serOnebean.catid = "77";
        serOnebean.varietyname = varietyname;
        serOnebean.page = page;
        serOnebean.num = num;
        serOnebean.starttime = startchuo;
        serOnebean.endtime = endchuo;

        Gson gson = new Gson();
        String strEntity = gson.toJson(serOnebean);

        // The query is sent as a JSON string in a text/plain body, not as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), strEntity);
        // Captured so that the reply and onError use the page this request asked for, even if
        // later requests have moved the field on.
        final int reqPage = page;

        RequestClientBodyRaw.getInstance().queryAppYS(body).subscribe(new ProgressSubscriber<CJbean>(mContext, flag) {
            @Override
            public void onNext(CJbean bean) {

                // Code 100: a reply to page 1 replaces the rows and replies to later pages are
                // added. setFlag(2) is applied after every successful reply.
                if (bean.code == 100) {
                    Log.e("tyt", bean.data.size() + "");
                    if (reqPage == 1) {

                        adapter.setDataRefresh(bean.data);
                    } else {
                        adapter.setAddDataAdapter(bean.data);
                    }
                    adapter.setFlag(2);

                } else if (bean.data == null) {

                    adapter.setDataRefresh(null);
                }
                adapter.notifyDataSetChanged();

                // The literal 10 is equal to num, so a short page is treated as the last one.
                // Example: a reply with 7 rows turns load-more off, while a reply with 10 rows
                // keeps it on.
                if (bean.data != null && bean.data.size() >= 10) {
                    refreshLayout.setEnableLoadmore(true);
                } else {
                    refreshLayout.setEnableLoadmore(false);
                }

                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more gives its page back, unless a later request has moved on.
                if (reqPage > 1 && page == reqPage) {
                    // Example: page 2 has loaded, so load-more sets page to 3; if that fails, page
                    // goes back to 2 and the next pull asks for 3 again.
                    page = reqPage - 1;
                }
            }
        });
    }


    /**
     * endtime and imgclick both pick the end date, while starttime and imgclickone both pick the
     * start date. Each pick sets page back to 1 and reloads with the current linkid and dates.
     */
    @OnClick({R.id.clickpin, R.id.endtime, R.id.starttime, R.id.imgclick, R.id.imgclickone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clickpin:

                getscreen();
                break;
            case R.id.endtime:
                startTimePop = new SelectTimeData(mContext, new SelectTimeData.OnCallback() {
                    @Override
                    public void onCallback(String date) {
                        try {
                            page = 1;
                            endtime.setText(date);
                            //把字符串转成时间
                            endchuo = DateUtil.timedate(date + " 23:59:59");
                            Log.e("ede", endchuo);
                            getData(linkid, true);

                        } catch (Exception e) {

                        }
                    }
                });
                startTimePop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.imgclick:
                startTimePop = new SelectTimeData(mContext, new SelectTimeData.OnCallback() {
                    @Override
                    public void onCallback(String date) {
                        try {
                            page = 1;
                            endtime.setText(date);
                            //把字符串转成时间
                            endchuo = DateUtil.timedate(date + " 23:59:59");
                            Log.e("ede", endchuo);
                            getData(linkid, true);

                        } catch (Exception e) {

                        }
                    }
                });
                startTimePop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.imgclickone:
                startTimePop = new SelectTimeData(mContext, new SelectTimeData.OnCallback() {
                    @Override
                    public void onCallback(String date) {
                        try {
                            page = 1;
                            starttime.setText(date);
                            //把字符串转成时间
                            startchuo = DateUtil.timedate(date + " 00:00:00");
                            Log.e("ede", startchuo);
                            getData(linkid, true);

                        } catch (Exception e) {

                        }
                    }
                });
                startTimePop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.starttime:
                startTimePop = new SelectTimeData(mContext, new SelectTimeData.OnCallback() {
                    @Override
                    public void onCallback(String date) {
                        try {
                            page = 1;
                            starttime.setText(date);
                            //把字符串转成时间
                            startchuo = DateUtil.timedate(date + " 00:00:00");
                            Log.e("ede", startchuo);
                            getData(linkid, true);

                        } catch (Exception e) {

                        }
                    }
                });
                startTimePop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                break;
        }
    }


    /**
     * Builds the menu from pinBeand, using each name as both the title and the value.
     */
    private void getscreen() {
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        for (int i = 0; i < pinBeand.size(); i++) {
            mMenuItems.add(new TopbarMenuItem(pinBeand.get(i).name, pinBeand.get(i).name));
        }

        showMenuPop(mContext.findViewById(R.id.tvv), mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                int index = i;
                // Picking the item that is already chosen does nothing; any other pick stores the
                // index and changes the label text.
                if (index == type) {
                    return;
                }
                type = index;
                TextView pinnameView = (TextView) findViewById(R.id.pinname);


                pinname.setText(mMenuItems.get(i).getTitle());
            }
        });
    }

    /**
     * Sets the filter, goes back to page 1 and reloads with the progress flag set to true.
     */
    @Override
    public void onCallBack(String linkid) {
        this.linkid = linkid;
        page = 1;
        getData(linkid, true);
    }


    /**
     * Passes each touch to the header's horizontal scroll view so that the header columns scroll.
     * Returning false lets the touched view handle the event as well.
     */
    class MyTouchLinstener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            HorizontalScrollView headSrcrollView = (HorizontalScrollView) mHead
                    .findViewById(R.id.h_scrollView);
            headSrcrollView.onTouchEvent(event);
            return false;
        }
    }

    private int leftPos, topPos;

    /**
     * Stores the scroll offsets that onRefresh scrolls back to.
     */
    public void setPosData(int left, int top) {
        leftPos = left;
        topPos = top;
    }


    @Override
    public void onResume() {
        // Paired with onPageEnd under the same page name in onPause.
        super.onResume();
        //统计界面
        MobclickAgent.onPageStart("伦敦期货"); // 统计页面
    }
    @Override
    public void onPause() {
        super.onPause();
        //统计界面
        MobclickAgent.onPageEnd("伦敦期货");
    }
}
