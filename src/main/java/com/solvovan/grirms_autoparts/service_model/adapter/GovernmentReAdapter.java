/*
 * Shows a list of ZQbean.DataBean records in a RecyclerView and opens GoverDetailActivity with the
 * fields of the record that was tapped. Callers fill it through setDataRefresh, which replaces the
 * backing list, or setAllDataRefresh, which appends to it. Both methods redraw every row. Each
 * bound row shows the title, the replying department after a fixed label, and datetime as
 * formatted by DateUtil.stampToDate. Each row's toolview container carries the tap handler.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.weight.DateUtil;
import com.solvovan.grirms_autoparts.service_model.activity.GoverDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.ZQbean;

import java.util.ArrayList;
import java.util.List;

public class GovernmentReAdapter extends RecyclerView.Adapter<GovernmentReAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Starts as an empty ArrayList. After setDataRefresh it is the caller's own list object, so
     * later appends also change the caller's list.
     */
    private List<ZQbean.DataBean> list;

    public GovernmentReAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(List<ZQbean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so it needs a non-null list, either the one from the constructor or the
     * last one passed to setDataRefresh. If a null list was set, this call throws, while
     * getItemCount still reports 0.
     */
    public void setAllDataRefresh(List<ZQbean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gover, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.govername.setText(list.get(position).title);
        holder.goverPrice.setText("回复单位："+ list.get(position).shenhebumen);
        holder.goverCompanyname.setText(DateUtil.stampToDate(list.get(position).datetime));
        // The listener captures position at bind time but reads list only when tapped, so it sends
        // whatever record sits at that index at the moment of the tap.
        holder.toolview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field goes as an extra under its own field name, and the detail screen must
                // read it back with the same key.
                Intent intent = new Intent(mContext, GoverDetailActivity.class);
                intent.putExtra("title",list.get(position).title);
                intent.putExtra("datetime",list.get(position).datetime);
                intent.putExtra("suqiuinfo",list.get(position).suqiuinfo);
                intent.putExtra("shenhebumen",list.get(position).shenhebumen);
                intent.putExtra("shenhetime",list.get(position).shenhetime);
                intent.putExtra("replycontent",list.get(position).replycontent);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView govername;
        TextView goverPrice;
        TextView goverCompanyname;
        LinearLayout toolview;
        ViewHolder(View view) {
            super(view);
            govername = (TextView) view.findViewById(R.id.govername);
            goverPrice = (TextView) view.findViewById(R.id.gover_price);
            goverCompanyname = (TextView) view.findViewById(R.id.gover_companyname);
            toolview = (LinearLayout) view.findViewById(R.id.toolview);

        }
    }
}
