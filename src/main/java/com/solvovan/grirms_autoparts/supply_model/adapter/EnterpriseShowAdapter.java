/*
 * Company card list: each row loads the logo with Glide and shows the company name, legal
 * representative, phone and address, and a tap opens QiYeShowWebActivity. setList replaces the
 * rows while setAllList appends a further page, and both refresh the whole list.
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

import com.bumptech.glide.Glide;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.supply_model.activity.QiYeShowWebActivity;
import com.solvovan.grirms_autoparts.supply_model.bean.EnterpriseBean;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseShowAdapter extends RecyclerView.Adapter<EnterpriseShowAdapter.ViewHolder> {


    private Context ctx;
    /**
     * Starts as an empty list so that getItemCount and setAllList work before any setList call.
     */
    private List<EnterpriseBean.DataBean> list = new ArrayList<>();
    private int flag;

    public EnterpriseShowAdapter(Context ctx) {
        this.ctx = ctx;

    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setList(List<EnterpriseBean.DataBean> list) {
        this.list = new ArrayList<>();
        // Keeps the caller's list object, so later setAllList calls append into that same list.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setAllList(List<EnterpriseBean.DataBean> list) {
        // Appends after the current rows, which needs a non-null list from any earlier setList.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.enterprise_show_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Glide loads the image asynchronously and, when a row is reused, replaces any earlier
        // load into the same ImageView.
        Glide.with(ctx).load(list.get(i).getLogo()).into(viewHolder.supply_image);

        viewHolder.name.setText(list.get(i).getCompanyname());
        // Each text carries a fixed Chinese label prefix before the value.
        viewHolder.createUserName.setText("法人代表:" + list.get(i).getLegalperson());

        viewHolder.createTime.setText("联系电话:" + list.get(i).getTelephone());

        viewHolder.address.setText("经营地址:" + list.get(i).getAddress());


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ctx, QiYeShowWebActivity.class);
                // The address opened is a fixed page with the row's userid appended as the id
                // query parameter, passed in the "url" extra. i is the position captured at bind
                // time.
                intent.putExtra("url", "https://www.autoparts.example/api/templates/shares/gongqiuchanpindetail.html?catid=43&id=" + list.get(i).getUserid());
                ctx.startActivity(intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list from setList counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the row's views so binding skips findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView createUserName;
        TextView createTime;
        ImageView supply_image;
        TextView address;

        ViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            createUserName = view.findViewById(R.id.createUserName);
            createTime = view.findViewById(R.id.createTime);
            supply_image = view.findViewById(R.id.supply_image);
            address = view.findViewById(R.id.address);


        }
    }
}
