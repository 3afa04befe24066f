/*
 * Feeds a list widget with one item_invite row per InviteBean.DataBean. Each row shows salary,
 * company, counts and a formatted jobtime in text views, and holds a horizontal RecyclerView of
 * fuli names. setDataRefresh swaps in a new list and asks for a redraw. getView then reads that
 * list by position and reuses inflated rows through the ViewHolder kept in each row's tag. Tapping
 * a row's qiyeview calls HeadlineDetailActivity.Go with the item's fields and the literal "9".
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.weight.DateUtil;
import com.solvovan.grirms_autoparts.my_model.adapter.TargetNoDetailAdapter;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.InviteBean;

import java.util.ArrayList;
import java.util.List;

public class InviteAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Scratch list shared by all rows: each getView call refills it with the non-null fuli names
     * of the row being bound and passes it to that row's inner adapter.
     */
    List<String> mData = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Holds the inner adapter made by the most recent getView call; every call replaces it with a
     * new instance.
     */
    private TargetNoDetailAdapter targetDetailAdapter;
    private List<InviteBean.DataBean> list;

    /**
     * Starts with an empty list, so getCount returns 0 before any data arrives.
     */
    public InviteAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list object itself, so changes the caller later makes to it appear on the
     * next redraw. A null list is counted as empty by getCount.
     */
    public void setDataRefresh(List<InviteBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the index, so an id names a position, not a particular item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Cleared before binding so names from the previously bound row do not carry into this
        // one.
        mData.clear();
        // Only a fresh row is inflated and bound through ButterKnife; a recycled row brings its
        // holder back from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_invite, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new inner adapter per bind gives each row's RecyclerView its own instance instead of
        // one shared across rows.
        targetDetailAdapter = new TargetNoDetailAdapter(mContext);

        holder.govername.setText(list.get(position).position);
        // inviteK shows salary_low plus a dash and inviteM shows salary_high, so "3000" and "5000"
        // display as "3000-" and "5000".
        holder.inviteK.setText(list.get(position).salary_low + "-");
        holder.inviteM.setText(list.get(position).salary_high);
        // When both bounds are empty strings, inviteK is overwritten with a fixed label in place
        // of the range, and inviteM stays empty.
        if (list.get(position).salary_low.equals("") && list.get(position).salary_high.equals("")) {
            holder.inviteK.setText("面议");
        }

        // Checks the numbered slots _$1 through _$11 in order and adds each non-null slot's name,
        // so the inner list keeps slot order and skips gaps. A null fuli leaves the list empty.
        if (list.get(position).fuli != null) {
            if (list.get(position).fuli._$1 != null) {
                mData.add(list.get(position).fuli._$1.name);
            }
            if (list.get(position).fuli._$2 != null) {
                mData.add(list.get(position).fuli._$2.name);
            }
            if (list.get(position).fuli._$3 != null) {
                mData.add(list.get(position).fuli._$3.name);
            }
            if (list.get(position).fuli._$4 != null) {
                mData.add(list.get(position).fuli._$4.name);
            }
            if (list.get(position).fuli._$5 != null) {
                mData.add(list.get(position).fuli._$5.name);
            }
            if (list.get(position).fuli._$6 != null) {
                mData.add(list.get(position).fuli._$6.name);
            }
            if (list.get(position).fuli._$7 != null) {
                mData.add(list.get(position).fuli._$7.name);
            }
            if (list.get(position).fuli._$8 != null) {
                mData.add(list.get(position).fuli._$8.name);
            }
            if (list.get(position).fuli._$9 != null) {
                mData.add(list.get(position).fuli._$9.name);
            }
            if (list.get(position).fuli._$10 != null) {
                mData.add(list.get(position).fuli._$10.name);
            }
            if (list.get(position).fuli._$11 != null) {
                mData.add(list.get(position).fuli._$11.name);
            }
        }

        targetDetailAdapter.setData(mData);
        holder.invitePrice.setText(list.get(position).companyname);
        // Joins number, xueli and experience with fixed separators; for example, number "3" begins
        // the text with "招3人".
        holder.goverPrice.setText("招" + list.get(position).number + "人   |   " + list.get(position).xueli + "   |   " + list.get(position).experience + "经验");
        holder.goverCompanyname.setText(DateUtil.stampToDate1(list.get(position).jobtime));
        // The listener captures position and reads list when tapped, so it opens whatever item
        // sits at that index in the list current at tap time.
        holder.qiyeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "9", list.get(position).id, list.get(position).position, list.get(position).salary_low, list.get(position).salary_high, list.get(position).position, list.get(position).thumb, list.get(position).description);
            }
        });

        // A LayoutManager can serve only one RecyclerView, so each bind creates its own
        // horizontal, non-reversed manager.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.TargetDetail_recycle.setLayoutManager(manager);
        holder.TargetDetail_recycle.setAdapter(targetDetailAdapter);
        return convertView;
    }

    static class ViewHolder {


        @BindView(R.id.TargetDetail_recycle)
        RecyclerView TargetDetail_recycle;
        @BindView(R.id.govername)
        TextView govername;
        @BindView(R.id.invite_k)
        TextView inviteK;
        @BindView(R.id.invite_m)
        TextView inviteM;
        @BindView(R.id.gover_price)
        TextView goverPrice;
        @BindView(R.id.gover_companyname)
        TextView goverCompanyname;
        @BindView(R.id.invite_price)
        TextView invitePrice;
        @BindView(R.id.qiyeview)
        LinearLayout qiyeview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
