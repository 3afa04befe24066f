/*
 * Shows CsoneBean.DataBean entries as item_shenbao rows with a title, role name, time and colored
 * status, plus an optional checkbox for picking rows in bulk. Each bean keeps its own tick. The
 * ticked rows' dataid values are collected as strings in selectedStrings, which callers read
 * through getSelectedString. Tapping a row opens ProjectDetailActivity with that row's dataid and
 * displayed status.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.activity.ProjectDetailActivity;
import com.solvovan.grirms_autoparts.my_model.bean.CsoneBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShenbaoAdapter extends BaseAdapter {

    private Map<Integer, Boolean> map = new HashMap<>();
    private List<CsoneBean.DataBean> list;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Returns the live list, not a copy, so the result keeps changing as rows are ticked and
     * unticked.
     */
    public ArrayList<String> getSelectedString() {
        return selectedStrings;
    }

    /**
     * Holds each ticked dataid once, as text. Within this class it changes only in the checkbox
     * listener, so setDataRefresh and clear leave existing entries in place.
     */
    private ArrayList<String> selectedStrings = new ArrayList<>();

    public ShenbaoAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<CsoneBean.DataBean>();
        inflater = LayoutInflater.from(context);

    }


    public void setDataRefresh(List<CsoneBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the backing list in place, and after setDataRefresh that is the caller's own list
     * object.
     */
    public void clear() {
        list.clear();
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

            // Inflating against the parent without attaching it keeps the layout's own row layout
            // parameters.
            convertView = inflater.inflate(R.layout.item_shenbao, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CsoneBean.DataBean info = list.get(position);
        //数据展示
        holder.shenbaoname.setText(list.get(position).title);
        // shenbaotime shows the role name and shenbaodanwei the time, whatever the field names
        // suggest.
        holder.shenbaotime.setText(list.get(position).rolename);
        holder.shenbaodanwei.setText(list.get(position).datetime);
        // Status codes "1" to "3" map to a label and a color.
        if (list.get(position).state.equals("1")){
            holder.shenbaostatus.setText("待审核");
            holder.shenbaostatus.setTextColor(mContext.getResources().getColor(R.color.color497CFB));
        }else if (list.get(position).state.equals("2")){
            holder.shenbaostatus.setText("已通过");
            holder.shenbaostatus.setTextColor(mContext.getResources().getColor(R.color.color00CA8D));
        }else if (list.get(position).state.equals("3")){
            holder.shenbaostatus.setText("未通过");
            holder.shenbaostatus.setTextColor(mContext.getResources().getColor(R.color.colorF22A24));
        }
        //点击监听
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses the position captured at this bind. The listener is attached before
                // setChecked below, so when a recycled row's tick is reset, it fires for the
                // current row, not for the row the view showed before.
                list.get(position).setSelected(isChecked);
                if (isChecked) {
                    // The contains check keeps one entry per dataid even if the box is ticked
                    // again.
                    if (!selectedStrings.contains(String.valueOf(list.get(position).dataid))) {
                        selectedStrings.add(String.valueOf(list.get(position).dataid));
                    }
                } else {
                    // Removing an id that is not present leaves the list unchanged.
                    selectedStrings.remove(String.valueOf(list.get(position).dataid));
                }
            }
        });
        // The checkbox's visibility and tick come from the bean, not from the reused view, so
        // ticks do not carry over between rows. The listener stores each tick in the bean.
        if (info != null) {
            if (info.isShowAttention()) {
                holder.cbCheck.setVisibility(View.VISIBLE);
            } else {
                holder.cbCheck.setVisibility(View.GONE);
            }
            if (info.isSelected()) {
                holder.cbCheck.setChecked(true);
            } else {
                holder.cbCheck.setChecked(false);
            }
        }
        holder.shenbao_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ProjectDetailActivity.class);
                intent.putExtra("dataid",list.get(position).dataid);
                // The status extra is the label shown at tap time, such as 已通过 for state "2", not
                // the raw code.
                intent.putExtra("status",holder.shenbaostatus.getText().toString());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private CheckBox cbCheck;
        private TextView shenbaoname;
        private TextView shenbaodanwei;
        private TextView shenbaotime;
        private TextView shenbaostatus;
        private LinearLayout shenbao_ln;

        /**
         * Each view is looked up once per inflated row; the holder then travels with the view as
         * its tag.
         */
        ViewHolder(View view) {
            cbCheck = view.findViewById(R.id.cb_check);
            shenbaoname = view.findViewById(R.id.shenbaoname);
            shenbaodanwei = view.findViewById(R.id.shenbaodanwei);
            shenbaotime = view.findViewById(R.id.shenbaotime);
            shenbaostatus = view.findViewById(R.id.shenbaostatus);
            shenbao_ln = view.findViewById(R.id.shenbao_ln);
        }
    }
}
