/*
 * Shows one item_noticeall row per SkillBean.DataBean with its thumb image, title, company name
 * and a price label, and opens HeadlineDetailActivity with the item's link when the row is tapped.
 * Data is replaced by setDataRefresh or appended by setAllDataRefresh, each redrawing all rows, as
 * in InviteReAdapter.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.SkillBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeallReAdapter extends RecyclerView.Adapter<NoticeallReAdapter.ViewHolder> {
    /**
     * Starts empty; setDataRefresh keeps the caller's list by reference, so setAllDataRefresh then
     * adds into that caller-owned list.
     */
    private List<SkillBean.DataBean> list;//定义一个公用的集合
    private LayoutInflater inflater;

    private Context mContext;

    public NoticeallReAdapter(Context mContext) {

        this.mContext = mContext;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    //用来在获取数据后更新数据用的方法
    public void setDataRefresh(List<SkillBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public void setAllDataRefresh(List<SkillBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_noticeall, parent, false);
        ViewHolder holder = new ViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ImageManager.Load(list.get(position).thumb, holder.noticeImg);
        holder.noticeTitle.setText(list.get(position).title);
        holder.noticeCreattime.setText(list.get(position).companyname);

        // Visibility is reset on every bind, since a recycled row keeps whatever state it had
        // before.
        holder.shoufei.setVisibility(View.VISIBLE);

        // Only a price of exactly 0 selects the second label; any other value, negative included,
        // selects the first.
        if (list.get(position).price != 0) {
            holder.shoufei.setText("收费");
        } else {
            holder.shoufei.setText("免费");

        }


        holder.noticeRootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Log.e("url", list.get(position).appurl);

                // The item is read from list at tap time with the position captured when bound;
                // "6" is passed through unchanged.
                HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "6", list.get(position).thumb, list.get(position).title, list.get(position).description);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and change when items shift.
        return position;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notice_img)
        ImageView noticeImg;
        @BindView(R.id.notice_title)
        TextView noticeTitle;
        @BindView(R.id.notice_creattime)
        TextView noticeCreattime;

        @BindView(R.id.shoufei)
        TextView shoufei;

        @BindView(R.id.notice_rootview)
        LinearLayout noticeRootview;


        ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields through NoticeallReAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
