/*
 * Lists message entries in a ListView adapter, showing each entry's title, venue and input time,
 * and opens HeadlineDetailActivity for an entry when its row is tapped. Data arrives through
 * setDataRefresh, which replaces the backing list and triggers a redraw. Rows are recycled through
 * a ViewHolder stored as the row view's tag.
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
import com.solvovan.grirms_autoparts.service_model.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MessageBean.DataBean> list;
    private Context mContext;

    public MessageAdapter(Context mContext) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(List<MessageBean.DataBean> data) {
        // The given list is stored as is rather than copied. A null list is tolerated: getCount
        // then reports 0 and getItem returns null.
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
        // A new row is inflated and its holder created only when no view is recycled; otherwise
        // the holder saved in the tag is reused.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_message, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.govername.setText(list.get(position).title);
        // The venue is prefixed with a fixed Chinese label, and inputtime is turned into text by
        // concatenating it with an empty string.
        holder.goverPrice.setText("举办地点：" + list.get(position).detailaddress);
        holder.goverCompanyname.setText("" + list.get(position).inputtime);
        // The listener is replaced on every bind, so a recycled row opens the entry now at this
        // position; the detail screen gets that entry's url, thumbnail, title and description with
        // the fixed code "4".
        holder.xinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "4", list.get(position).thumb, list.get(position).title, list.get(position).description);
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
        @BindView(R.id.xinxi)
        LinearLayout xinxi;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
