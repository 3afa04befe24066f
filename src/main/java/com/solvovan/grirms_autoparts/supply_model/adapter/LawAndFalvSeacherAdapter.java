/*
 * Shows FalvBean rows in item_law, with title, modename, company name and thumbnail, and opens
 * HeadlineDetailActivity when a row is tapped. The list starts as null and shows zero rows until
 * setList is called. setList keeps the caller's list itself and redraws every row.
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
import com.solvovan.grirms_autoparts.service_model.bean.FalvBean;

import java.util.List;

/**
 * Search results of intermediary (catid 24) and business (25) services: LawAdapter's rows in a
 * RecyclerView. A tap opens the detail page of the row's service, type "2" or "5" as LawAdapter.
 */
public class LawAndFalvSeacherAdapter extends RecyclerView.Adapter<LawAndFalvSeacherAdapter.ViewHolder> {

    private Context ctx;
    /**
     * Null until setList is called. getItemCount counts null as zero rows, so no bind reads it
     * before then.
     */
    private List<FalvBean.DataBean> list;

    public LawAndFalvSeacherAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void setList(List<FalvBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_law, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The bean is captured as final, so a click opens the bean bound here rather than reading
        // the list again at a position that may have shifted.
        final FalvBean.DataBean bean = list.get(i);
        viewHolder.servicename.setText(bean.title);
        viewHolder.lawPrice.setText(bean.modename);
        viewHolder.lawCompanyname.setText(bean.companyname);
        ImageManager.Load(bean.thumb, viewHolder.lawImg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A catid of "25" gives type "5", and any other catid, null included, gives "2".
                // Because equals is called on the literal, a null catid does not throw.
                HeadlineDetailActivity.Go(ctx, bean.appurl, "25".equals(bean.catid) ? "5" : "2",
                        bean.thumb, bean.title, bean.description);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView lawImg;
        TextView servicename;
        TextView lawPrice;
        TextView lawCompanyname;

        /**
         * Plain findViewById lookups: an id missing from the layout leaves its field null instead
         * of throwing at creation.
         */
        ViewHolder(View view) {
            super(view);
            lawImg = view.findViewById(R.id.law_img);
            servicename = view.findViewById(R.id.servicename);
            lawPrice = view.findViewById(R.id.law_price);
            lawCompanyname = view.findViewById(R.id.law_companyname);
        }
    }
}
