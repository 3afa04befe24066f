/*
 * Shows a plain list of strings, one item_targetdetailno row each, with no selection state or
 * click handling in binding. setData only stores the list, and onBindViewHolder copies the string
 * at each position into the row's label.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;

import java.util.ArrayList;
import java.util.List;

public class TargetNoDetailAdapter extends RecyclerView.Adapter<TargetNoDetailAdapter.ViewHolder> {

    private Context context;
    private List<String> mData;
    private List<Boolean> selectedItem;
    private OnClickListener onClickListener;

    /**
     * selectedItem is created empty here and no method in this class reads it.
     */
    public TargetNoDetailAdapter(Context context) {
        this.context = context;
        selectedItem = new ArrayList<>();
    }

    /**
     * Does not notify the RecyclerView, so the list should be set before the adapter is attached,
     * or a notify call must follow.
     */
    public void setData(List<String> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_targetdetailno, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_name.setText(mData.get(position));

    }

    @Override
    public int getItemCount() {
        // Reads mData directly, so setData must run before the RecyclerView asks for a count.
        return mData.size();
    }


    /**
     * Caches the row's label, image and container views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView tooliv;
        LinearLayout itemView1;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tooliv = itemView.findViewById(R.id.tooliv);
            itemView1 = itemView.findViewById(R.id.itemView);
        }
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int item);
    }
}
