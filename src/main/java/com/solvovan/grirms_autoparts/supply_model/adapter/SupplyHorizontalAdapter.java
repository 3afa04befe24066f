/*
 * Drives a horizontal row of text tabs built from a list of strings, with one tab highlighted at a
 * time. selectedItem holds one Boolean per tab. setList selects the first tab, and a tap or
 * setSelectedItem moves the selection. onBindViewHolder draws the selected tab in the accent
 * colour at 15sp with an underline as wide as its text. A tap also reports the position and the
 * tab's text to the OnClickListener.
 */
package com.solvovan.grirms_autoparts.supply_model.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.bean.HomePageBean;

import java.util.ArrayList;
import java.util.List;

public class SupplyHorizontalAdapter extends RecyclerView.Adapter<SupplyHorizontalAdapter.ViewHolder> {

    private Activity ctx;
    private List<String> list;
    private OnClickListener onClickListener;
    /**
     * Selection flags, parallel to list; rebuilt by setList.
     */
    private List<Boolean> selectedItem;
    private List<HomePageBean.DataBean> homelist;
    private List<HomePageBean.DataBean.SecondcatlistBean> list2;
    private OnClickListener2 OnClickListener2;
    private int flag;

    public SupplyHorizontalAdapter(Activity ctx) {
        this.ctx = ctx;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        notifyDataSetChanged();

    }

    /**
     * Marks index 0 as selected and the rest not, so three tabs give [true, false, false]. It does
     * not call notifyDataSetChanged, so the caller must refresh the view.
     */
    public void setList(List<String> list) {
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(ctx).inflate(R.layout.item_horizontal, null);

            return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clears the old selection before marking this one. onClickListener is called
                    // without a null check, so setOnClickListener must run before any tab can be
                    // tapped.
                    for (int i = 0; i < selectedItem.size(); i++) {
                        if (selectedItem.get(i)) {
                            selectedItem.set(i, false);
                        }
                    }
                    selectedItem.set(position, true);
                    onClickListener.onClick(position,list.get(position));
                    // Rebinds every tab so the previously selected one loses its highlight.
                    SupplyHorizontalAdapter.this.notifyDataSetChanged();

                }
            });
            holder.tv_name.setText(list.get(position));
            //选中项高亮并显示下划线
            if (selectedItem.get(position)) {
                holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.color497CFB));
                // The size is set before measuring so the underline width matches the 15sp text.
                holder.tv_name.setTextSize(15);
                holder.view_line.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = holder.view_line.getLayoutParams();
                // Underline width equals the rendered text width in pixels, so a longer label gets
                // a longer line.
                lp.width = (int) holder.tv_name.getPaint().measureText(list.get(position));
                holder.view_line.setLayoutParams(lp);
            } else {
                // INVISIBLE rather than GONE keeps the line's space in the layout whether or not
                // the tab is selected.
                holder.view_line.setVisibility(View.INVISIBLE);
                holder.tv_name.setTextSize(14);
                holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.black));
            }
        }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        View view_line;
        RecyclerView horizontalRecycleView2;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            view_line = itemView.findViewById(R.id.view_line);
        }

    }


    /**
     * Moves the selection like a tap does, but calls no listener and does not redraw, so the
     * caller must refresh the adapter. position must be within list's range.
     */
    public void setSelectedItem(int position) {
        for (int i = 0; i < selectedItem.size(); i++) {
            if (selectedItem.get(i)) {
                selectedItem.set(i, false);
            }
        }
        selectedItem.set(position,true);
    }


    public interface OnClickListener {
        /**
         * position is the tapped index; id receives that tab's text from list.
         */
        void onClick(int position,String id);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener2{
        void onClick2(String goods_classname);
    }

    public void setOnClickListener2(OnClickListener2 OnClickListener2) {
        this.OnClickListener2 = OnClickListener2;
    }

}
