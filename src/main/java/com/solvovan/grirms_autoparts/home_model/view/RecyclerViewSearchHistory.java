package com.solvovan.grirms_autoparts.home_model.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.home_model.adapter.ChildRecycleViewAdapter;
import com.solvovan.grirms_autoparts.home_model.adapter.SearcheHistoryAdapter;

import java.util.List;

/**
 * The search history panel of the search screens: the given terms in a SearcheHistoryAdapter list.
 * initView returns the list inside a LinearLayout, not the RecyclerView itself: the screens' key
 * handling takes a RecyclerView child of their container for the results and swaps it back to this
 * panel, so the panel must not look like one.
 */
public class RecyclerViewSearchHistory {
    private final Activity activity;
    private final List<String> historyList;
    private final SearcheHistoryAdapter adapter;

    public RecyclerViewSearchHistory(Activity activity, List<String> historyList) {
        this.activity = activity;
        this.historyList = historyList;
        this.adapter = new SearcheHistoryAdapter(activity);
    }

    /**
     * Which screen's stored history a delete writes back to (see SearcheHistoryAdapter.getData).
     */
    public void getData(String flag) {
        adapter.getData(flag);
    }

    public View initView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setDataRefresh(historyList);
        layout.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * A tap on a term reports its position in the list given to the constructor.
     */
    public void setOnClickSearchHistorListener(final ChildRecycleViewAdapter.OnClickListener listener) {
        adapter.setOnClickListener(new SearcheHistoryAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                listener.onClick(position);
            }
        });
    }
}
