/*
 * Builds the child view of a filter group: a RecyclerView laid out as a grid.
 */
package com.solvovan.grirms_autoparts.home_model.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;

public class ViewUtil {

    /**
     * The child row of a filter group: a RecyclerView (expandableListView_recycleView) laid out in
     * spanCount columns.
     */
    public static View setExpandableListView_ChildView(Context context, int spanCount) {
        // Inflated with a null parent, so the root's layout parameters apply only once a container
        // adds the view; the caller still sets the adapter.
        View view = LayoutInflater.from(context).inflate(R.layout.item_explistview_child, null);
        RecyclerView recyclerView = view.findViewById(R.id.expandableListView_recycleView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        return view;
    }
}
