/*
 * Rows from InviteBean data: each shows the position, a salary range split over two views, and the
 * company, description and input time. A tap opens HeadlineDetailActivity with the item's app URL,
 * the constant "6", and the thumbnail, title and description. setList replaces the whole data set
 * and refreshes.
 */
package com.solvovan.grirms_autoparts.supply_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.InviteBean;

import java.util.List;

public class InviteSeracherAdapter extends RecyclerView.Adapter<InviteSeracherAdapter.ViewHolder> {


    private Context ctx;
    /**
     * Null until setList is called; getItemCount then reports zero rows.
     */
    private List<InviteBean.DataBean> list;

    public InviteSeracherAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void setList(List<InviteBean.DataBean> list) {

        // Keeps the caller's list reference rather than a copy.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_invite, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.govername.setText(list.get(i).position);
        // The low value gets a trailing dash and the high value sits in the next view, so the pair
        // reads as a range: values 3 and 5 show as "3-" and "5".
        viewHolder.inviteK.setText(list.get(i).salary_low + "-");
        viewHolder.inviteM.setText(list.get(i).salary_high);
        viewHolder.invitePrice.setText(list.get(i).companyname);
        viewHolder.goverPrice.setText(list.get(i).description);
        viewHolder.goverCompanyname.setText(list.get(i).inputtime);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position captured at bind time.
                HeadlineDetailActivity.Go(ctx,list.get(i).appurl,"6",list.get(i).thumb,list.get(i).title,list.get(i).description);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the row's views so binding skips findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView govername;
        TextView inviteK;
        TextView inviteM;
        TextView goverPrice;
        TextView goverCompanyname;
        TextView invitePrice;

        ViewHolder(View view) {
            super(view);
            govername = view.findViewById(R.id.govername);
            inviteK = view.findViewById(R.id.invite_k);
            inviteM = view.findViewById(R.id.invite_m);
            goverPrice = view.findViewById(R.id.gover_price);
            goverCompanyname = view.findViewById(R.id.gover_companyname);
            invitePrice = view.findViewById(R.id.invite_price);

        }
    }
}
