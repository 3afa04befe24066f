/*
 * Shows an array of labels in a RecyclerView, each item half the screen wide, with one item marked
 * at a time by a colored label and an underline sized to its text. The first item is marked at
 * construction. A tap moves the mark, reports the position to the registered OnClickListener and
 * redraws every item.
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

public class TargetDetailAdapter extends RecyclerView.Adapter<TargetDetailAdapter.ViewHolder> {
    private String[] mData;
    private Context context;
    /**
     * One flag per label, the same length as mData. The constructor sets only index 0, so with an
     * empty array nothing is marked.
     */
    private List<Boolean> selectedItem; //控制选中的条目
    private OnClickListener onClickListener;

    public TargetDetailAdapter(Context context, String[] data) {
        this.context = context;
        this.mData = data;
        selectedItem = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            if (i == 0) {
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
//        当前条目宽度为屏幕宽度的一半
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each item gets half the screen's pixel width, so on a 1080-pixel-wide screen it is 540
        // pixels and two fit across.
        holder.itemView1.setLayoutParams(layoutParams);
//点击条目刷新页面
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared before the tapped one is set, so only one item stays
                // marked.
                for (int i = 0; i < selectedItem.size(); i++) {
                    if (selectedItem.get(i)) {  //判断被选中条目，更改为未被选中
                        selectedItem.set(i, false);
                    }
                }
                selectedItem.set(position, true);
                // onClickListener is called without a null check, so setOnClickListener must be
                // called before the first tap.
                onClickListener.onClick(position);
                // A full redraw is needed because the previously marked item must also lose its
                // underline and color.
                notifyDataSetChanged();
            }
        });
//被选中的条目处理
        if (selectedItem.get(position)) {
            holder.view_line.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color4E80F5));
//            根据文字宽度来控制下面线的宽度
            ViewGroup.LayoutParams layoutParams1 = holder.view_line.getLayoutParams();
            // Measures mData[position] with tv_name's paint rather than the view's current text.
            // So even though setText runs below, this still gives the pixel width of this item's
            // label.
            layoutParams1.width = (int) holder.tv_name.getPaint().measureText(mData[position]);
            holder.view_line.setLayoutParams(layoutParams1);
        } else {
            holder.view_line.setVisibility(View.GONE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color333333));

        }
        holder.tv_name.setText(mData[position]);
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        View view_line;
        LinearLayout itemView1;
        ImageView tooliv;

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
        void onClick(int position);
    }

}
