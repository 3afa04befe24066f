/*
 * Lists exhibition items in a RecyclerView. Each row shows a thumbnail, a title, a start time
 * turned from a numeric string into text, and a hall name. Tapping the row opens
 * HeadlineDetailActivity with the item's link, thumbnail, title and description. setDataRefresh
 * swaps in the caller's list, while setAllDataRefresh appends to whichever list is current.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.policy_model.activity.TimeUtils;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.ExhibiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：显示展馆数据
 */
public class ExhibitionAdapter extends RecyclerView.Adapter<ExhibitionAdapter.ViewHolder> {

    private Context mContext;
    private List<ExhibiBean.DataBean> list;

    public ExhibitionAdapter(Context mContext) {
        this.mContext = mContext;
        // Starting with an empty list makes getItemCount return 0 and lets setAllDataRefresh
        // append before any setDataRefresh call.
        list = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setDataRefresh(List<ExhibiBean.DataBean> data) {
        // Keeps the given list object itself. Null empties the view, but a later setAllDataRefresh
        // would then throw NullPointerException.
        list = data;
        notifyDataSetChanged();
    }

    public void setAllDataRefresh(List<ExhibiBean.DataBean> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passes the parent with attachToRoot false, so the row's layout params are made for the
        // RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exhibi, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        ImageManager.Load(list.get(i).thumb, viewHolder.img);
        viewHolder.govername.setText(list.get(i).title);
        // starttime must be a decimal integer string within int range. A null, empty, non-numeric
        // or too large value throws NumberFormatException during binding. For example "123456"
        // parses to 123456 and is then handed to TimeUtils for formatting.
        String time = TimeUtils.timestampToString(Integer.valueOf(Integer.parseInt(list.get(i).starttime)));
        viewHolder.goverPrice.setText(time);
        viewHolder.goverCompanyname.setText(list.get(i).zhanguan);
        viewHolder.hangyeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list when tapped, using the index captured at bind time, so it opens
                // whatever item sits at that index at that moment.
                HeadlineDetailActivity.Go(mContext, list.get(i).appurl, "10", list.get(i).thumb, list.get(i).title, list.get(i).description);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe because setDataRefresh may store null.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class and fails at once
     * if an id is missing from item_exhibi.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.hangyeview)
        LinearLayout hangyeview;
        @BindView(R.id.govername)
        TextView govername;
        @BindView(R.id.gover_price)
        TextView goverPrice;
        @BindView(R.id.gover_companyname)
        TextView goverCompanyname;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
