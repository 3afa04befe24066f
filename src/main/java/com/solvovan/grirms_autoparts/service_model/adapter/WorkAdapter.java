/*
 * Shows WorkBean records, one item_work row each, filling five TextViews and putting a fixed label
 * in front of each value. setDataRefresh swaps in a new list and redraws. getView reuses
 * convertView and keeps the Butter Knife-bound ViewHolder in its tag, so the views of a row are
 * looked up only when it is first inflated.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.service_model.bean.WorkBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<WorkBean> list;
    private Map<Integer,Boolean> map = new HashMap<>();

    public WorkAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Holds the caller's list by reference; with null, getCount returns 0 and the list shows
     * nothing.
     */
    public void setDataRefresh(List<WorkBean> work){
        list = work;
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
        // The position doubles as the id, so ids follow list order rather than record identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the row take layout params from the list
            // without being added to it here.
            convertView = inflater.inflate(R.layout.item_work, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        WorkBean work = list.get(position);
        holder.gongsi.setText("公司名称："+work.gongsimingc);
        // The start and end values are joined by a hyphen after the label, so values A and B show
        // as the label followed by "A-B".
        holder.shijian.setText("工作时间："+list.get(position).gongzuokaishi+"-"+list.get(position).gongzuojieshu);
        holder.zhiwei.setText("职位名称："+list.get(position).zhiweimingcheng);
        holder.xinzi.setText("薪资："+list.get(position).xinzi);
        holder.content.setText("工作内容："+list.get(position).gonguzoneirong);


        return convertView;
    }

    /**
     * The constructor has Butter Knife fill the annotated fields through
     * WorkAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {

        @BindView(R.id.gongsi)
        TextView gongsi;
        @BindView(R.id.shijian)
        TextView shijian;
        @BindView(R.id.zhiwei)
        TextView zhiwei;
        @BindView(R.id.xinzi)
        TextView xinzi;
        @BindView(R.id.content)
        TextView content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
