/*
 * Shows one item_invite row per InviteBean.DataBean: salary range, headcount line, company name, a
 * date from jobtime and a horizontal strip of names taken from the fuli entries. The data list is
 * swapped by setDataRefresh or extended by setAllDataRefresh, and each call redraws every row.
 * Binding a row gives its nested RecyclerView a new TargetNoDetailAdapter, and tapping the row
 * opens HeadlineDetailActivity with that item's fields.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class InviteReAdapter extends RecyclerView.Adapter<InviteReAdapter.ViewHolder> {


    /**
     * Starts empty; setDataRefresh stores the caller's list by reference, so later appends from
     * setAllDataRefresh go into that same list object.
     */
    private List<InviteBean.DataBean> list;//定义一个公用的集合
    private LayoutInflater inflater;

    private Context mContext;

    /**
     * Rebuilt on every bind, so afterwards it holds only the labels of the row bound last.
     */
    List<String> mData = new ArrayList<>();

    /**
     * Replaced on every bind; it points only at the nested adapter of the row bound last.
     */
    private TargetNoDetailAdapter targetDetailAdapter;

    public InviteReAdapter(Context mContext) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    //用来在获取数据后更新数据用的方法
    public void setDataRefresh(List<InviteBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public void setAllDataRefresh(List<InviteBean.DataBean> list) {
        // Appends after the current items, so a page of 10 added to 20 gives 30 rows; no duplicate
        // check is made.
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_invite, parent, false);
        ViewHolder holder = new ViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every bind attaches a new layout manager and adapter, replacing the ones the recycled
        // row had.
        targetDetailAdapter = new TargetNoDetailAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.TargetDetail_recycle.setLayoutManager(manager);
        holder.TargetDetail_recycle.setAdapter(targetDetailAdapter);
        holder.govername.setText(list.get(position).position);
        holder.inviteK.setText(list.get(position).salary_low + "-");
        holder.inviteM.setText(list.get(position).salary_high);

        // Both salary fields must be non-null. Example: "5" and "8" show "5-" and "8"; two empty
        // strings replace the "-" text with a fixed label, and the high part stays empty.
        if (list.get(position).salary_low.equals("") && list.get(position).salary_high.equals("")) {
            holder.inviteK.setText("面议");

        }


        mData = new ArrayList<>();
        // Collects the name of each non-null entry from _$1 to _$11 in that order; a null fuli or
        // all-null entries give an empty list, so the strip shows nothing.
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
        // Example: number 3 with xueli X and experience Y gives "招3人   |   X   |   Y经验"; a null
        // value appears as the text "null" through string concatenation.
        holder.goverPrice.setText("招" + list.get(position).number + "人" + "   |   " + list.get(position).xueli + "   |   " + list.get(position).experience + "经验");

        holder.goverCompanyname.setText(DateUtil.stampToDate1(list.get(position).jobtime));
        holder.qiyeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The item is read from list when the row is tapped, using the position captured
                // at bind time; the literal "9" is passed through as given.
                HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "9", list.get(position).id, list.get(position).position, list.get(position).salary_low, list.get(position).salary_high, list.get(position).position, list.get(position).thumb, list.get(position).description);

            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list, possible after setDataRefresh(null), counts as zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when items shift.
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.TargetDetail_recycle)
        RecyclerView TargetDetail_recycle;

        @BindView(R.id.qiyeview)
        LinearLayout qiyeview;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields through the matching
            // InviteReAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
