/*
 * Lists plain strings in a list view, one item_jlone row per string showing it trimmed.
 * setDataRefresh replaces the list and redraws, and rows are recycled through a ViewHolder kept in
 * the view's tag.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JloneDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list;
    private LayoutInflater inflater;
    private Map<Integer, Boolean> map = new HashMap<>();

    public JloneDetailAdapter(Context mContext) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero rows when setDataRefresh was given null.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list != null ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (null == view) {
            // Inflated against the parent without attaching, so the row keeps the layout params of
            // item_jlone's root and the list view attaches it itself.
            view = inflater.inflate(R.layout.item_jlone, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Whitespace is trimmed for display only and the stored string is unchanged; for example,
        // "  abc " shows as "abc".
        holder.shenbaoname.setText(list.get(i).trim());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.shenbaoname)
        TextView shenbaoname;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
