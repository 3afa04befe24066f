/*
 * Lists engineer entries in a RecyclerView. Each row shows the entry's title, a single position
 * text shared by all rows and set through setZhiwei, the description, and a circular thumbnail.
 * Tapping the shenbao_ln area opens HeadlineDetailActivity with the entry's link, thumbnail, title
 * and description. setDataRefresh swaps in the caller's list, while setAllDataRefresh appends to
 * the current one.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.GongchengBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：显示工程师数据
 */
public class GongchengAdapter extends RecyclerView.Adapter<GongchengAdapter.ViewHolder> {

    private Context mContext;
    private List<GongchengBean.DataBean> list;
    private Map<Integer, Boolean> map = new HashMap<>();
    private String zhiwei;
    private LayoutInflater inflater;

    public GongchengAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * One text is shared by every row; the notify rebinds all rows so each shows the new value.
     */
    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself. Null makes getItemCount return 0, but a later
     * setAllDataRefresh would then throw.
     */
    public void setDataRefresh(List<GongchengBean.DataBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    public void setAllDataRefresh(List<GongchengBean.DataBean> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the layout params on item_zhuanjia's root are dropped
        // and the layout manager supplies its own defaults.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zhuanjia, null);
        return new ViewHolder(view);
    }


    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Looked up once here for the texts and image. The click handler instead rereads the list
        // at the captured position when tapped.
        final GongchengBean.DataBean dataBean = list.get(position);
        holder.gongname.setText(dataBean.title);
        holder.jzhiwei.setText(zhiwei);
        holder.gjianjie.setText(list.get(position).description);
        ImageManager.Load(dataBean.thumb, holder.jimg);
        //点击查看详情
        holder.shenbaoLn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "7", list.get(position).thumb, list.get(position).title, list.get(position).description);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Null-safe because setDataRefresh may store null.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jimg)
        CircleImageView jimg;
        @BindView(R.id.gongname)
        TextView gongname;
        @BindView(R.id.jzhiwei)
        TextView jzhiwei;
        @BindView(R.id.gjianjie)
        TextView gjianjie;
        @BindView(R.id.shenbao_ln)
        LinearLayout shenbaoLn;

        /**
         * ButterKnife.bind fills the annotated fields and fails at once if any id is missing from
         * item_zhuanjia.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
