/*
 * Shows ShoukuanlistBean entries as rows of a list view. setDataRefresh swaps in the caller's list
 * and asks the view to redraw. getView inflates an item_daowei row only when no recycled row is
 * passed in, and keeps its ViewHolder in the row's tag. It then copies five text values of the
 * entry at that position into the holder's views.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.bean.ProjectShenBaoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付记录
 */
public class DaoweiAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty and is replaced, not copied, by setDataRefresh, so it is the caller's own list
     * object from then on.
     */
    private List<ProjectShenBaoBean.DataBean.ShoukuanlistBean> list;
    private LayoutInflater inflater;

    public DaoweiAdapter(Context mContext) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(List<ProjectShenBaoBean.DataBean.ShoukuanlistBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list handed to setDataRefresh counts as zero rows instead of failing here.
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
        // A null view means there is no recycled row. Otherwise the tag set below already holds
        // the matching holder, so the inflate and id lookups are skipped.
        if (null == view) {
            view = inflater.inflate(R.layout.item_daowei, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ProjectShenBaoBean.DataBean.ShoukuanlistBean bean = list.get(i);
        holder.daoweitime.setText(bean.getDatetime());
        holder.daoweifenlei.setText(bean.getZijintypename());
        holder.daoweikuanxiang.setText(bean.getDaokuan());
        holder.daoweishoukuan.setText(bean.getDaokuantime());
        // remark is an EditText, so any text typed into it is overwritten with the entry's remark
        // whenever the row is rebound.
        holder.remark.setText(bean.getRemark());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.daoweitime)
        TextView daoweitime;
        @BindView(R.id.daoweifenlei)
        TextView daoweifenlei;
        @BindView(R.id.daoweikuanxiang)
        TextView daoweikuanxiang;
        @BindView(R.id.daoweishoukuan)
        TextView daoweishoukuan;
        @BindView(R.id.remark)
        EditText remark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
