/*
 * Shows a list of strings as tab-like rows, each a quarter of the screen wide, with one row marked
 * as selected. setdata stores the strings and builds a parallel list of selection flags with the
 * first row selected. onBindViewHolder reads both lists to colour each label and to size, show or
 * hide its underline. A tap moves the selection to the tapped row, reports the position to the
 * registered OnClickListener and redraws every row.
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

public class TargetFiveDetailAdapter extends RecyclerView.Adapter<TargetFiveDetailAdapter.ViewHolder> {

    private Context context;
    private List<String> mData;
    /**
     * Runs parallel to mData with one flag per string; at most one flag is true after setdata or a
     * tap.
     */
    private List<Boolean> selectedItem;
    private OnClickListener onClickListener;

    public TargetFiveDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the data and resets the selection so the first row is chosen. For example, three
     * names give flags true, false, false, and an empty list gives no flags. The list must not be
     * null, because its size is read here.
     */
    public void setdata(List<String> mData) {
        this.mData = mData;
        selectedItem = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (i == 0) {
                selectedItem.add(true);
            } else {
                selectedItem.add(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_targetdetail, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Fixes each row at a quarter of the screen width, so a 1080-pixel screen gives 270-pixel
        // rows and four fit across.
        int w1 = context.getResources().getDisplayMetrics().widthPixels / 4;
        ViewGroup.LayoutParams param1 = new ViewGroup.LayoutParams(
                w1,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView1.setLayoutParams(param1);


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
                // Rebinds all rows, which also refreshes the position that each click handler
                // captured.
                notifyDataSetChanged();
            }
        });
        if (selectedItem.get(position)) {
            holder.view_line.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color4E80F5));
            ViewGroup.LayoutParams layoutParams = holder.view_line.getLayoutParams();
            // Sizes the underline to the label's drawn width in pixels, so it spans the text
            // rather than the whole row.
            layoutParams.width = (int) holder.tv_name.getPaint().measureText(mData.get(position));
            holder.view_line.setLayoutParams(layoutParams);
        } else {
            holder.view_line.setVisibility(View.GONE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color333333));
        }

        holder.tv_name.setText(mData.get(position));


    }

    @Override
    public int getItemCount() {
        // Returns zero until setdata has been called.
        return mData != null ? mData.size() : 0;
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
