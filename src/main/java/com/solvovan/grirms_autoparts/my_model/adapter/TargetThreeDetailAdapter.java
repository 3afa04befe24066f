/*
 * Shows an array of strings as tab-like rows, with one row marked as selected and underlined.
 * setData stores the array and builds a parallel list of selection flags with the first row
 * selected. onBindViewHolder splits the screen width into thirds once there are at least three
 * entries. A tap moves the selection to the tapped row, reports the position to the registered
 * OnClickListener and redraws every row.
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

public class TargetThreeDetailAdapter extends RecyclerView.Adapter<TargetThreeDetailAdapter.ViewHolder> {

    private Context context;
    private String[] mData;
    /**
     * Runs parallel to mData with one flag per entry; at most one flag is true after setData or a
     * tap.
     */
    private List<Boolean> selectedItem;
    private OnClickListener onClickListener;

    public TargetThreeDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Resets the selection to the first entry, so three names give true, false, false. There is no
     * notify call here, so this should run before the adapter is attached, or a refresh must
     * follow.
     */
    public void setData(String[] mData) {
        this.mData = mData;
        selectedItem = new ArrayList<>();
        for (int i = 0; i < mData.length; i++) {
            if (i == 0 ) {
                selectedItem.add(true);
            } else {
                selectedItem.add(false);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_targetdetail, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // With three or more entries, each row takes a third of the screen width, e.g. 1080 pixels
        // gives 360. With fewer entries, the rows keep the width from the layout file.
        if (mData.length >= 3) {
            int w1 = context.getResources().getDisplayMetrics().widthPixels / 3;
            ViewGroup.LayoutParams param1 = new ViewGroup.LayoutParams(
                    w1,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView1.setLayoutParams(param1);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag first so that only the tapped row stays selected.
                for (int i = 0; i < selectedItem.size(); i++) {
                    if (selectedItem.get(i)) {
                        selectedItem.set(i, false);
                    }
                }
                selectedItem.set(position, true);
                // This call has no null check, so setOnClickListener must run before the first
                // tap.
                onClickListener.onClick(position);
                // Rebinds every row, which also refreshes the position each click handler
                // captured.
                notifyDataSetChanged();
            }
        });


        if (selectedItem.get(position)) {
            holder.view_line.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color4E80F5));
            ViewGroup.LayoutParams layoutParams = holder.view_line.getLayoutParams();
            // Makes the underline as wide as the label's drawn text in pixels.
            layoutParams.width = (int) holder.tv_name.getPaint().measureText(mData[position]);
            holder.view_line.setLayoutParams(layoutParams);
        } else {
            holder.view_line.setVisibility(View.GONE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color333333));
        }
        holder.tv_name.setText(mData[position]);


    }

    @Override
    public int getItemCount() {
        // Reads the array directly, so setData must be called before the RecyclerView asks for a
        // count.
        return mData.length;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView tooliv;
        LinearLayout itemView1;
        View view_line;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            view_line = itemView.findViewById(R.id.view_line);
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
