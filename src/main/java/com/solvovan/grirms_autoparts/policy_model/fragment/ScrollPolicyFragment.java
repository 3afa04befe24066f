/*
 * Shows policy categories as a row of tabs over a swipeable pager, with one NewPolicyFragment page
 * for each category fetched from the server. The category request starts in onCreate, and the
 * views are bound in onActivityCreated. Its success handler fills the title and page lists, hands
 * them to the adapter and styles each tab, so it expects initView to have set the tab bar, pager
 * and adapter. A main-thread EventBus subscription, registered in onStart and dropped in onStop,
 * reloads the categories when the network comes back after a loss. The search icon opens the
 * history search screen with the loaded category list.
 */
package com.solvovan.grirms_autoparts.policy_model.fragment;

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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvovan.grirms_autoparts.MainActivity;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.base.BaseFragment;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.DownLoadDialog;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.policy_model.activity.SearchPolicyHistoryActivity;
import com.solvovan.grirms_autoparts.policy_model.adapter.PolicyTabTitleAdapter;
import com.solvovan.grirms_autoparts.policy_model.bean.PolicyTabBean;
import com.solvovan.grirms_autoparts.util.BroadCastEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScrollPolicyFragment extends BaseFragment implements View.OnClickListener, DownLoadDialog.OTnclick {

    private View view;
    private TabLayout top_nav2;
    private ImageView iv_select;
    private ViewPager mViewPager;
    private PolicyTabTitleAdapter mainPageAdapter;

    private MainActivity act;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList2 = new ArrayList<>();
    private List<PolicyTabBean.DataBean> datalist = new ArrayList<>();
    /**
     * Index of the last tab the user picked. initData reuses it so a reload styles the same tab as
     * selected; picking tab 2 and then reloading highlights tab 2 again.
     */
    private int position = 0;
    private boolean flag = false;
    /**
     * Set false by a no-network event and back to true by a successful load. While it is false,
     * the next network-up event starts a reload.
     */
    private boolean isflag =true;
    private static int REQUEST_PERMISSION = 110;

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart, so events reach the fragment only while it is
        // started; the check skips unregistering when it is not registered.
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.clearCaches();
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BroadCastEvent event) {
        if (event.isNetWork()) {
            // A loss must come first: down then up reloads, but up alone does nothing.
            if (!isflag){
                initData();
            }
        }else {
            isflag =false;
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
        // The cast ties this fragment to MainActivity, and attaching it to any other activity
        // throws ClassCastException. act serves as the context for views, colors and the request
        // subscriber.
        act = (MainActivity) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the category request before the view exists; the response handler later uses the
        // views that initView binds in onActivityCreated.
        initData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only on API 21 and later does the status bar take color4E80F5, with 0 passed through
            // to StatusBarUtil.
            StatusBarUtil.setColor(act, getResources().getColor(R.color.color4E80F5), 0);
        }

        View view = inflater.inflate(R.layout.fragment_scrollpolicy, null);
        return view;
    }


    private void initData() {
        RequestClient.getInstance().QueryPolicyTab()
                .subscribe(new ProgressSubscriber<PolicyTabBean>(act, true) {
                    @Override
                    public void onNext(PolicyTabBean response) {

                        // Only code 100 is applied; any other code leaves the current tabs, pages
                        // and isflag unchanged.
                        if (response.getCode() == 100) {
                            isflag =true;
                            datalist = new ArrayList<>();
                            datalist.addAll(response.getData());

                            titleList2 = new ArrayList<>();
                            // Titles and pages are built in data order, so index i in datalist,
                            // titleList2 and fragments always refers to the same category.
                            for (int i = 0; i < response.getData().size(); i++) {
                                titleList2.add(response.getData().get(i).getCatname());
                            }

                            //把Fragment添加到List集合里面
                            fragments = new ArrayList<>();
                            for (int i = 0; i < response.getData().size(); i++) {

                                // Each page is created from its category's catid.
                                NewPolicyFragment newPolicyFragment0 = NewPolicyFragment.newInastance(response.getData().get(i).getCatid());
                                fragments.add(newPolicyFragment0);
                            }

                            top_nav2.setupWithViewPager(mViewPager);//将TabLayout和ViewPager关联起来。
                            // Keeping as many offscreen pages as there are categories lets every
                            // page stay alive once created; for example, 6 categories give a limit
                            // of 6.
                            mViewPager.setOffscreenPageLimit(titleList2.size());
                            mainPageAdapter.setHomeTabTitleAdapter(titleList2, fragments);
                            // Runs after the adapter has its titles, because addTabView reads tab
                            // i from the tab bar and its text from titleList2.
                            for (int i = 0; i < titleList2.size(); i++) {
                                addTabView(i, position);
                            }

                        }
                    }
                });
    }

    private void initView() {

        mViewPager = (ViewPager) findviewbyid(R.id.view_pager);

        // Clears pages and tabs left from an earlier view before the new adapter is set.
        mViewPager.removeAllViews();
        top_nav2 = (TabLayout) findviewbyid(R.id.top_nav2);//顶部导航
        top_nav2.removeAllTabs();
        iv_select = (ImageView) findviewbyid(R.id.iv_select);
        iv_select.setOnClickListener(this);
        mainPageAdapter = new PolicyTabTitleAdapter(getChildFragmentManager(), act);
        mViewPager.setAdapter(mainPageAdapter);

        // Handles user switches after loading. The chosen tab's TextView becomes size 17 in
        // color497CFB, and the old one goes back to 15 and black. Custom views that are not
        // TextViews are left unstyled.
        top_nav2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                View view = tab.getCustomView();
                if (view != null) {
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        textView.setTextSize(17);
                        textView.setTextColor(ContextCompat.getColor(act, R.color.color497CFB));
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        textView.setTextSize(15);
                        textView.setTextColor(ContextCompat.getColor(act, R.color.black));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Puts a centered TextView holding title i on tab i and styles it as selected when i equals d,
     * the remembered position, otherwise as unselected. getTabAt returns null when tab i doesn't
     * exist, so this must run after the tabs are built.
     */
    private void addTabView(int i, int d) {
        TabLayout.Tab at = top_nav2.getTabAt(i);
        TextView view = new TextView(act);
        view.setText(titleList2.get(i));
        view.setGravity(Gravity.CENTER);
        at.setCustomView(view);
        if (i == d) {
            onTabSelected(at);
        } else {
            onTabUnselected(at);
        }

    }

    /**
     * Used only by addTabView for the first styling; later switches go through the listener set up
     * in initView, not this method of the same name.
     */
    private void onTabUnselected(TabLayout.Tab tab2) {
        TextView view2 = (TextView) tab2.getCustomView();
        view2.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, act.getResources().getDisplayMetrics()));
        view2.setTextColor(getResources().getColor(R.color.black));

        top_nav2.setTabIndicatorFullWidth(false);//点击时候改指示器宽度自适应内容
    }

    /**
     * Counterpart of the unselected helper, giving size 17 and color497CFB at first build.
     */
    private void onTabSelected(TabLayout.Tab tab2) {
        TextView view2 = (TextView) tab2.getCustomView();
        view2.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 17, act.getResources().getDisplayMetrics()));
        view2.setTextColor(getResources().getColor(R.color.color497CFB));

        top_nav2.setTabIndicatorFullWidth(false);//点击时候改指示器宽度自适应内容
    }

    @Override
    public void onCallBack(String s) {
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_select) {

            Intent order = new Intent(act, SearchPolicyHistoryActivity.class);
            // The cast holds because datalist is always an ArrayList. The screen receives the
            // categories from the last successful load, or an empty list if none has finished.
            order.putExtra("Holistdata", (Serializable) datalist);
            startActivity(order);

        }
    }

    @Override
    public void setstr(int ss) {
    }

}
