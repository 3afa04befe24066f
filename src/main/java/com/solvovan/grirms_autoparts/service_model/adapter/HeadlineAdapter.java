/*
 * Shows HeadlineBean.DataBean items in a list widget, each row with a title, a source, an input
 * time and a thumbnail loaded by ImageManager, and opens HeadlineDetailActivity for a tapped row.
 * setDataRefresh replaces the held list and setAllDataRefresh appends to it, so a replace can be
 * followed by any number of appends. getdata exposes the held list.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.HeadlineBean;

import java.util.ArrayList;
import java.util.List;

public class HeadlineAdapter extends BaseAdapter {

    private List<HeadlineBean.DataBean> list;
    private LayoutInflater inflater;
    private Context mContext;

    public HeadlineAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the caller's list object, so later appends by setAllDataRefresh write into that same
     * object.
     */
    public void setDataRefresh(List<HeadlineBean.DataBean> mListBean) {
        this.list = mListBean;
        notifyDataSetChanged();
    }


    public void setAllDataRefresh(List<HeadlineBean.DataBean> mListBean) {
        // Appends into whatever list is held, either the constructor's empty ArrayList or the one
        // last given to setDataRefresh. For example, with 10 items held and 10 more passed in,
        // getCount becomes 20 and every row redraws. A null held list or a null argument throws
        // NullPointerException.
        this.list.addAll(mListBean);
        notifyDataSetChanged();

    }

    public List<HeadlineBean.DataBean> getdata() {
        // Returns the held list itself, not a copy, so changes made through it alter what rows
        // show on the next redraw.
        return list;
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_headline, parent, false);
            holder = new ViewHolder(convertView);
            // The holder is kept as the view's tag, so a recycled convertView skips the id
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.govername.setText(list.get(position).title);
        holder.goverPrice.setText(list.get(position).copyfrom);
        // inputtime is shown exactly as stored, without the date conversion GovernmentAdapter
        // applies.
        holder.goverCompanyname.setText(list.get(position).inputtime);
        ImageManager.Load(list.get(position).thumb, holder.exhiimg);
        // The listener re-reads the list at tap time using the captured position and passes the
        // literal "1" to HeadlineDetailActivity.Go.
        holder.headrootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "1", list.get(position).thumb, list.get(position).title, list.get(position).description);
            }
        });

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.govername)
        TextView govername;
        @BindView(R.id.headrootview)
        RelativeLayout headrootview;
        @BindView(R.id.exhiimg)
        ImageView exhiimg;
        @BindView(R.id.gover_price)
        TextView goverPrice;
        @BindView(R.id.gover_companyname)
        TextView goverCompanyname;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
