/*
 * Lists XueBean records in item_xue rows, putting xuexiaomingcheng in shenbaoname, the start and
 * end times joined by a hyphen in shenbaotime, and xueli and zhuanyemingcheng in the two
 * shenbaodanwei views. setDataRefresh replaces the list and redraws. getView recycles convertView
 * and keeps a Butter Knife-bound ViewHolder in its tag.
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
import com.solvovan.grirms_autoparts.service_model.bean.XueBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XueAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<XueBean> list;
    private Map<Integer,Boolean> map = new HashMap<>();

    public XueAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list as given; null makes getCount return 0.
     */
    public void setDataRefresh(List<XueBean> school){
        list = school;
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
        // Ids are positions, so they change when records are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false so the list, not this call, adds the row to parent.
            convertView = inflater.inflate(R.layout.item_xue, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        XueBean school = list.get(position);
        holder.shenbaoname.setText(school.xuexiaomingcheng);
        // For kaishishijian A and jieshushijian B, the row shows "A-B".
        holder.shenbaotime.setText(list.get(position).kaishishijian+"-"+list.get(position).jieshushijian);
        // Visibility is set on every bind, so a recycled row shows shenbaodanwei whatever state
        // the layout or an earlier bind left it in.
        holder.shenbaodanwei.setVisibility(View.VISIBLE);
        holder.shenbaodanwei.setText(list.get(position).xueli);
        holder.shenbaodanwei2.setText(list.get(position).zhuanyemingcheng);
        return convertView;
    }

    /**
     * Static, so the holder keeps no reference to the adapter; Butter Knife fills its fields
     * through XueAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {

        @BindView(R.id.shenbao_ln)
        LinearLayout shenbao_ln;
        @BindView(R.id.shenbaoname)
        TextView shenbaoname;
        @BindView(R.id.shenbaodanwei)
        TextView shenbaodanwei;
        @BindView(R.id.shenbaodanwei2)
        TextView shenbaodanwei2;
        @BindView(R.id.shenbaotime)
        TextView shenbaotime;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
