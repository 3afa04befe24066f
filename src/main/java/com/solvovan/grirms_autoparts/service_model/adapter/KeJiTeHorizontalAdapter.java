/*
 * Draws a horizontal strip of category names from ServiceBean secondcatlist entries and keeps at
 * most one of them marked as selected. selectedItem runs parallel to list. setList rebuilds it
 * with the first entry selected. A tap moves the mark to the tapped row, reports that row's typeid
 * to the OnClickListener and redraws. setSelectedItem moves the mark from outside the adapter. The
 * selected name is drawn at 15sp in the accent color with an underline sized to the text. Every
 * other name is drawn at 14sp in black with its underline hidden.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.bean.HomePageBean;
import com.solvovan.grirms_autoparts.service_model.bean.ServiceBean;

import java.util.ArrayList;
import java.util.List;

public class KeJiTeHorizontalAdapter extends RecyclerView.Adapter<KeJiTeHorizontalAdapter.ViewHolder> {

    private List<ServiceBean.DataBean.secondcatlistBean> list;
    private List<HomePageBean.DataBean> homelist;
    private List<HomePageBean.DataBean.SecondcatlistBean> list2;
    private OnClickListener onClickListener;
    private OnClickListener2 OnClickListener2;
    private Activity ctx;
    /**
     * Holds one flag per entry of list, in the same order; true marks the selected name.
     */
    private List<Boolean> selectedItem;
    private int flag;

    public KeJiTeHorizontalAdapter(Activity ctx) {
        this.ctx = ctx;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    /**
     * Must run before any row is bound, because onBindViewHolder reads selectedItem by position.
     * It does not notify, so the caller refreshes the view. For three names the flags become true,
     * false, false.
     */
    public void setList(List<ServiceBean.DataBean.secondcatlistBean> list) {
        this.list = list;
        selectedItem = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                selectedItem.add(true);
            } else {
                selectedItem.add(false);
            }
        }

    }

    @Override
    public KeJiTeHorizontalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(ctx).inflate(R.layout.item_horizontal, null);
        KeJiTeHorizontalAdapter.ViewHolder holder = new KeJiTeHorizontalAdapter.ViewHolder(mView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The listener captures this bind's position, and the tap handler uses it for both the
        // flag and the reported typeid.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears any earlier selection before marking the tapped row, so only one flag
                // stays true.
                for (int i = 0; i < selectedItem.size(); i++) {
                    if (selectedItem.get(i)) {
                        selectedItem.set(i, false);
                    }
                }
                selectedItem.set(position, true);
                // onClickListener has to be set before the first tap, because it is called without
                // a check.
                onClickListener.onClick(list.get(position).typeid);
                // Redraws every row so the old selection loses its underline and color, and the
                // new one gains them.
                notifyDataSetChanged();
            }
        });

            holder.tv_name.setText(list.get(position).name);
            // Every visual property is set in both branches, so a recycled row never keeps the
            // selected look from an earlier position.
            if (selectedItem.get(position)) {
                holder.view_line.setVisibility(View.VISIBLE);
                holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.color497CFB));
                holder.tv_name.setTextSize(15f);
                ViewGroup.LayoutParams layoutParams =  holder.view_line.getLayoutParams();
                // The underline width equals the pixel width of the name, measured with the paint
                // already set to 15sp. For that reason the text size must be set before this
                // measurement, and the line spans only the text.
                layoutParams.width= (int) holder.tv_name.getPaint().measureText(list.get(position).name);
                holder.view_line.setLayoutParams(layoutParams);
            } else {
                // INVISIBLE keeps the underline's space, so selected and unselected cells keep the
                // same height.
                holder.view_line.setVisibility(View.INVISIBLE);
                holder.tv_name.setTextSize(14f);
                holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.black));
            }


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * p must be a valid index of the current list. Nothing is redrawn here, so the caller has to
     * refresh the view for the change to show.
     */
    public void setSelectedItem(int p) {
        for (int i = 0; i < selectedItem.size(); i++) {
            if (selectedItem.get(i)) {
                selectedItem.set(i, false);
            }
        }
        selectedItem.set(p, true);
    }

    /**
     * The id passed to onClick is the tapped entry's typeid.
     */
    public interface OnClickListener {
        void onClick(String id);

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener2 {
        void onClick2(String p);

    }

    public void setOnClickListener2(OnClickListener2 OnClickListener2) {
        this.OnClickListener2 = OnClickListener2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        View view_line;
        RecyclerView horizontalRecycleView2;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            view_line = itemView.findViewById(R.id.view_line);
        }

    }
}
