package com.solvovan.grirms_autoparts.policy_model.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.activity.HomeDeatailActivity;
import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;

import java.util.List;

/**
 * News rows (thumb, title, source, date): PolicyListAdapter's rows plus source and thumb. A tap
 * opens HomeDeatailActivity with the article's url, title, image and description (content).
 */
public class ZhengjieAdapter extends PolicyListAdapter {

    public ZhengjieAdapter(Context context) {
        super(context, R.layout.item_zhengjie, HomeDeatailActivity.class);
    }

    /**
     * Appends a page to the rows shown.
     */
    public void addList(List<HomeListBean.DataBean> data) {
        setAllList(data);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeListBean.DataBean bean = list.get(position);
        holder.tv_source.setText(bean.getCopyfrom());
        ImageManager.Load(bean.getThumb(), holder.iv_image);
    }
}
