/*
 * Shows a paged, pull-to-refresh list of search results in a vertical RecyclerView backed by
 * ZhengjieAdapter. The two factory methods store either "catid" or "title" in the fragment
 * arguments. Each refresh or load-more gesture calls initData, which queries the server 20 items
 * at a time with those values. The shared page field tracks position: the first page replaces the
 * adapter's list and later pages append to it.
 */
package com.solvovan.grirms_autoparts.home_model.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;
import com.solvovan.grirms_autoparts.home_model.view.RefreshLayoutView;
import com.solvovan.grirms_autoparts.home_model.view.StatusBarUtil;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClient;
import com.solvovan.grirms_autoparts.policy_model.adapter.ZhengjieAdapter;

public class SearchFragment extends Fragment {
    private RecyclerView recycleView_customer;
    private ZhengjieAdapter zhengjieAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page counter shared by both listeners: reset to 1 on refresh and incremented on load-more.
     */
    private int page=1;
    private String catid;

    /**
     * Stores only "catid", so getString("title") later returns null and the query's order argument
     * is null.
     */
    public static SearchFragment newInastance(String catid) {
        SearchFragment createOrderFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catid", catid);
        createOrderFragment.setArguments(bundle);
        return createOrderFragment;
    }

    /**
     * Stores only "title", so catid is read as null in initData.
     */
    public static SearchFragment newInastance2(String title) {
        SearchFragment createOrderFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        createOrderFragment.setArguments(bundle);
        return createOrderFragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The status bar tint is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color4E80F5), 0);
        }
        View rootView = inflater.inflate(R.layout.layout_new_fragment, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView){
        refreshLayout=rootView.findViewById(R.id.refreshLayout);
        recycleView_customer=rootView.findViewById(R.id.recycleView_customer);

        RefreshLayoutView.setRefreshHeaderFooter(getActivity(),refreshLayout);
        LinearLayoutManager l=new LinearLayoutManager(getActivity());
        l.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView_customer.setLayoutManager(l);
        zhengjieAdapter=new ZhengjieAdapter(getActivity());
        recycleView_customer.setAdapter(zhengjieAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so the response replaces the list instead of appending
                // to it.
                page=1;
                initData(page,false,getArguments().getString("title"));
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so the request asks for the next page, e.g. 2 after
                // the first load.
                page++;
                initData(page,false,getArguments().getString("title"));
            }
        });

    }

    /**
     * The parameter page shadows the field, and the final copy is what onNext compares, so a
     * response is judged by the page it was requested for. The title argument is passed in as
     * order.
     */
    private void initData(final int page, boolean isSHow, String order){
        Bundle args = getArguments();
        catid = args.getString("catid");

        // Asks for 20 items per page; isSHow goes to ProgressSubscriber, and both callers pass
        // false.
        RequestClient.getInstance().QuerySearchHomeList(catid,page,20,order).subscribe(new ProgressSubscriber<HomeListBean>(getActivity(), isSHow) {
            @Override
            public void onNext(HomeListBean listBean) {
                // Both finish calls run on every response, so whichever indicator is active stops.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // Code 100 carries data and code 50 means nothing more. For example, page 3 with
                // code 50 keeps the list and only shows the toast, while page 1 with code 50
                // clears it. Any other code leaves the list unchanged.
                if (listBean.getCode()==100){
                    if (page==1){
                        zhengjieAdapter.setList(listBean.getData());
                    }else {
                        zhengjieAdapter.addList(listBean.getData());
                    }
                }else if (listBean.getCode()==50){
                    if (page==1){
                        zhengjieAdapter.setList(null);
                        Toast.makeText(getActivity(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getActivity(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
