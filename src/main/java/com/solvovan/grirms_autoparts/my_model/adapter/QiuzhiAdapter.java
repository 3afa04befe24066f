/*
 * Backs a ListView of EmploymentRecordBean.DataBean job records, one item_qiuzhi row each, with
 * position name, company, date and a pay label, plus an optional checkbox. Ticking a row writes
 * the choice into its bean and keeps the positionid as a string in selectedStrings, which
 * getSelectedString hands out. The owner loads rows with setDataRefresh, appends with
 * addDataRefresh and empties them with clear, and each of these redraws the list. getList exposes
 * the current rows.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.bean.EmploymentRecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QiuzhiAdapter extends BaseAdapter {
    private Context mContext;
    private List<EmploymentRecordBean.DataBean> list;
    private LayoutInflater inflater;

    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Positionid strings of ticked rows, each at most once. Both clear and setDataRefresh leave it
     * as it is.
     */
    private ArrayList<String> selectedStrings = new ArrayList<>();

    public QiuzhiAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * The field itself is returned, so the caller sees later ticks and unticks.
     */
    public ArrayList<String> getSelectedString() {
        return selectedStrings;
    }

    /**
     * Empties the current list object in place. After setDataRefresh that object is the list the
     * caller passed, so that list is emptied too.
     */
    public void clear(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setDataRefresh(List<EmploymentRecordBean.DataBean> list) {
        // The caller's list is kept, not copied, so clear and addDataRefresh change it afterwards.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addDataRefresh(List<EmploymentRecordBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, which the adapter also changes on clear and add.
     */
    public List<EmploymentRecordBean.DataBean> getList() {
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
        Log.e("Size", list.size() + "-------");
        ViewHolder holder;
        // New rows are inflated and store their holder in the tag. Recycled rows reuse that
        // holder, so views are bound once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_qiuzhi, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final EmploymentRecordBean.DataBean bean = list.get(position);
        Log.e("aaaaaa", list.get(position).getMoney());
        holder.shenbaoname.setText(list.get(position).getPositionname());
        holder.riqi.setText(list.get(position).getDatetime());
        holder.shenbaodanwei.setText(list.get(position).getCompanyname());
        // Money holding "元", or exactly "-" or "面议", is shown as "面议". Anything else gets "元/月"
        // added, so "5000" reads "5000元/月" and "3000元" reads "面议".
        if (list.get(position).getMoney().contains("元") || list.get(position).getMoney().equals("-") || list.get(position).getMoney().equals("面议")) {
            holder.shenbaostatus.setText("面议");
        } else {
            holder.shenbaostatus.setText(list.get(position).getMoney() + "元/月");
        }
        // Set before setChecked below, so restoring the checked state on a recycled row also fires
        // it for this position (select-all collects the ids this way). add skips an id already
        // in the list.
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                list.get(position).setSelected(isChecked);
                if (isChecked) {
                    // A tick on a row with positionid 7 adds "7" unless it is already there, and
                    // an untick removes that string.
                    if (!selectedStrings.contains(String.valueOf(list.get(position).getPositionid()))) {
                        selectedStrings.add(String.valueOf(list.get(position).getPositionid()));
                    }
                } else {
                    selectedStrings.remove(String.valueOf(list.get(position).getPositionid()));
                }
            }
        });
        // Taken from the bean on every bind. The listener stores each toggle in the bean, so a
        // tick survives when the row is recycled.
        if (bean != null) {
            if (bean.isShowAttention()) {
                holder.cbCheck.setVisibility(View.VISIBLE);
            } else {
                holder.cbCheck.setVisibility(View.GONE);
            }
            if (bean.isSelected()) {
                holder.cbCheck.setChecked(true);
            } else {
                holder.cbCheck.setChecked(false);
            }
        }
        return convertView;
    }

    /**
     * Static and holding no adapter reference. QiuzhiAdapter$ViewHolder_ViewBinding fills its
     * fields.
     */
    static class ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.shenbaoname)
        TextView shenbaoname;
        @BindView(R.id.shenbaostatus)
        TextView shenbaostatus;
        @BindView(R.id.shenbao_ln)
        LinearLayout shenbaoLn;
        @BindView(R.id.shenbaodanwei)
        TextView shenbaodanwei;
        @BindView(R.id.riqi)
        TextView riqi;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
