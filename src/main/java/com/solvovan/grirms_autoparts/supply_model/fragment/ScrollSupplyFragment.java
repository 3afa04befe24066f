/*
 * Hosts the supply section as a TabLayout over a ViewPager of four list fragments, whose titles
 * and category ids come from the supply-tab request. initView binds the views and an empty pager
 * adapter. initData, started in onCreate and again when the network returns after a loss, fills
 * that adapter with the fragments and gives each tab a TextView title. The last selected tab index
 * decides whether the filter button shows and which filter screen it opens. The search button
 * passes the loaded category list to the search history screen.
 */
package com.solvovan.grirms_autoparts.supply_model.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvovan.grirms_autoparts.MainActivity;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.home_model.adapter.HomeTabTitleAdapter;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.DownLoadDialog;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.supply_model.activity.ChanAndProjectSearchHistoryActivity;
import com.solvovan.grirms_autoparts.supply_model.activity.SrceenZhanHuiActivity;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplyChanScreenActivity;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplyScreenActivity;
import com.solvovan.grirms_autoparts.supply_model.bean.SupplyBean;
import com.solvovan.grirms_autoparts.util.BroadCastEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScrollSupplyFragment extends BaseFragment implements View.OnClickListener, DownLoadDialog.OTnclick {

    private ViewPager mViewPager;
    private TabLayout top_nav2;
    private List<Fragment> fragments = new ArrayList<>();
    private HomeTabTitleAdapter mainPageAdapter;
    private List<String> titleList2 = new ArrayList<>();
    /**
     * Server categories plus an appended "企业展示" entry with catid "88"; this is the list handed to
     * the search screen.
     */
    private List<SupplyBean.DataBean> datalist = new ArrayList<>();
    /**
     * Index of the last selected tab whose custom view is a TextView. It drives the filter button
     * and decides which tab initData styles as selected.
     */
    private int position = 0;
    private int position1 = 0;
    private ImageView iv_select;
    private boolean flag = false;
    /**
     * Becomes false on a network-lost event and true again after a successful tab load. A
     * network-back event reloads only while it is false.
     */
    private boolean isflag = true;
    private MainActivity act;
    private View view;
    private ImageView iv_xuan;
    private View rootView;
    private static int REQUEST_PERMISSION = 110;

    @Override
    public void onStop() {
        super.onStop();
        // Subscribed only between onStart and onStop, so network events posted while the fragment
        // is stopped are not seen here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.clearCaches();
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BroadCastEvent event) {
        // Example: the network drops and isflag becomes false. When the network returns, initData
        // runs and on success sets isflag to true, so further network-up events do not reload the
        // tabs again.
        boolean success = event.isNetWork();
        if (success) {
            if (!isflag) {
                initData();
            }
        } else {
            isflag = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to MainActivity; act is the Context for tab views, colours
        // and the screens it starts.
        act = (MainActivity) activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the tab request in onCreate. initView runs later, from onActivityCreated.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(act, getResources().getColor(R.color.color4E80F5), 0);
        }
        return inflater.inflate(R.layout.fragment_scrollsupply, null);
    }

    private void initData() {
        // Passes false, so no progress indicator is shown for this request.
        RequestClient.getInstance().QuerySupplyTab().subscribe(new ProgressSubscriber<SupplyBean>(act, false) {
            @Override
            public void onNext(SupplyBean supplyBean) {
                if (supplyBean.getCode() == 100) {
                    isflag = true;
                    // Fresh lists are built on each successful reply so a reload after
                    // reconnecting does not duplicate entries.
                    datalist = new ArrayList<>();
                    datalist.addAll(supplyBean.getData());
                    SupplyBean.DataBean dataBean = new SupplyBean.DataBean();
                    dataBean.setCatname("企业展示");
                    dataBean.setCatid("88");
                    datalist.add(dataBean);
                    // Titles use the order data[1], data[2], "企业展示", data[0], so the reply needs
                    // at least three entries. The fragments below are added in the same order so
                    // that title i matches page i.
                    titleList2 = new ArrayList<>();
                    titleList2.add(supplyBean.getData().get(1).getCatname());
                    titleList2.add(supplyBean.getData().get(2).getCatname());
                    titleList2.add("企业展示");
                    titleList2.add(supplyBean.getData().get(0).getCatname());

                    fragments = new ArrayList<>();
                    fragments.clear();
                    // Each page gets the catid of the category whose title sits at the same index;
                    // the enterprise page always gets "88".
                    ChanXiaoFragment chanXiaoFragment = ChanXiaoFragment.newInastance(supplyBean.getData().get(1).getCatid());
                    ChanShowFragment chanShowFragment = ChanShowFragment.newInastance(supplyBean.getData().get(2).getCatid());
                    QiYeShowFragment qiYeShowFragment = QiYeShowFragment.newInastance("88");
                    HangYeShowFragment hangYeShowFragment = HangYeShowFragment.newInastance(supplyBean.getData().get(0).getCatid());
                    fragments.add(chanXiaoFragment);
                    fragments.add(chanShowFragment);
                    fragments.add(qiYeShowFragment);
                    fragments.add(hangYeShowFragment);
                    // Connects the tabs to the pager before the adapter receives titles.
                    // addTabView then expects a tab to exist at each title index.
                    top_nav2.setupWithViewPager(mViewPager);
                    // With four pages and a limit of four, every page stays alive, so swiping away
                    // does not discard a list that has already loaded.
                    mViewPager.setOffscreenPageLimit(titleList2.size());
                    mainPageAdapter.setHomeTabTitleAdapter(titleList2, fragments);
                    for (int i = 0; i < titleList2.size(); i++) {
                        // Reapplies the custom TextView titles and highlights the tab at position,
                        // which is the last selected index (0 before any selection).
                        addTabView(i, position);
                    }
                }
            }
        });
    }

    private void initView() {
        mViewPager = (ViewPager) findviewbyid(R.id.view_pager);
        top_nav2 = (TabLayout) findviewbyid(R.id.top_nav2);
        iv_select = (ImageView) findviewbyid(R.id.iv_select);
        iv_xuan = (ImageView) findviewbyid(R.id.iv_xuan);
        iv_select.setOnClickListener(this);
        // Pages are child fragments, so they are managed by this fragment's child FragmentManager.
        mainPageAdapter = new HomeTabTitleAdapter(getChildFragmentManager(), act);
        mViewPager.setAdapter(mainPageAdapter);

        top_nav2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position1 = tab.getPosition();
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    position = tab.getPosition();
                    // The filter button shows on tabs 0, 1 and 3 and hides on tab 2, the
                    // enterprise tab.
                    if(position==0||position==1||position==3){
                        iv_xuan.setVisibility(View.VISIBLE);
                    }else {
                        iv_xuan.setVisibility(View.GONE);
                    }
                    TextView textView = (TextView) view;
                    // setTextSize(float) is in sp, matching the 17 sp and 15 sp applied by the
                    // private styling methods.
                    textView.setTextSize(17);
                    textView.setTextColor(ContextCompat.getColor(act, R.color.color497CFB));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextSize(15);
                    textView.setTextColor(ContextCompat.getColor(act, R.color.black));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        iv_xuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab 0 opens SupplyScreenActivity and tab 1 opens SupplyChanScreenActivity. Every
                // other index opens SrceenZhanHuiActivity; in practice that is tab 3, since the
                // button is hidden on tab 2.
                if (position == 0) {//选择企业
                    Intent intent = new Intent(act, SupplyScreenActivity.class);
                    startActivity(intent);
                } else if (position == 1) {//选择产品
                    Intent intent = new Intent(act, SupplyChanScreenActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(act, SrceenZhanHuiActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Gives tab i a centred TextView as its custom view so the listener's instanceof checks pass.
     * It then styles the tab with the private helpers, which neither change position nor touch the
     * filter button.
     */
    private void addTabView(int i, int position) {
        TabLayout.Tab tabAt = top_nav2.getTabAt(i);
        TextView textView = new TextView(act);
        textView.setText(titleList2.get(i));
        textView.setGravity(Gravity.CENTER);
        tabAt.setCustomView(textView);
        if (i == position) {
            onTabSelected(tabAt);
        } else {
            onTabUnselected(tabAt);
        }
    }

    private void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = (TextView) tab.getCustomView();
        // applyDimension with COMPLEX_UNIT_PX returns 15 unchanged, so the text ends up at 15 sp,
        // the same size the listener sets with setTextSize(15).
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, act.getResources().getDisplayMetrics()));
        textView.setTextColor(getResources().getColor(R.color.black));
        top_nav2.setTabIndicatorFullWidth(false);
    }

    private void onTabSelected(TabLayout.Tab tab) {
        TextView textView = (TextView) tab.getCustomView();
        // As in onTabUnselected, 17 passes through applyDimension unchanged and becomes 17 sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 17, act.getResources().getDisplayMetrics()));
        textView.setTextColor(getResources().getColor(R.color.color497CFB));
        top_nav2.setTabIndicatorFullWidth(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                Intent intent = new Intent(act, ChanAndProjectSearchHistoryActivity.class);
                // datalist is always assigned an ArrayList, so the Serializable cast holds. The
                // list includes the appended enterprise entry.
                intent.putExtra("Holistx", (Serializable) datalist);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCallBack(String url) {

    }

    @Override
    public void setstr(int position) {

    }

}
