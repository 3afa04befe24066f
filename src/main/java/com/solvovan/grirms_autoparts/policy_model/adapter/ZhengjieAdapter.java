package com.solvovan.grirms_autoparts.policy_model.adapter;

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
import com.solvovan.grirms_autoparts.home_model.activity.HomeDeatailActivity;
import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.policy_model.activity.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * News rows (thumb, title, source, date). A tap opens HomeDeatailActivity with the article's url,
 * title, image and description (content).
 */
public class ZhengjieAdapter extends RecyclerView.Adapter<ZhengjieAdapter.ViewHolder> {

    private Context mContext;
    private List<HomeListBean.DataBean> list;

    public ZhengjieAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the given list itself; null shows no rows.
     */
    public void setList(List<HomeListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the rows shown.
     */
    public void addList(List<HomeListBean.DataBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zhengjie, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeListBean.DataBean bean = list.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_source.setText(bean.getCopyfrom());
        holder.tv_time.setText(TimeUtils.timestampToString(Integer.parseInt(bean.getInputtime())));
        ImageManager.Load(bean.getThumb(), holder.iv_image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomeDeatailActivity.class);
                intent.putExtra("url", bean.getUrl());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("image", bean.getThumb());
                intent.putExtra("content", bean.getDescription());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_title;
        TextView tv_source;
        TextView tv_time;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_source = itemView.findViewById(R.id.tv_source);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
