/*
 * Shows one page of goods as RecyclerView rows and opens SupplyDetailActivity when a row is
 * tapped. The host sets flag, then feeds pages: setList replaces the rows and setAllList appends
 * the next page, and each calls notifyDataSetChanged. onBindViewHolder fills the image, title,
 * company, time and, for flag 1 only, the price. The tap listener builds the detail intent from
 * the bound bean.
 */
package com.solvovan.grirms_autoparts.supply_model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.weight.DateUtil;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplyDetailActivity;
import com.solvovan.grirms_autoparts.supply_model.bean.SupplyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods rows (flag 1 product sales, 2 purchase requests). Tapping a row opens SupplyDetailActivity
 * with the goods page; a purchase request has no goods to buy, so it passes goodid "false".
 */
public class ProjectAndChanAdapter extends RecyclerView.Adapter<ProjectAndChanAdapter.ViewHolder> {

    private Context ctx;
    /**
     * Starts as an empty list, so setAllList works before any setList; after setList it is the
     * caller's own list object, and setAllList appends into that object.
     */
    private List<SupplyListBean.DataBean> list = new ArrayList<>();
    private int flag;

    public ProjectAndChanAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Read at bind time for price visibility and again at tap time for the goodid extra, so set it
     * before rows appear; rows already bound keep their price visibility until they are rebound.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setList(List<SupplyListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setAllList(List<SupplyListBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_project_chan, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final SupplyListBean.DataBean bean = list.get(i);
        ImageManager.Load(bean.getThumb(), viewHolder.image);
        viewHolder.title.setText(bean.getTitle());
        viewHolder.companyname.setText(bean.getCompanyname());
        viewHolder.time.setText(DateUtil.stampToDate1(bean.getInputtime()));
        // Both branches set visibility because holders are reused, so a recycled row never keeps a
        // price from an earlier flag-1 bind; price "12" with unit "kg" shows as "¥12/kg".
        if (flag == 1) {
            viewHolder.price.setVisibility(View.VISIBLE);
            viewHolder.price.setText("¥" + bean.getPrice() + "/" + bean.getUnit());
        } else {
            viewHolder.price.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, SupplyDetailActivity.class);
                intent.putExtra("url", bean.getUrl());
                // flag is read when the row is tapped, not when it was bound.
                intent.putExtra("goodid", flag == 2 ? "false" : bean.getId());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("image", bean.getThumb());
                intent.putExtra("content", bean.getDescription());
                ctx.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list and a null list both give no rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView companyname;
        TextView time;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.supply_image);
            title = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            companyname = view.findViewById(R.id.companyname);
            time = view.findViewById(R.id.createTime);
        }
    }
}
