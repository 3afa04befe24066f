/*
 * Expandable filter list where each group has exactly one child row, and that row holds a
 * RecyclerView of selectable chips built from the group's ChildrenInfo list. The group list and
 * the map from group ID to its chips are kept in static fields, so the static setClickText can
 * change selections when a chip adapter reports a click; each new instance replaces them. A chip
 * click first calls back getCheckBox(true), which refreshes this adapter, and then setClickText
 * toggles the clicked chip and clears the selections in non-matching groups. Tapping a group's
 * remain text flips its show_more_data flag, which decides on the next rebind whether the chip
 * list shows all items or only the first three.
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

public class AdapterExpListView_Filtrate extends BaseExpandableListAdapter implements ChildRecycleViewAdapterv.CallBack {
    private final Context ctx;
    /**
     * Static so that setClickText and setClickText2 can reach the data without an instance, which
     * makes it shared by every instance of this adapter.
     */
    public static List<GroupInfo> mGroupInfosLists;
    /**
     * Keyed by GroupInfo.getGroupID(). The chip lists handed to child adapters are these same list
     * objects, and setClickText relies on that when it matches a clicked list back to its group.
     */
    public static Map<String, List<ChildrenInfo>> mChildInfoLists;

    public AdapterExpListView_Filtrate(Context context, List<GroupInfo> groupInfoList,
                                       Map<String, List<ChildrenInfo>> childInfoList) {
        this.ctx = context;
        // Assigning through this writes the static fields, so constructing another adapter changes
        // the data this one reads.
        this.mGroupInfosLists = groupInfoList;
        this.mChildInfoLists = childInfoList;
    }

    @Override
    public int getGroupCount() {
        return mGroupInfosLists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String groupId = mGroupInfosLists.get(groupPosition).getGroupID();
        // Each group has a single child row, and all of its chips are laid out inside that row's
        // RecyclerView rather than as separate children.
        int count = 1;
        return count;
    }

    @Override
    public GroupInfo getGroup(int groupPosition) {
        return mGroupInfosLists.get(groupPosition);
    }

    @Override
    public List<ChildrenInfo> getChild(int groupPosition, int childPosition) {
        String groupId = mGroupInfosLists.get(groupPosition).getGroupID();
        // Null when the map has no entry for the group's ID.
        return mChildInfoLists.get(groupId);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // Reuses a recycled row when one is given, and the holder stored in its tag saves repeated
        // findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_explistview_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            // 将view及其组件缓存在view中
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // 更新数据
        if (mGroupInfosLists.get(groupPosition).ischildIsHasRemainData()) {
            // The remain text is shown only when the group's ischildIsHasRemainData flag is set;
            // GONE otherwise removes it from the layout.
            groupViewHolder.tv_child_isHas_remain.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.tv_child_isHas_remain.setVisibility(View.GONE);
        }
        groupViewHolder.tv_group_name.setText(getGroup(groupPosition).getGroupName());

        // Giving the row its own click listener, even an empty one, makes the row consume taps, so
        // tapping a group header does not reach the list's own group click handling.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // This copy is needed because groupViewHolder is assigned on two paths and so is not
        // effectively final, which the anonymous listener requires for capture.
        GroupViewHolder finalGroupViewHolder = groupViewHolder;
        groupViewHolder.tv_child_isHas_remain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the group between collapsed and full chip lists and turns the arrow to
                // match. groupPosition is the one captured at this bind.
                if (mGroupInfosLists.get(groupPosition).isShow_more_data()) {
                    mGroupInfosLists.get(groupPosition).setShow_more_data(false);
                    ExpndAnimation.endAnimation(finalGroupViewHolder.iv_arrow);
                } else {
                    mGroupInfosLists.get(groupPosition).setShow_more_data(true);
                    ExpndAnimation.startAnimation(finalGroupViewHolder.iv_arrow);
                }
                // Rebuilding all views makes getChildView create a new chip adapter that reads the
                // updated show_more_data value.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            // Child rows are built in code by ViewUtil rather than inflated from a layout
            // resource.
            convertView = ViewUtil.setExpandableListView_ChildView(ctx, 3);
            childViewHolder = new ChildViewHolder(convertView);
            // 将view及其组件缓存在view中
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // A fresh chip adapter is made on every bind, so selection lives only in the ChildrenInfo
        // objects and not in the adapter.
        ChildRecycleViewAdapterv childRecycleViewAdapter;
        // When expanded, the cap equals the list size, so every chip shows. When collapsed, the
        // cap is 3, and the chip adapter shows min(size, 3). A group of 8 chips shows 3 collapsed
        // and 8 expanded; a group of 2 shows 2 either way.
        if (mGroupInfosLists.get(groupPosition).isShow_more_data()) {
            childRecycleViewAdapter = new ChildRecycleViewAdapterv(ctx,
                    getChild(groupPosition, childPosition), getChild(groupPosition, childPosition).size());
        } else {
            childRecycleViewAdapter = new ChildRecycleViewAdapterv(ctx, getChild(groupPosition, childPosition), 3);
        }

        // Lets chip clicks call getCheckBox on this adapter so the whole expandable list is
        // redrawn.
        childRecycleViewAdapter.setCallBack(this);
        childViewHolder.expandableListView_recycleView.setAdapter(childRecycleViewAdapter);


        return convertView;
    }

    /**
     * Finds the group the clicked chip list belongs to by checking which map list contains all of
     * its items. It toggles the named chip there and clears every chip in the groups that do not
     * match, so selections stay within the matching group.
     */
    public static void setClickText(String childName, List<ChildrenInfo> childrenInfoList) {
        for (String key : mChildInfoLists.keySet()) {
            List<ChildrenInfo> childInfoList = mChildInfoLists.get(key);

            // The chip adapter holds the map's own list, so its group passes this test. Other
            // groups pass only if they also contain every passed item as judged by equals.
            if (childInfoList.containsAll(childrenInfoList)) {
                for (int i = 0; i < childInfoList.size(); i++) {
                    ChildrenInfo info = childInfoList.get(i);

                    // Only group keys "1" to "5" are handled; a matching chip in a group with any
                    // other key leaves selections unchanged. The break stops after the first chip
                    // with that name.
                    if (info.getChildName().equals(childName)) {
                        if ("1".equals(key)) {
                            setClickText2("1", childName);
                            break;
                        } else if ("2".equals(key)) {
                            setClickText2("2", childName);
                            break;
                        } else if ("3".equals(key)) {
                            setClickText2("3", childName);
                            break;
                        } else if ("4".equals(key)) {
                            setClickText2("4", childName);
                            break;
                        } else if ("5".equals(key)) {
                            setClickText2("5", childName);
                            break;
                        }
                    }
                }
            } else {
                // Deselects every chip in a group that does not hold the clicked list.
                for (int i = 0; i < childInfoList.size(); i++) {
                    childInfoList.get(i).setSelect(false);
                }
                // Puts the same list object back under its key; the items were already changed in
                // place.
                mChildInfoLists.put(key, childInfoList);
            }
        }
    }

    /**
     * Flips the named chip's selection and deselects every other chip in the group, which gives
     * single choice within a group. For example, if A is selected, tapping B leaves A false and B
     * true, and tapping B again leaves all false. groupId must be a key in the map.
     */
    public static void setClickText2(String groupId, String childName) {
        List<ChildrenInfo> childInfoList = mChildInfoLists.get(groupId);
        for (int i = 0; i < childInfoList.size(); i++) {
            ChildrenInfo info = childInfoList.get(i);
            if (info.getChildName().equals(childName)) {
                if (info.isSelect()) {
                    info.setSelect(false);
                } else {
                    info.setSelect(true);
                }
            } else {
                info.setSelect(false);
            }
        }
        mChildInfoLists.put(groupId, childInfoList);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void getCheckBox(boolean isCheckBox) {
        if (isCheckBox) {
            notifyDataSetChanged();
        }
    }


    /**
     * Holds the header's views, cached in the row's tag by getGroupView.
     */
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

    /**
     * Holds the child row's views; binding uses the RecyclerView.
     */
    class ChildViewHolder {

        TextView recycleView_TextView;
        RecyclerView expandableListView_recycleView;

        ChildViewHolder(View view) {
            recycleView_TextView = view.findViewById(R.id.recycleView_customer);
            expandableListView_recycleView = view.findViewById(R.id.expandableListView_recycleView);
        }
    }
}
