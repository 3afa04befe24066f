/*
 * Drives an expandable filter list in which each GroupInfo is a header and its options come from
 * mChildInfoLists under that group's id. The single child row of a group is a RecyclerView grid,
 * rebuilt on every bind with a new ChildScreenExpListViewAdapter that gets either 3 options or all
 * of them. The "more" view flips show_more_data on the GroupInfo and redraws the list. The static
 * setClickText and setClickTextclear change only the select flags, so the list shows those changes
 * only after the adapter is notified.
 */
package com.solvovan.grirms_autoparts.supply_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.view.ExpndAnimation;
import com.solvovan.grirms_autoparts.home_model.view.ViewUtil;
import com.solvovan.grirms_autoparts.supply_model.bean.ChildrenInfo;
import com.solvovan.grirms_autoparts.supply_model.bean.GroupInfo;

import java.util.List;
import java.util.Map;

/**
 * Filter list of the exhibition screen (region, industry), as AdapterExpListView_Filtrate: each
 * group has one child row holding a ChildScreenExpListViewAdapter grid of its options. Each group
 * keeps its own single choice. The lists are static so the option grid can reach them.
 */
public class ScreenExpListViewAdapter extends BaseExpandableListAdapter {
    private final Context ctx;
    /**
     * Static and shared: each constructor call overwrites both lists, so the static methods always
     * act on the lists of the most recently built adapter.
     */
    public static List<GroupInfo> mGroupInfosLists;
    /**
     * Keyed by GroupInfo.getGroupID; each group's id must be a key here, or getChild returns null
     * for that group.
     */
    public static Map<String, List<ChildrenInfo>> mChildInfoLists;

    public ScreenExpListViewAdapter(Context context, List<GroupInfo> groupInfoList,
                                    Map<String, List<ChildrenInfo>> childInfoList) {
        this.ctx = context;
        mGroupInfosLists = groupInfoList;
        mChildInfoLists = childInfoList;
    }

    @Override
    public int getGroupCount() {
        return mGroupInfosLists.size();
    }

    /**
     * Always 1: the one child row shows the group's whole option grid.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public GroupInfo getGroup(int groupPosition) {
        return mGroupInfosLists.get(groupPosition);
    }

    @Override
    public List<ChildrenInfo> getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because every group has exactly one child row.
        return mChildInfoLists.get(mGroupInfosLists.get(groupPosition).getGroupID());
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_explistview_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The remain flag on the GroupInfo alone decides whether the "more" view can be tapped at
        // all.
        if (mGroupInfosLists.get(groupPosition).ischildIsHasRemainData()) {
            groupViewHolder.tv_child_isHas_remain.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.tv_child_isHas_remain.setVisibility(View.GONE);
        }
        groupViewHolder.tv_group_name.setText(getGroup(groupPosition).getGroupName());
        // Consumes the tap, so the group does not collapse.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // "More" shows every option of the group, a second tap shows 3 again.
        groupViewHolder.tv_child_isHas_remain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state lives on the GroupInfo, not on the view, so it survives view reuse;
                // notifyDataSetChanged then runs getChildView again, which picks up the new option
                // count.
                if (mGroupInfosLists.get(groupPosition).isShow_more_data()) {
                    mGroupInfosLists.get(groupPosition).setShow_more_data(false);
                    ExpndAnimation.endAnimation(groupViewHolder.iv_arrow);
                } else {
                    mGroupInfosLists.get(groupPosition).setShow_more_data(true);
                    ExpndAnimation.startAnimation(groupViewHolder.iv_arrow);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            // The child row is built in code by ViewUtil rather than inflated, and its
            // RecyclerView is found by id in the holder.
            convertView = ViewUtil.setExpandableListView_ChildView(ctx, 3);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        List<ChildrenInfo> options = getChild(groupPosition, childPosition);
        // A group of 7 options passes 3 while collapsed and 7 once "more" is on; while collapsed
        // the count is 3 even for a group of only two options.
        int count = mGroupInfosLists.get(groupPosition).isShow_more_data() ? options.size() : 3;
        // A fresh grid adapter on each bind means the grid always reflects the current select
        // flags and option count.
        childViewHolder.expandableListView_recycleView.setAdapter(new ChildScreenExpListViewAdapter(ctx, options, count));
        return convertView;
    }

    /**
     * Toggles the named option in the group that holds it and clears the group's other options.
     */
    public static void setClickText(String name) {
        // Groups are matched by option name only, so a name that appears in two groups is toggled
        // in both.
        for (List<ChildrenInfo> childInfoList : mChildInfoLists.values()) {
            boolean inGroup = false;
            for (ChildrenInfo info : childInfoList) {
                if (info.getChildName().equals(name)) {
                    inGroup = true;
                }
            }
            if (inGroup) {
                for (ChildrenInfo info : childInfoList) {
                    // In a group with options X and Y where Y is selected, setClickText("X")
                    // leaves X true and Y false; calling it again turns X off as well, leaving the
                    // group empty.
                    info.setSelect(info.getChildName().equals(name) && !info.isSelect());
                }
            }
        }
    }

    /**
     * Clears every selection of the group (reset).
     */
    public static void setClickTextclear(String groupId) {
        // groupId must be a key of mChildInfoLists; the list is not redrawn here.
        for (ChildrenInfo info : mChildInfoLists.get(groupId)) {
            info.setSelect(false);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupViewHolder {
        TextView tv_group_name;
        TextView tv_child_isHas_remain;
        ImageView iv_arrow;

        GroupViewHolder(View view) {
            tv_group_name = view.findViewById(R.id.tv_group_name);
            tv_child_isHas_remain = view.findViewById(R.id.tv_child_isHas_remain);
            iv_arrow = view.findViewById(R.id.iv_arrow);
        }
    }

    class ChildViewHolder {
        RecyclerView expandableListView_recycleView;

        ChildViewHolder(View view) {
            expandableListView_recycleView = view.findViewById(R.id.expandableListView_recycleView);
        }
    }
}
