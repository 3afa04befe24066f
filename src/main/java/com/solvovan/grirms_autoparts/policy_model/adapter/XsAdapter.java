/*
 * Shows rows of name and source text in a RecyclerView, inflated from item_xs. The caller builds
 * DataBean objects with the setters and hands the list over with setList, which redraws all rows.
 */
package com.solvovan.grirms_autoparts.policy_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;

import java.util.List;

/**
 * Rows of a name and its source. flag tells the list (1 policy review, 2 project notices); both show
 * the same row.
 */
public class XsAdapter extends RecyclerView.Adapter<XsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until setList is called, which means zero rows are shown.
     */
    private List<DataBean> list;
    private int flag;

    public XsAdapter(Context context) {
        this.mContext = context;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setList(List<DataBean> list) {
        // The list is kept as given, not copied, so later changes to the caller's list appear only
        // after another notify.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item_xs must contain tv_name and tv_source.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_xs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, so list is non-null here. A null name or source
        // leaves the text view empty.
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_source.setText(list.get(position).getSourceName());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_source;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_source = itemView.findViewById(R.id.tv_source);
        }
    }

    /**
     * Value holder for one row; both fields start null until set.
     */
    public static class DataBean {
        private String name;
        private String sourceName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }
    }
}
