/*
 * Lists ManageBean entries in a list view and opens HeadlineDetailActivity for an entry when its
 * row is tapped. setDataRefresh replaces the held list, while setAllDataRefresh appends to it;
 * both trigger a redraw. getView builds each item_management row showing the position, a
 * head-count and salary line, and the input time.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.bean.ManageBean;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ManagementAdapter extends BaseAdapter {
    private Context mContext;
    private List<ManageBean.DataBean> list;
    private LayoutInflater inflater;

    public ManagementAdapter(Context mContext) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(List<ManageBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setAllDataRefresh(List<ManageBean.DataBean> list) {
        // Appends to the current list object, which may be the one a caller passed to
        // setDataRefresh, so that caller's list grows too.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list != null ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (null == view) {
            view = inflater.inflate(R.layout.item_management, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ManageBean.DataBean daoweiBean = list.get(i);
        holder.daoweitime.setText(daoweiBean.position);
        // For example, number 3, salary_low 5000 and salary_high 8000 give "3人|    5000-8000元/月".
        holder.managetiaojian.setText(daoweiBean.number + "人" + "|" + "    " + daoweiBean.salary_low + "-" + daoweiBean.salary_high + "元/月");
        // Only when both bounds are empty strings is the range replaced by the fixed text after
        // the head count. Both salary fields must be non-null for equals.
        if (daoweiBean.salary_high.equals("") && daoweiBean.salary_low.equals("")) {
            holder.managetiaojian.setText(daoweiBean.number + "人" + "|" + "    薪资面议");
        }
        // Forces the time view visible whatever its initial state in item_management.
        holder.manageshijian.setVisibility(View.VISIBLE);
        holder.manageshijian.setText(daoweiBean.inputtime);
        // A new listener replaces the old one on each bind, so a recycled row opens the entry now
        // at its position.
        holder.toolmanage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // appurl comes from the bean captured at bind time, while thumb, title and
                // description are read from the current list when the row is tapped.
                HeadlineDetailActivity.Go(mContext, daoweiBean.appurl, "8", list.get(i).thumb, list.get(i).title, list.get(i).description);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.daoweitime)
        TextView daoweitime;
        @BindView(R.id.managetiaojian)
        TextView managetiaojian;
        @BindView(R.id.manageshijian)
        TextView manageshijian;
        @BindView(R.id.toolmanage)
        RelativeLayout toolmanage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
