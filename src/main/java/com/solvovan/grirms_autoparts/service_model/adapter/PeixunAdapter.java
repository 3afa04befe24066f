/*
 * Lists PeixunBean entries in a ListView adapter. Each row shows the title, the input time and the
 * userroled value, and a tap opens HeadlineDetailActivity with the fixed code "6". New data comes
 * in through setDataRefresh, which replaces the list and redraws, and rows are recycled with a
 * ViewHolder kept in the view's tag.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.PeixunBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeixunAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PeixunBean.DataBean> list;
    private Context mContext;
    private Map<Integer, Boolean> map = new HashMap<>();

    public PeixunAdapter(Context mContext) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(List<PeixunBean.DataBean> data) {
        // Stores the given list itself; a null list makes getCount return 0 and getItem return
        // null.
        this.list = data;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Inflating with the parent and false applies the root's layout attributes without
            // attaching the row, because the ListView attaches it itself.
            convertView = inflater.inflate(R.layout.item_peixun, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PeixunBean.DataBean peixun = list.get(position);
        holder.shenbaoname.setText(list.get(position).title);
        holder.shenbaotime.setText(list.get(position).inputtime);
        // Here the shenbaodanwei view shows userroled, while PeixunReAdapter fills the same
        // layout's view with username.
        holder.shenbaodanwei.setText(list.get(position).userroled);

        // The listener is replaced on every bind, so a recycled row opens the entry at its current
        // position.
        holder.shenbao_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "6", list.get(position).thumb, list.get(position).title, list.get(position).description);
            }
        });

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.shenbaoname)
        TextView shenbaoname;
        @BindView(R.id.shenbaodanwei)
        TextView shenbaodanwei;
        @BindView(R.id.shenbaotime)
        TextView shenbaotime;
        @BindView(R.id.shenbao_ln)
        LinearLayout shenbao_ln;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
