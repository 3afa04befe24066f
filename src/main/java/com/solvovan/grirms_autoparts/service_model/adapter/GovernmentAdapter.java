/*
 * Backs a BaseAdapter list widget with ZQbean.DataBean records. Each row shows a title, a labelled
 * reply department and a formatted datetime, and tapping the row opens GoverDetailActivity with
 * the record's fields. setDataRefresh replaces the list and notifies the widget. getView then
 * fills rows, reusing recycled row views through a ViewHolder kept in the view's tag.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.common.weight.DateUtil;
import com.solvovan.grirms_autoparts.service_model.activity.GoverDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.ZQbean;

import java.util.ArrayList;
import java.util.List;

public class GovernmentAdapter extends BaseAdapter {

    private List<ZQbean.DataBean> list;
    private LayoutInflater inflater;
    private Context mContext;

    public GovernmentAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the given list reference itself; null is accepted and shows no rows through getCount.
     */
    public void setDataRefresh(List<ZQbean.DataBean> mListBean) {
        this.list = mListBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list is held; an out-of-range position still throws from List.get.
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false applies the parent's layout params
            // without adding the view, since the list widget adds it itself.
            convertView = inflater.inflate(R.layout.item_gover, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets a recycled convertView skip the id lookups in the
            // else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.govername.setText(list.get(position).title);
        holder.goverPrice.setText("回复单位：" + list.get(position).shenhebumen);
        // The raw datetime is converted for display by DateUtil.stampToDate, but the intent below
        // carries the raw value.
        holder.goverCompanyname.setText(DateUtil.stampToDate(list.get(position).datetime));
        // A fresh listener is set on every call and replaces the one left from the row's previous
        // position, so a recycled row opens the record it now shows.
        holder.toolview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, GoverDetailActivity.class);
                intent.putExtra("title", list.get(position).title);
                intent.putExtra("datetime", list.get(position).datetime);
                intent.putExtra("suqiuinfo", list.get(position).suqiuinfo);
                intent.putExtra("shenhebumen", list.get(position).shenhebumen);
                intent.putExtra("shenhetime", list.get(position).shenhetime);
                intent.putExtra("replycontent", list.get(position).replycontent);

                mContext.startActivity(intent);

            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.govername)
        TextView govername;
        @BindView(R.id.gover_price)
        TextView goverPrice;
        @BindView(R.id.gover_companyname)
        TextView goverCompanyname;
        @BindView(R.id.toolview)
        LinearLayout toolview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
