/*
 * Lists MessageBean.DataBean events in a RecyclerView, showing each title, its detailaddress after
 * a fixed label, and starttime as converted by TimeUtils.timestampToString. Data arrives through
 * setDataRefresh, which replaces the list, or setAllDataRefresh, which appends in place, and each
 * is followed by a full redraw. Tapping a row's xinxi container passes the record's appurl, thumb,
 * title and description, plus the constant "4", to HeadlineDetailActivity.Go with the adapter's
 * Context.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.policy_model.activity.TimeUtils;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageReAdapter extends RecyclerView.Adapter<MessageReAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<MessageBean.DataBean> list;

    public MessageReAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(List<MessageBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setAllDataRefresh(List<MessageBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.govername.setText(list.get(position).title);
        holder.goverPrice.setText("举办地点：" + list.get(position).detailaddress);
        // starttime is a String parsed with Integer.parseInt, so it must be decimal digits within
        // int range. "1500000000" parses, while "3000000000" or an empty value throws
        // NumberFormatException and the bind fails.
        String startTime = TimeUtils.timestampToString(Integer.parseInt(list.get(position).starttime));
        holder.goverCompanyname.setText("" + startTime);
        // The listener reads list at the captured position when the row is tapped, not at bind
        // time.
        holder.xinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "4", list.get(position).thumb, list.get(position).title, list.get(position).description);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ButterKnife.bind fills the four annotated fields from the row view by id, so the
     * item_message layout must contain all four ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.govername)
        TextView govername;
        @BindView(R.id.gover_price)
        TextView goverPrice;
        @BindView(R.id.gover_companyname)
        TextView goverCompanyname;
        @BindView(R.id.xinxi)
        LinearLayout xinxi;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
