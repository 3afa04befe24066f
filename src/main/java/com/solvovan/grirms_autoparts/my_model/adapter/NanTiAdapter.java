/*
 * Shows NanTiDataBean.DataBean records in a RecyclerView, one item_expert row each, with title,
 * fabutime and a state label. The owner replaces the rows with setDataRefresh, appends a page with
 * setAllDataRefresh and sets formid with setformid, and each of these calls redraws every row.
 * Tapping a row starts NanTiDetailActivity with that row's dataid and the current formid as
 * extras.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.activity.NanTiDetailActivity;
import com.solvovan.grirms_autoparts.my_model.bean.NanTiDataBean;

import java.util.ArrayList;
import java.util.List;

public class NanTiAdapter extends RecyclerView.Adapter<NanTiAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty. After setDataRefresh it is the caller's own list object, so setAllDataRefresh
     * then adds into that same list.
     */
    private List<NanTiDataBean.DataBean> list;
    /**
     * Read only when a row is tapped, so a value set after the rows were bound still goes into the
     * intent.
     */
    private String formid;

    public NanTiAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setDataRefresh(List<NanTiDataBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setAllDataRefresh(List<NanTiDataBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public void setformid(String formid) {
        this.formid = formid;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        // Returns the default type for every position, so all rows share one holder type.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_expert, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // State "3" shows the label "未通过" in colorF22A24, "2" shows "已通过" in color00CA8D, and "1"
        // hides it with GONE so it takes no space.
        if (list.get(position).getState().equals("3")){
            holder.ser.setVisibility(View.VISIBLE);
            holder.ser.setText("未通过");
            holder.ser.setTextColor(mContext.getResources().getColor(R.color.colorF22A24));
        }else if(list.get(position).getState().equals("2")){
            holder.ser.setVisibility(View.VISIBLE);
            holder.ser.setText("已通过");
            holder.ser.setTextColor(mContext.getResources().getColor(R.color.color00CA8D));
        }else if (list.get(position).getState().equals("1")){
            holder.ser.setVisibility(View.GONE);

        }
        holder.govername.setText(list.get(position).getTitle());
        holder.goverPrice.setText(list.get(position).getFabutime());
        // The listener keeps the position from this bind and looks up the dataid in the list only
        // when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, NanTiDetailActivity.class);
                intent.putExtra("id",list.get(position).getDataid());
                intent.putExtra("formid",formid);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.govername)
        TextView govername;
        @BindView(R.id.gover_price)
        TextView goverPrice;
        @BindView(R.id.ser)
        TextView ser;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
