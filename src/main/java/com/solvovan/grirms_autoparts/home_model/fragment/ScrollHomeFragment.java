/*
 * Builds the home screen's category tabs: it fetches the category list, creates one NewFragment
 * per category id, and binds them to a ViewPager shown through a TabLayout. Each tab gets a custom
 * TextView styled larger and blue when selected, and black otherwise. The fragment is subscribed
 * to EventBus between onStart and onStop. A network-restored event that follows a network-lost
 * event reloads the tabs. The search icon opens SearchHistoryActivity and passes along the current
 * category list.
 */
package com.solvovan.grirms_autoparts.home_model.fragment;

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
import com.solvovan.grirms_autoparts.home_model.activity.SearchHistoryActivity;
import com.solvovan.grirms_autoparts.home_model.adapter.HomeTabTitleAdapter;
import com.solvovan.grirms_autoparts.home_model.bean.HomeTabBean;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.DownLoadDialog;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.util.BroadCastEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScrollHomeFragment extends BaseFragment implements View.OnClickListener, DownLoadDialog.OTnclick {
    private static int REQUEST_PERMISSION = 110;
    private ViewPager mViewPager;
    private MainActivity act;
    private TabLayout top_nav2;
    private ImageView iv_select;
    private List<String> titleList2 = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private HomeTabTitleAdapter mainPageAdapter;
    /**
     * Latest category list, replaced on each successful load and handed to the search screen.
     */
    private List<HomeTabBean.DataBean> datalist = new ArrayList<>();
    /**
     * Index of the selected tab, updated by the tab listener and reused when tabs are rebuilt so
     * the same index keeps the selected styling.
     */
    private int position = 0;
    private View view;

    private boolean flag = false;

    /**
     * 是否有网络
     */
    private boolean isflag = true;

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters only when registered, mirroring the guard in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.clearCaches();
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BroadCastEvent event) {
        // Example: connection lost sets isflag to false, and connection restored then calls
        // initData; a second restored event before a successful response would request again.
        if (event.isNetWork()) {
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
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(act, getResources().getColor(R.color.color4E80F5), 0);
        }
        return inflater.inflate(R.layout.fragment_scrollhome, null);

    }

    /**
     * 获取菜单栏
     */
    private void initData() {
        // Only code 100 rebuilds the titles, fragments and tabs; any other code keeps the previous
        // tabs.
        RequestClient.getInstance().QueryHomeTab().
                subscribe(new ProgressSubscriber<HomeTabBean>(act,false) {

                    @Override
                    public void onNext(HomeTabBean stringBaseResult) {
                        if (stringBaseResult.getCode() == 100) {
                            isflag = true;
                            datalist = new ArrayList<>();
                            datalist.addAll(stringBaseResult.getData());
                            titleList2 = new ArrayList<>();
                            for (int i = 0; i < stringBaseResult.getData().size(); i++) {
                                titleList2.add(stringBaseResult.getData().get(i).getCatname());
                            }

                            fragments = new ArrayList<>();
                            for (int i = 0; i < stringBaseResult.getData().size(); i++) {
                                // Each page fragment receives its category's catid.
                                NewFragment fragment = NewFragment.newInastance(stringBaseResult.getData().get(i).getCatid());
                                fragments.add(fragment);
                            }

                            //绑定视图
                            top_nav2.setupWithViewPager(mViewPager);
                            //预加载个数
                            mViewPager.setOffscreenPageLimit(titleList2.size());
                            //绑定Adapter
                            mainPageAdapter.setHomeTabTitleAdapter(titleList2, fragments);

                            for (int i = 0; i < titleList2.size(); i++) {
                                // Passes the remembered selected index, so only that tab gets the
                                // selected styling.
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
        iv_select.setOnClickListener(this);


        mainPageAdapter = new HomeTabTitleAdapter(getChildFragmentManager(), act);
        mViewPager.setAdapter(mainPageAdapter);

        top_nav2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            //当Tab选中事件监听
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    // setTextSize with one argument uses sp, giving the same 17sp that
                    // onTabSelected below sets.
                    textView.setTextSize(17);
                    textView.setTextColor(ContextCompat.getColor(act, R.color.color497CFB));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(15);
                    textView.setTextColor(ContextCompat.getColor(act, R.color.black));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


    }

    /**
     * Replaces the tab's content with a plain centered TextView holding its title, then styles it;
     * a missing tab at that index would throw on setCustomView.
     */
    private void addTabView(int position, int page) {

        TabLayout.Tab tab = top_nav2.getTabAt(position);
        TextView tv = new TextView(act);
        tv.setText(titleList2.get(position));
        tv.setGravity(Gravity.CENTER);
        tab.setCustomView(tv);
        if (position == page) {

            onTabSelected(tab);
        } else {
            onTabUnselected(tab);
        }

    }

    private void onTabUnselected(TabLayout.Tab tab) {
        TextView tabTextView = (TextView) tab.getCustomView();
        // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so 15 is applied as
        // 15sp.
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, act.getResources().getDisplayMetrics()));
        tabTextView.setTextColor(getResources().getColor(R.color.black));
        // Keeps the indicator as wide as the tab's content rather than the full tab.
        top_nav2.setTabIndicatorFullWidth(false);
    }

    private void onTabSelected(TabLayout.Tab tab) {
        TextView tabTextView = (TextView) tab.getCustomView();
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 17, act.getResources().getDisplayMetrics()));
        tabTextView.setTextColor(getResources().getColor(R.color.color497CFB));
        top_nav2.setTabIndicatorFullWidth(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_select) {
            Intent intent = new Intent(act, SearchHistoryActivity.class);
            // datalist is always an ArrayList, so the Serializable cast succeeds.
            intent.putExtra("Holist", (Serializable) datalist);
            startActivity(intent);
        }
    }

    @Override
    public void onCallBack(String permessage) {
    }

    /**
     * Part of DownLoadDialog.OTnclick; nothing happens here.
     */
    @Override
    public void setstr(int size) {

    }


}
