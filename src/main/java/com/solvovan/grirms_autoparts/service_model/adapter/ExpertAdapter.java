/*
 * Lists expert entries, each with a title and a publish time. In flag 1 mode a row also shows its
 * review state as a coloured label. Tapping a row opens ExpertDetailActivity with the entry's data
 * id and the title id set through setId. The constructor fixes flag: 1 shows state labels, 2 hides
 * them, and any other value leaves the label as the layout or a recycled row left it.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.service_model.activity.ExpertDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.ExpertBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：显示专家人才库数据
 */
public class ExpertAdapter extends RecyclerView.Adapter<ExpertAdapter.ViewHolder> {

    private Context mContext;
    private List<ExpertBean.DataBean> list;
    /**
     * Title id sent as formid with every row's click. It stays 0 until setId is called.
     */
    private int id;
    /**
     * The constructor always overwrites this, so the -1 default is never seen.
     */
    private int flag = -1;

    public ExpertAdapter(Context mContext, int flag) {
        this.mContext = mContext;
        list = new ArrayList<>();
        this.flag = flag;
        notifyDataSetChanged();
    }

    /**
     * The click handler reads this field when tapped, so every click sends the latest value.
     */
    public void setId(int id) {
        this.id = id;
        notifyDataSetChanged();
    }

    public void setDataRefresh(List<ExpertBean.DataBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    public void setAllDataRefresh(List<ExpertBean.DataBean> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller's edits change what is shown without notifying the
     * adapter.
     */
    public List<ExpertBean.DataBean> getdata() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_expert, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        if (flag == 1) {
            // 审核状态：3未通过  2已通过  1不显示
            viewHolder.ser.setVisibility(View.VISIBLE);
            // getState must not be null, because calling equals on null throws. A state other than
            // "1", "2" or "3" leaves the label visible with the text and colour it already had.
            if (list.get(i).getState().equals("3")) {
                viewHolder.ser.setVisibility(View.VISIBLE);
                viewHolder.ser.setText("未通过");
                viewHolder.ser.setTextColor(mContext.getResources().getColor(R.color.colorF22A24));
            } else if (list.get(i).getState().equals("2")) {
                viewHolder.ser.setVisibility(View.VISIBLE);
                viewHolder.ser.setText("已通过");
                viewHolder.ser.setTextColor(mContext.getResources().getColor(R.color.color00CA8D));
            } else if (list.get(i).getState().equals("1")) {
                viewHolder.ser.setVisibility(View.GONE);
            }

        } else if (flag == 2) {
            // Flag 2 hides the label whatever the state is.
            viewHolder.ser.setVisibility(View.GONE);
        }

        viewHolder.govername.setText(list.get(i).getTitle());
        viewHolder.goverPrice.setText(list.get(i).getFabutime());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ExpertDetailActivity.class);
                // getDataid is read when the row is tapped, using the position captured at bind.
                intent.putExtra("id", list.get(i).getDataid());//专家id
                intent.putExtra("formid", id);//标题id
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.govername)
        TextView govername;
        @BindView(R.id.ser)
        TextView ser;

        @BindView(R.id.gover_price)
        TextView goverPrice;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
