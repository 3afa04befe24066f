/*
 * Shows a list of strings as rows, with at most one row highlighted at a time and the number of
 * rows capped by a limit that can be changed later. The constructor sets the row limit,
 * getItemCount clamps it to the list size, and showAllDate replaces it and refreshes. A tap stores
 * the row's position in selectedPosition and rebinds every row, so only that row gets the selected
 * colors. The tap then passes the position to the optional OnClickListener.
 */
package com.solvovan.grirms_autoparts.home_model.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;

import java.util.List;

public class ChildRecycleViewAdapter extends RecyclerView.Adapter<ChildRecycleViewAdapter.ViewHolder> {
    private final Context ctx;
    private final List<String> mList;
    /**
     * Upper bound on visible rows. For example, with 10 strings and itemCount 6, getItemCount
     * returns 6; with 4 strings it returns 4.
     */
    private int itemCount;
    /**
     * -1 never equals a bound position, so every row starts in the unselected colors.
     */
    private int selectedPosition = -1;// 默认没有一个被选中

    public ChildRecycleViewAdapter(Context ctx, List<String> mList, int itemCount) {
        this.ctx = ctx;
        this.mList = mList;
        this.itemCount = itemCount;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建item布局
        View view = View.inflate(ctx, R.layout.layout_contacts_type_item, null);
        //将布局传递给holder
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.recycleView_TextView.setText(mList.get(position));
        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colors set directly below are replaced when the rebind requested next runs,
                // because the branch at the end of onBindViewHolder then finds selectedPosition
                // equal to this row.
                selectedPosition = position;
                holder.recycleView_TextView.setBackgroundColor(Color.BLUE);
                holder.recycleView_TextView.setTextColor(Color.WHITE);
                //重新刷新页面
                notifyDataSetChanged();

                if (onClickListener != null) {
                    // The listener receives the position this holder was bound with, which is also
                    // the index into mList.
                    onClickListener.onClick(position);
                }

                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        // Colors are reset on every bind because a recycled holder keeps whatever colors it had
        // for the row it showed last.
        if (selectedPosition != position) {
            holder.recycleView_TextView.setBackgroundColor(Color.TRANSPARENT);
            holder.recycleView_TextView.setTextColor(ctx.getResources().getColor(R.color.color5E8EF7));
        } else {
            holder.recycleView_TextView.setBackgroundColor(ctx.getResources().getColor(R.color.color5E8EF7));
            holder.recycleView_TextView.setTextColor(ctx.getResources().getColor(R.color.colorFFFFFF));
        }

    }

    @Override
    public int getItemCount() {
        //如果总条数不大于显示条数，就显示全部数据
        if (mList.size() <= itemCount) {
            return mList.size();
        } else {
            //否则只显示itemCount条
            return itemCount;
        }
    }

    //修改显示条数并刷新
    public void showAllDate(int selectedTotalSize) {
        // A value at least as large as the list shows every row, and a smaller value truncates the
        // list again. notifyDataSetChanged makes the RecyclerView ask getItemCount for the new
        // count.
        this.itemCount = selectedTotalSize;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView recycleView_TextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //通过view找到布局的内部控件
            recycleView_TextView = itemView.findViewById(R.id.kh_type_namee);
        }
    }

    public interface OnClickListener {
        void onClick(int id);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
