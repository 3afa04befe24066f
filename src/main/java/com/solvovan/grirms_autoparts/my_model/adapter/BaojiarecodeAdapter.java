/*
 * Feeds a ListView with ManagementBean rows showing ManagementName, tiaojian and shijian; tapping
 * any row opens BaojiaCaseDetailActivity with no extras. setDataRefresh is the only way to set
 * rows, and getView recycles row views through a ButterKnife-filled ViewHolder kept in each view's
 * tag.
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
import com.solvovan.grirms_autoparts.my_model.activity.BaojiaCaseDetailActivity;
import com.solvovan.grirms_autoparts.my_model.bean.ManagementBean;

import java.util.ArrayList;
import java.util.List;

public class BaojiarecodeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ManagementBean> list;
    private Context mContext;


    public BaojiarecodeAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<ManagementBean>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the given reference; null makes getCount return 0.
     */
    public void setDataRefresh(List<ManagementBean> taskBeans) {
        this.list = taskBeans;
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
            // Inflated with a null root, so layout_ attributes on the item layout's root view are
            // not applied.
            convertView = inflater.inflate(R.layout.item_baojiarecode, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagementBean model = list.get(position);
        holder.daoweitime.setText(model.ManagementName);
        holder.managetiaojian.setText(model.tiaojian);
        holder.manageshijian.setText(model.shijian);

        holder.baojialn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are added, so every row opens the same screen in the same way.
                mContext.startActivity(new Intent(mContext,BaojiaCaseDetailActivity.class));
            }
        });


        return convertView;
    }

    /**
     * Package-private fields let the binding class in the same package assign them during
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
