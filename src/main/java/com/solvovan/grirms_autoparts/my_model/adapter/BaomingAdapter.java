/*
 * Feeds rows of BaoMingListBean.DataBean into a list view and tracks which rows the user has
 * ticked. Callers replace the rows with setDataRefresh, append with setAllDataRefresh or empty
 * them with clear, and each of these redraws through notifyDataSetChanged. getView reuses row
 * views through their tagged ViewHolder and fills the title, company and date texts. It also wires
 * the checkbox so that ticking writes back to the bean and to selectedStrings, which
 * getSelectedString hands out.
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
import com.solvovan.grirms_autoparts.my_model.bean.BaoMingListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaomingAdapter extends BaseAdapter {
    private Context mContext;
    private List<BaoMingListBean.DataBean> list;
    private LayoutInflater inflater;
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Ids of ticked rows as strings, each at most once. clear does not empty it, so ids survive a
     * reload of the rows.
     */
    private ArrayList<String> selectedStrings = new ArrayList<>();

    public BaomingAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later clear or setAllDataRefresh calls change that same
     * list.
     */
    public void setDataRefresh(List<BaoMingListBean.DataBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void setAllDataRefresh(List<BaoMingListBean.DataBean> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so it keeps changing as rows are ticked.
     */
    public ArrayList<String> getSelectedString() {
        return selectedStrings;
    }


    @Override
    public int getCount() {
        // A null list, possible after setDataRefresh(null), reads as zero rows.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (list != null) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated against the parent without attaching it; the list view adds the row itself.
            convertView = inflater.inflate(R.layout.item_baoming, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final BaoMingListBean.DataBean data = list.get(position);
        viewHolder.shenbaoname.setText(list.get(position).getTitle());
        viewHolder.shenbaodanwei.setText(list.get(position).getCompanyname());
        viewHolder.riqi.setText(list.get(position).getDatetime());
        // The listener is attached before setChecked, so a row restored as checked (select-all)
        // records its id too.
        viewHolder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking adds the id once and unchecking removes it. data.isSelected follows
                // the tick, so a row scrolled back into view is restored with it.
                data.setSelected(isChecked);
                // Example: ticking the row with dataid 42 twice still leaves "42" only once, and
                // unticking removes that string.
                if (isChecked) {
                    if (!selectedStrings.contains(String.valueOf(data.getDataid()))) {
                        selectedStrings.add(String.valueOf(data.getDataid()));
                    }
                } else {
                   selectedStrings.remove(String.valueOf(data.getDataid()));
                }
            }
        });
        if (data != null) {
            // isShowAttention only decides whether the checkbox is shown; a hidden box still has
            // its checked state set below.
            if (data.isShowAttention()) {
                viewHolder.cbCheck.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cbCheck.setVisibility(View.GONE);
            }
            // setChecked fires the listener only when the state changes, and by then the listener
            // holds this row's bean, so a recycled box never writes into the bean of the row it
            // showed before.
            if (data.isSelected()) {
                viewHolder.cbCheck.setChecked(true);
            } else {
                viewHolder.cbCheck.setChecked(false);
            }
        }

        return convertView;
    }

    /**
     * The fields are filled by the generated BaomingAdapter$ViewHolder_ViewBinding when the
     * constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.shenbaoname)
        TextView shenbaoname;
        @BindView(R.id.shenbaostatus)
        ImageView shenbaostatus;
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
