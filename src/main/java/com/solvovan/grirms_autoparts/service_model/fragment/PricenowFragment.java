/*
 * Shows a paged list of rows for a fixed catid, which the user can narrow by a start date, an end
 * date and a value passed in through onCallBack, with pull-to-refresh and load-more. Every change
 * of filter or page goes through getData. getData builds a signed JSON request from the shared
 * fields page, num, linkid, startchuo and endchuo, and its reply either replaces the adapter's
 * rows or adds to them. The same call also refreshes pinBeand, the option list that getscreen
 * turns into a popup menu. The list and the refresh layout sit in static fields that onDestroyView
 * clears, so late replies check refreshLayout before using it.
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
import com.solvovan.grirms_autoparts.common.base.BaseFragment2;
import com.solvovan.grirms_autoparts.common.weight.DateUtil;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.network.weight.SelectTimeData;
import com.solvovan.grirms_autoparts.service_model.adapter.YsAdapter2;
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

public class PricenowFragment extends BaseFragment2  {
    /**
     * Static; each onCreateView overwrites them with the views of the newest instance and
     * onDestroyView clears them.
     */
    public static ListView changjianlist;
    public static SmartRefreshLayout refreshLayout;
    @BindView(R.id.rootview)
    LinearLayout rootview;

    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.imgclickone)
    ImageView imgclickone;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.imgclick)
    ImageView imgclick;
    @BindView(R.id.clickpin)
    LinearLayout clickpin;

    @BindView(R.id.pinname)
    TextView pinname;
    /**
     * The horizontal scroller that pull-to-refresh scrolls back to leftPos and topPos.
     */
    CustomHScrollView mScrollView;
    /**
     * The header row. Touches on it and on the list are forwarded to the horizontal scroller
     * inside it.
     */
    private RelativeLayout mHead;

    /**
     * Replaced by every options reply in getData. getscreen reads whatever it holds at click time,
     * which is an empty list before the first reply.
     */
    private List<PinBean.DataBean> pinBeand=new ArrayList<>();
    private YsAdapter2 adapter;
    SelectTimeData startTimePop;
    /**
     * The 1-based page sent with each list request. Any new filter or refresh sets it to 1, and
     * load-more adds one.
     */
    private int page=1;
    /**
     * The number of rows requested per page.
     */
    private int num=10;
    /**
     * The 1-based position of the last menu item chosen, or 0 until a choice is made. getscreen
     * compares against it to skip choosing the same item again.
     */
    private int type;
    /**
     * Timestamp strings from DateUtil.timedate for the chosen start and end days. While they are
     * null, default Gson leaves them out of the request JSON, so no date bound is sent.
     */
    String startchuo;
    String endchuo;
    /**
     * Scroll offsets set through setPosData and restored on pull-to-refresh.
     */
    private int leftPos;
    private int topPos;
    /**
     * Sent as varietyname. It starts null, so the first request leaves it out, and pull-to-refresh
     * sets it to an empty string.
     */
    private String linkid;
    private LinearLayout tvv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_pricenow, container,false);
        ButterKnife.bind(this, view);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        tvv = (LinearLayout) view.findViewById(R.id.tvv);
        changjianlist = view.findViewById(R.id.changjianlist);
        mScrollView = (CustomHScrollView) view.findViewById(R.id.h_scrollView);
        mHead = (RelativeLayout) view.findViewById(R.id.head_layout);
        mHead.setFocusable(true);
        mHead.setClickable(true);
        // Both the header and the list forward touches, so a swipe on either one moves the
        // header's horizontal scroller.
        mHead.setOnTouchListener(new MyTouchLinstener());
        changjianlist.setOnTouchListener (new MyTouchLinstener());
        adapter = new YsAdapter2(mContext, mHead);
        changjianlist.setAdapter(adapter);

        // The listeners are installed before the first load, and only that load passes true for
        // the dialog flag.
        setpullrefresh();
        getData(linkid,true);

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
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh drops the variety filter and starts again at page 1, but keeps the date
                // range.
                page=1;
                linkid="";
                getData(linkid,false);
                mScrollView.smoothScrollTo(leftPos,topPos);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // finishRefresh(1500) ends the indicator after 1.5 seconds even if no reply comes.
                // A reply also ends it, through finishRefresh in onNext.
                refreshLayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request so that the request names the next page.
                // onError gives the page back if this load fails.
                page+=1;
                Log.e("TAG", "number ==  " + page);
                getData(linkid,false);
                refreshlayout.finishLoadmore(2000);
            }
        });

    }

    /**
     * Sends two requests whose replies are handled independently: one refreshes the option list in
     * pinBeand, the other fetches the current page of rows. isdialog goes to both subscribers;
     * user actions that start a new query pass true, while refresh and load-more pass false.
     */
    private void getData(String linkid,boolean isdialog) {
        RequestClient.getInstance().queryAppCjpm()
                .subscribe(new ProgressSubscriber<PinBean>(mContext,isdialog) {
            @Override
            public void onNext(PinBean pinBean) {
                pinBeand = pinBean.data;
            }
        });
        final SerOnebean serOnebean = new SerOnebean();
        serOnebean.loginKey=AppData.getInstance().getUserLoginKey();
        // The sign comes from SignCore, applied to the login key joined with a fixed suffix.
        serOnebean.sign= SignCore.getSignString(AppData.getInstance().getUserLoginKey()+"_YOUR_SIGN_SALT");
        serOnebean.catid="51";
        serOnebean.varietyname=linkid;
        serOnebean.page=page;
        serOnebean.num=num;
        serOnebean.starttime=startchuo;
        serOnebean.endtime=endchuo;


        Gson gson = new Gson();
        String gsonstr = gson.toJson(serOnebean);
        //  请求参数体
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"),gsonstr);
        // The page is captured at send time because page may change before the reply arrives. For
        // example, if page 3 is requested and the user then picks a date, the page-3 reply is
        // still appended and does not replace the list.
        final int reqPage = page;
        RequestClientBodyRaw.getInstance().queryAppYS(requestBody).subscribe(new ProgressSubscriber<CJbean>(mContext,isdialog) {
            @Override
            public void onNext(CJbean cJbean) {
                // Code 100 counts as success. Page 1 replaces the rows, later pages are appended,
                // and the adapter then receives setFlag(1).
                if(cJbean.code==100){
                    if (reqPage == 1){
                        adapter.setDataRefresh(cJbean.data);
                    } else {
                        adapter.setAddDataAdapter(cJbean.data);
                    }
                    adapter.setFlag(1);
                }else if(cJbean.code==401){
                    showToast("参数过期，请重新登录");
                    startTo(LoginActivity.class);
                    mContext.finish();
                }
                else {
                    // Any other code empties the list only when the reply carries no data.
                    // Otherwise the rows stay as they were.
                    if (cJbean.data == null) {
                        adapter.setDataRefresh(null);
                    }
                }

                adapter.notifyDataSetChanged();
                // A reply that comes after the view is gone has no indicators to stop.
                if (refreshLayout == null) {
                    return;
                }
                // A full page of 10 rows means more may follow. For example, a reply of 7 rows
                // turns load-more off until a later reply brings 10 or more.
                if (cJbean.data != null && cJbean.data.size() >= 10) {
                    refreshLayout.setEnableLoadmore(true);
                } else {
                    refreshLayout.setEnableLoadmore(false);
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();

            }

            @Override
            public void onError(Throwable e) {
                // For example, pages 1 and 2 are loaded and load-more asks for page 3, which
                // fails. Page goes back to 2, so the next load-more asks for 3 again. If a refresh
                // has meanwhile reset page to 1, it stays at 1.
                super.onError(e);
                // A failed load-more gives its page back, unless a later request has moved on.
                if (reqPage > 1 && page == reqPage) {
                    page = reqPage - 1;
                }
            }
        });

    }

    @OnClick({R.id.starttime,R.id.imgclickone,R.id.endtime,R.id.imgclick,R.id.clickpin})
    public void onViewClicked(View view) {
        // The start label and its icon open the same picker, and so do the end label and its icon.
        switch (view.getId()) {
            case R.id.clickpin:
                getscreen();
                break;
            case R.id.starttime:
                startTimePop = new SelectTimeData(mContext, new SelectTimeData.OnCallback() {
                    @Override
                    public void onCallback(String pick) {
                        try {
                            // Page is reset so that the new range starts from page 1 and replaces
                            // the list.
                            page=1;
                            starttime.setText(pick);
                            // The start day begins at its first second and the end day below ends
                            // at its last, so picking the same date for both covers that whole
                            // day.
                            startchuo= DateUtil.timedate(pick+" 00:00:00");
                            getData(linkid,true);
                        } catch (Exception e) {

                        }

                    }
                });
                // The picker pops up at the bottom of the fragment's root view.
                startTimePop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.imgclickone:
                startTimePop = new SelectTimeData(mContext, new SelectTimeData.OnCallback() {
                    @Override
                    public void onCallback(String pick) {
                        try {
                            page=1;
                            starttime.setText(pick);
                            startchuo= DateUtil.timedate(pick+" 00:00:00");
                            getData(linkid,true);
                        } catch (Exception e) {

                        }

                    }
                });
                startTimePop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.endtime:
                startTimePop = new SelectTimeData(mContext, new SelectTimeData.OnCallback() {
                    @Override
                    public void onCallback(String pick) {
                        try {
                            page=1;
                            endtime.setText(pick);
                            endchuo= DateUtil.timedate(pick+" 23:59:59");
                            getData(linkid,true);
                        } catch (Exception e) {

                        }

                    }
                });
                startTimePop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.imgclick:
                startTimePop = new SelectTimeData(mContext, new SelectTimeData.OnCallback() {
                    @Override
                    public void onCallback(String pick) {
                        try {
                            page=1;
                            endtime.setText(pick);
                            endchuo= DateUtil.timedate(pick+" 23:59:59");
                            getData(linkid,true);
                        } catch (Exception e) {

                        }

                    }
                });
                startTimePop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                break;
        }
    }



    /**
     * 点击弹出筛选按钮
     */
    private void getscreen() {
        // Each option's name serves as both the title and the value of its menu item.
        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        for (int i = 0; i < pinBeand.size(); i++) {
            mMenuItems.add(new TopbarMenuItem(
                    pinBeand.get(i).name,pinBeand.get(i).name));
        }
        // The menu is anchored to the activity's tvv view, found through mContext.
        showMenuPop(mContext.findViewById(R.id.tvv), mMenuItems,
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        //点击切换数据
                        int date = position + 1;
                        // The item at position 0 maps to type 1, and choosing the current type
                        // again changes nothing.
                        if (date != type) {
                            type = date;
                            TextView textView = (TextView) findViewById(R.id.pinname);
                            pinname.setText(mMenuItems.get(position).getTitle());
                        }
                    }
                });
    }

    @Override
    public void onCallBack(String linkid) {
        // A new filter value restarts paging and reloads with the dialog flag set, keeping the
        // date range.
        this.linkid = linkid;
        page=1;
        getData(linkid,true);
    }
    public void setPosData(int leftPosition, int topPositon){
        leftPos = leftPosition;
        topPos = topPositon;
    }
    /**
     * Forwards every touch to the horizontal scroller inside mHead. It returns false so the
     * touched view still handles the event itself.
     */
    class MyTouchLinstener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            HorizontalScrollView headSrcrollView = (HorizontalScrollView) mHead
                    .findViewById(R.id.h_scrollView);
            headSrcrollView.onTouchEvent(ev);
            return false;
        }
    }
    @Override
    public void onResume() {
        super.onResume();//统计时长
        // Umeng page timing: onPageStart here and onPageEnd in onPause must use the same page name
        // for the visit to be measured.
        MobclickAgent.onPageStart("长江现货");
    }

    @Override
    public void onPause() {
        super.onPause();//统计时长
        MobclickAgent.onPageEnd("长江现货");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static views stops them holding this destroyed view tree. The reply handler
        // checks refreshLayout for exactly this case.
        changjianlist = null;
        refreshLayout = null;
    }

   private void initData() {

    }


}
