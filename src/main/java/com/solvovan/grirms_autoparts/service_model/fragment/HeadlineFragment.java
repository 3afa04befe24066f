/*
 * Shows a paged news list in a ListView inside a pull-to-refresh layout. Pull-down reloads page 1,
 * and load-more asks for the page after the last one that loaded. Both go through getData, which
 * remembers the page it requested so that the reply can decide whether to replace the rows or add
 * to them. page and loadedPage are shared by the listeners and the reply callback; loadedPage only
 * moves forward on a code 100 reply.
 */
package com.solvovan.grirms_autoparts.service_model.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.service_model.adapter.HeadlineAdapter;
import com.solvovan.grirms_autoparts.service_model.bean.HeadlineBean;

public class HeadlineFragment extends Fragment {

    @BindView(R.id.goverlist)
    ListView goverlist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initData; onStart reads its size, so initData must run first.
     */
    private HeadlineAdapter adapter;
    //定义页数
    private int page = 1;
    //定义条数
    private int num = 10;
    //已成功加载的页数
    private int loadedPage = 0;


    /**
     * Binding has to happen before initData, because initData uses goverlist and refreshLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_headline, container, false);
        //绑定黄油刀
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads only while the list is empty, so coming back to the fragment keeps the rows it
        // already shows; true is passed as the subscriber's progress flag for this first load.
        if (adapter.getdata().size() <= 0) {
            getData(true);
        }
    }

    private void initData() {
        /**
         * 初始化数据
         */
        adapter = new HeadlineAdapter(getActivity());
        goverlist.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page must be reset before the request, because onNext reads the page it asked
                // for to decide between replacing and adding rows.
                page = 1;
                getData(false);
                // The header closes after 1500 ms even if no reply arrives; onNext also closes it
                // as soon as a reply comes.
                refreshLayout.finishRefresh(1500);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Built from loadedPage, not from page, so a failed request is asked for again.
                // Example: loadedPage 3 asks for 4; if 4 fails, loadedPage stays 3 and the next
                // pull asks for 4 again.
                page = loadedPage + 1;
                getData(false);
                refreshLayout.finishLoadmore(2000);
            }
        });


    }

    /**
     * 获取数据
     */
    private void getData(boolean falg) {

        // The page is copied when the call is made, because a pull may change the page field
        // before the reply arrives.
        final int reqPage = page;
        RequestClient.getInstance().queryAppYoulist("contentlist", "list", "66", page, num).subscribe(
                new ProgressSubscriber<HeadlineBean>(getActivity(), falg) {
                    @Override
                    public void onNext(HeadlineBean bean) {

                        // Code 100 carries rows. A reply to page 1 replaces the list and replies to
                        // later pages go to setAllDataRefresh.
                        if (bean.code == 100) {
                            // After a refresh this drops back to 1, so the next load-more asks for
                            // page 2.
                            loadedPage = reqPage;

                            if (reqPage == 1) {
                                adapter.setDataRefresh(bean.data);
                            } else {
                                adapter.setAllDataRefresh(bean.data);
                            }
                        } else if (bean.code == 50 && bean.data == null) {
                            if (reqPage == 1) {

                                adapter.setDataRefresh(null);
                                goverlist.setAdapter(adapter);
                                Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {

                                Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Both are finished, because the reply cannot tell which gesture started
                        // it; any other code leaves the rows as they are.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }
        );
    }

    @Override
    public void onResume() {
        // Paired with onPageEnd under the same page name in onPause.
        super.onResume();
        //统计界面
        MobclickAgent.onPageStart("有色头条"); // 统计页面
    }
    @Override
    public void onPause() {
        super.onPause();
        //统计界面
        MobclickAgent.onPageEnd("有色头条");
    }

}
