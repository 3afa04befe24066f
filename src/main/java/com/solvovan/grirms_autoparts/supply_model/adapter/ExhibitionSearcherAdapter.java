/*
 * Exhibition search results: rows show the thumbnail, title and input time. A tap opens
 * HeadlineDetailActivity with the item's app URL, the constant "10", and the thumbnail, title and
 * description. setList replaces the data, and setAllList appends a further page.
 */
package com.solvovan.grirms_autoparts.supply_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.ExhibiBean;

import java.util.List;

public class ExhibitionSearcherAdapter extends RecyclerView.Adapter<ExhibitionSearcherAdapter.ViewHolder> {


    private Context ctx;
    /**
     * Null until setList is called; getItemCount treats that as zero rows.
     */
    private List<ExhibiBean.DataBean> list;

    public ExhibitionSearcherAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void setList(List<ExhibiBean.DataBean> list) {

        // Holds the caller's list rather than a copy, so setAllList later appends into it.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setAllList(List<ExhibiBean.DataBean> list) {
        // Requires an earlier setList call with a non-null list.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the view twice.
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_exhibi, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ImageManager.Load(list.get(i).thumb,viewHolder.img);
        viewHolder.govername.setText(list.get(i).title);
        viewHolder.goverPrice.setText(list.get(i).inputtime);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // Uses the position captured at bind time.
        HeadlineDetailActivity.Go(ctx,list.get(i).appurl,"10",list.get(i).thumb,list.get(i).title,list.get(i).description);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the row's views so binding skips findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView govername;
        TextView goverPrice;
        TextView goverCompanyname;
        ImageView img;


        ViewHolder(View view) {
            super(view);
            govername = view.findViewById(R.id.govername);
            goverPrice = view.findViewById(R.id.gover_price);
            goverCompanyname = view.findViewById(R.id.gover_companyname);
            img = view.findViewById(R.id.img);

        }
    }
}
