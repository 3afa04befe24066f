/*
 * Feeds a ListView with BmBean.DataBean rows, each showing title, mobile and linkman, an optional
 * checkbox, and a tap target that opens BaocaseDetailActivity for the row's dataid. The caller
 * sets the rows with setDataRefresh or setAllDataRefresh, and getView binds each visible row
 * through a ViewHolder kept in the row's tag. Ticks are stored twice: in each bean's selected
 * flag, which drives the checkbox when a row is redrawn, and as dataid strings in selectedStrings,
 * which getSelectedString hands to the caller.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.activity.BaocaseDetailActivity;
import com.solvovan.grirms_autoparts.my_model.bean.BmBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaocaseAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Replaced by setDataRefresh, so after that call it is the caller's own list object rather
     * than the empty list made in the constructor.
     */
    public List<BmBean.DataBean> list;
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    /**
     * Holds each ticked row's dataid as a string, at most once each; a dataid enters on check and
     * leaves on uncheck.
     */
    private ArrayList<String> selectedStrings = new ArrayList<>();
    private Context mContext;


    public BaocaseAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<BmBean.DataBean>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns the live list, not a copy, so later ticks change what the caller holds.
     */
    public ArrayList<String> getSelectedString(){
        return selectedStrings;
    }

    /**
     * Keeps the given reference; a null list makes getCount report 0 rows.
     */
    public void setDataRefresh(List<BmBean.DataBean> taskBeans) {
        this.list = taskBeans;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the current list, so that list must not be null, and after
     * setDataRefresh the caller's list grows too.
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
        // convertView is null only when the ListView has no recycled row to reuse; otherwise the
        // holder stored in its tag saves repeating the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bao, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BmBean.DataBean model = list.get(position);
        holder.shenbaoname.setText(list.get(position).title);
        holder.shenbaotime.setText(list.get(position).mobile);
        holder.shenbaodanwei.setText(list.get(position).linkman);

        // The listener is replaced on every bind so it captures this row's position. It is
        // attached before the checked state is restored below, so if restoring changes a recycled
        // box, it is this row's listener that runs, writing back this row's own value.
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The tick is kept in the bean, so a row scrolled back into view shows it again.
                list.get(position).setSelected(isChecked);
                if (isChecked) {
                    // 将选择的YWA存入List集合
                    if (!selectedStrings.contains(String.valueOf(list.get(position).dataid))) {
                        selectedStrings.add(String.valueOf(list.get(position).dataid));
                    }
                } else {
                    // ArrayList.remove(Object) drops only the first equal string. add skips a
                    // dataid that is already in the list.
                    selectedStrings.remove(String.valueOf(list.get(position).dataid));
                }
            }
        });
        // Visibility and tick are both set on each bind because a recycled view still carries the
        // previous row's state.
        if (null != model) {
            if (model.isShowAttention()) {
                holder.cbCheck.setVisibility(View.VISIBLE);
            } else {
                holder.cbCheck.setVisibility(View.GONE);
            }

            if (model.isSelected()) {
                holder.cbCheck.setChecked(true);
            } else {
                holder.cbCheck.setChecked(false);
            }
        }

        // Tapping the row container opens the detail screen, passing the row's dataid under the
        // key "dataid".
        holder.shenbao_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, BaocaseDetailActivity.class);
                intent.putExtra("dataid",list.get(position).dataid);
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
        private TextView shenbaodate;
        private ImageView shenbaostatus;
        private LinearLayout shenbao_ln;

        ViewHolder(View view) {
            cbCheck = (CheckBox) view.findViewById(R.id.cb_check);
            shenbaoname = (TextView) view.findViewById(R.id.shenbaoname);
            shenbaodanwei = (TextView) view.findViewById(R.id.shenbaodanwei);
            shenbaotime = (TextView) view.findViewById(R.id.shenbaotime);
            shenbaodate = (TextView) view.findViewById(R.id.shenbaodate);
            shenbaostatus = (ImageView) view.findViewById(R.id.shenbaostatus);
            shenbao_ln = (LinearLayout) view.findViewById(R.id.shenbao_ln);
        }
    }
}
