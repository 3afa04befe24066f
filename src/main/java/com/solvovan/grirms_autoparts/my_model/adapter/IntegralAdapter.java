/*
 * Lists JfBean point entries in a list view. setDataRefresh swaps in the caller's list and
 * triggers a redraw. getView fills an item_resume row with the entry's msg, addtime and integral
 * fields, reusing a recycled row and its tagged ViewHolder when one is passed in.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.bean.JfBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends BaseAdapter {
    private Context mContext;
    private List<JfBean.DataBean.PointlistBean> list;
    private LayoutInflater inflater;

    public IntegralAdapter(Context mContext) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(List<JfBean.DataBean.PointlistBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list from setDataRefresh yields zero rows.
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
            // Inflated with a null parent, so layout params declared on the root of item_resume
            // are not applied to the row.
            view = inflater.inflate(R.layout.item_resume, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // The tag was set when this row was first inflated, so recycled rows skip inflating
            // and binding.
            holder = (ViewHolder) view.getTag();
        }
        final JfBean.DataBean.PointlistBean bean = list.get(i);
        holder.biaoti.setText(bean.msg);
        holder.shijian.setText(bean.addtime);
        holder.jilu.setText(bean.integral);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.biaoti)
        TextView biaoti;
        @BindView(R.id.shijian)
        TextView shijian;
        @BindView(R.id.jilu)
        TextView jilu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
