/*
 * Backs a ListView of CsoneBean.DataBean requests, one item_pending row each, showing title,
 * datetime and a type label, with an optional checkbox for picking rows. Checkbox toggles are
 * written to each bean and collected as dataid strings in selectedStrings, which the owner reads
 * through getSelectedString. The owner replaces rows with setDataRefresh or appends them with
 * setAddDataAdapter, and both redraw the list. Tapping a row's layout opens AppealDetailActivity
 * for that row's dataid.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.activity.AppealDetailActivity;
import com.solvovan.grirms_autoparts.my_model.bean.CsoneBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PendingAdapter extends BaseAdapter {
    private Context mContext;
    private List<CsoneBean.DataBean> list;
    private LayoutInflater inflater;

    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Holds the dataid of each checked row as a string, at most once each. Entries stay when the
     * rows are replaced, since nothing here empties it.
     */
    private ArrayList<String> selectedStrings = new ArrayList<>();

    public PendingAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns the live list, not a copy, so later toggles show up in what the caller holds.
     */
    public ArrayList<String> getSelectedString() {
        return selectedStrings;
    }

    public void setDataRefresh(List<CsoneBean.DataBean> list){
        // Keeps the caller's list object itself, and setAddDataAdapter later appends into it.
        this.list=list;
        notifyDataSetChanged();
    }
     public void setAddDataAdapter(List<CsoneBean.DataBean> list){
        this.list.addAll(list);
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
        // The id is the position, not the dataid.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder kept in the view's tag. A recycled row reuses that
        // holder, so the views are looked up once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pending, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CsoneBean.DataBean bean = list.get(position);
        holder.shenbaoname.setText(list.get(position).title);
        // suqiutype "1", "2" and "3" set the type label to "投诉", "建议" and "咨询".
        if (list.get(position).suqiutype.equals("1")) {
            holder.shenbaotime.setText("投诉");

        } else if (list.get(position).suqiutype.equals("2")) {
            holder.shenbaotime.setText("建议");
        } else if (list.get(position).suqiutype.equals("3")) {
            holder.shenbaotime.setText("咨询");
        }
        holder.shenbaodanwei.setText(list.get(position).datetime);
        // This listener is attached before setChecked below, so restoring a recycled row's checked
        // state also runs it for the new position. add skips an id already in the list.
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                list.get(position).setSelected(isChecked);
                if (isChecked) {
                    // For a row with dataid 42, a tick adds "42" unless it is already present, and
                    // an untick removes that one string.
                    if (!selectedStrings.contains(String.valueOf(list.get(position).dataid))) {
                        selectedStrings.add(String.valueOf(list.get(position).dataid));
                    }
                } else {
                    selectedStrings.remove(String.valueOf(list.get(position).dataid));
                }
            }
        });
        // Visibility and checked state are taken from the bean on every bind. The listener writes
        // each toggle back to the bean, so it survives when the row is recycled.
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
        // Only the row's layout starts AppealDetailActivity, passing dataid under the key
        // "dataid".
        holder.shenbaoLn .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, AppealDetailActivity.class);
                intent.putExtra("dataid",list.get(position).dataid);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Static, so it holds no adapter reference. Its fields are filled by
     * PendingAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.shenbaoname)
        TextView shenbaoname;
        @BindView(R.id.shenbaodanwei)
        TextView shenbaodanwei;
        @BindView(R.id.shenbaotime)
        TextView shenbaotime;
        @BindView(R.id.shenbao_ln)
        LinearLayout shenbaoLn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
