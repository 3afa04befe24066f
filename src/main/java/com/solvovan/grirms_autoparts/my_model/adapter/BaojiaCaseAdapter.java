/*
 * Feeds a ListView with BmBean.DataBean rows showing title, username and datetime; tapping a row
 * opens BaoJiaChuDetailActivity with its dataid. The list is replaced by setDataRefresh or
 * extended by setAllDataRefresh, and getView recycles rows through a ButterKnife-filled ViewHolder
 * stored in the view's tag.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.solvovan.grirms_autoparts.my_model.activity.setting.BaoJiaChuDetailActivity;
import com.solvovan.grirms_autoparts.my_model.bean.BmBean;

import java.util.ArrayList;
import java.util.List;

public class BaojiaCaseAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<BmBean.DataBean> list;
    private Context mContext;


    public BaojiaCaseAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<BmBean.DataBean>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the caller's list itself; null gives an empty list view.
     */
    public void setDataRefresh(List<BmBean.DataBean> taskBeans) {
        this.list = taskBeans;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null current list and adds to it in place, which after setDataRefresh is the
     * caller's list.
     */
    public void setAllDataRefresh(List<BmBean.DataBean> taskBeans) {
        this.list.addAll(taskBeans);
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_baojiacase, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Row text comes from the bean looked up here, while the click below reads the list again
        // at click time, so it sees whatever the list holds at that position then.
        BmBean.DataBean model = list.get(position);
        holder.daoweitime.setText(model.title);
        holder.managetiaojian.setText(model.username);
        holder.manageshijian.setText(model.datetime);

        // A new listener per bind keeps the position in step with the row the recycled view now
        // shows.
        holder.baojialn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,BaoJiaChuDetailActivity.class);
                intent.putExtra("dataid",list.get(position).dataid);
                mContext.startActivity(intent);
            }
        });



        return convertView;
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them during
     * ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.daoweitime)
        TextView daoweitime;
        @BindView(R.id.managetiaojian)
        TextView managetiaojian;
        @BindView(R.id.manageshijian)
        TextView manageshijian;
        @BindView(R.id.toolbaojia)
        ImageView toolbaojia;
        @BindView(R.id.baojialn)
        RelativeLayout baojialn;
        @BindView(R.id.status)
        TextView status;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
