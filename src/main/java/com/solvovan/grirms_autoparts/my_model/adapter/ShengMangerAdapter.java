/*
 * Shows ShengchanBean.DataBean entries as striped item_shengchan rows with workshop, production
 * name, output value and date, plus an optional checkbox for bulk selection. Each bean keeps its
 * own tick and checkbox visibility. The ticked rows' dataid values collect as strings in
 * selectedStrings, which callers read through getSelectedString. Notity redraws the rows after the
 * beans or the public list are changed in place.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.bean.ShengchanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 支持CheckBox批量选择
 */
public class ShengMangerAdapter extends BaseAdapter {
    /**
     * Public, so callers can reach the beans directly. After setDataRefresh it is the caller's
     * list object itself.
     */
    public List<ShengchanBean.DataBean> list;

    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Returns the live list rather than a copy.
     */
    public ArrayList<String> getSelectedString() {
        return selectedStrings;
    }

    private ArrayList<String> selectedStrings = new ArrayList<>();

    public ShengMangerAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<ShengchanBean.DataBean>();
        inflater = LayoutInflater.from(context);

    }

    public void setDataRefresh(List<ShengchanBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Redraws without replacing the data, for changes made to the beans or the list outside the
     * adapter.
     */
    public void Notity() {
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
        //通过ViewHolder获得convertView
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shengchan, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        ShengchanBean.DataBean info = list.get(position);
        // Stripes rows by position: position 0 gets colorFFFFFF, position 1 colorF8FAFF, and so
        // on. The color is set on every bind so a recycled row takes its new row's stripe.
        if (position % 2 == 0) {
            //设置奇数行的背景色
            holder.updatecolor.setBackgroundColor(mContext.getResources().getColor(R.color.colorFFFFFF));
        } else {
            //设置偶数行的背景色
            holder.updatecolor.setBackgroundColor(mContext.getResources().getColor(R.color.colorF8FAFF));
        }
        // Attached before setChecked below, so the tick reset on a recycled row reaches this row's
        // bean and id, not those of the row the view held before. That reset writes back the
        // bean's own value.
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ShengchanBean.DataBean bean = list.get(position);
                bean.setSelected(isChecked);
                String id = String.valueOf(bean.dataid);
                if (isChecked) {
                    // The contains check keeps each dataid at most once.
                    if (!selectedStrings.contains(id)) {
                        selectedStrings.add(id);
                    }
                } else {
                    selectedStrings.remove(id);
                }
            }
        });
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
        holder.chejian.setText(list.get(position).workshopname);
        holder.shebei.setText(list.get(position).productionname);
        holder.price.setText(list.get(position).outputvalue);
        holder.time.setText(list.get(position).date);
        // INVISIBLE hides the icon on every row but keeps its space in the layout.
        holder.fanhuishense.setVisibility(View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.shebei)
        TextView shebei;
        @BindView(R.id.chejian)
        TextView chejian;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.updatecolor)
        LinearLayout updatecolor;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.fanhuishense)
        ImageView fanhuishense;

        /**
         * ButterKnife fills the annotated fields through the generated
         * ShengMangerAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
