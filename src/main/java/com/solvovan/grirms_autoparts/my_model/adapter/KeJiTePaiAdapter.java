/*
 * Shows ServiceBean second-category entries as cells in a RecyclerView, with one selected at a
 * time. The constructor takes the list and marks its first entry selected. Each cell is a quarter
 * of the screen wide. Tapping one moves the selection flag to it, passes that entry's typeid to
 * the registered OnClickListener and redraws all cells. The selected cell shows its name in the
 * highlight color with an underline as wide as the text; the rest use the plain color without the
 * underline.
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
import com.solvovan.grirms_autoparts.service_model.bean.ServiceBean;

import java.util.ArrayList;
import java.util.List;

public class KeJiTePaiAdapter extends RecyclerView.Adapter<KeJiTePaiAdapter.ViewHolder> {
    private Context context;
    private KeJiTePaiAdapter.OnClickListener onClickListener;
    private List<ServiceBean.DataBean.secondcatlistBean> mData;
    /**
     * Flags parallel to mData, built only in the constructor, so the list passed in must keep its
     * size afterwards because positions index both lists.
     */
    private List<Boolean> selectedItem;

    public KeJiTePaiAdapter(Context context, List<ServiceBean.DataBean.secondcatlistBean> mData) {
        this.context = context;
        this.mData = mData;
        selectedItem = new ArrayList<Boolean>();
        // mData must be non-null here; for example, two entries give [true, false].
        for (int i = 0; i < mData.size(); i++) {
            if (i == 0) {
                selectedItem.add(true);
            } else {
                selectedItem.add(false);
            }
        }
    }

    @Override
    public KeJiTePaiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_targetdetail, parent, false);
        KeJiTePaiAdapter.ViewHolder viewHolder = new KeJiTePaiAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final KeJiTePaiAdapter.ViewHolder holder, final int position) {// 第二步设置每个组件的内容
        /*设定宽度*/
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The cell width is the screen width over four; for example, 1440 pixels gives 360 per
        // cell.
        holder.itemView1.setLayoutParams(layoutParams);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All flags go false before the tapped one is set, which keeps a single selection.
                for (int i = 0; i < selectedItem.size(); i++) {
                    if (selectedItem.get(i)) {
                        selectedItem.set(i, false);
                    }
                }
                selectedItem.set(position, true);
                // Reports the category's typeid rather than the position. A listener must be set
                // before the first tap.
                onClickListener.onClick(mData.get(position).typeid);
                notifyDataSetChanged();
            }
        });
        if (selectedItem.get(position)) {
            holder.view_line.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color4E80F5));
            /*下滑线和字数的宽度相等*/
            ViewGroup.LayoutParams param = holder.view_line.getLayoutParams();
            // The underline width is the pixel width of the name, measured with the text view's
            // paint.
            param.width = (int) holder.tv_name.getPaint().measureText(mData.get(position).name);
            holder.view_line.setLayoutParams(param);
        } else {
            holder.view_line.setVisibility(View.GONE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color333333));
        }
        holder.tv_name.setText(mData.get(position).name);
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, the only place mData is set.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder { // 第一步设置组件
        TextView tv_name;
        View view_line;
        ImageView tooliv;
        LinearLayout itemView1;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            view_line = view.findViewById(R.id.view_line);
            tooliv = (ImageView) view.findViewById(R.id.tooliv);
            itemView1 = (LinearLayout) view.findViewById(R.id.itemView);
        }
    }

    public void setOnClickListener(KeJiTePaiAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        public void onClick(String typeId);
    }

}
