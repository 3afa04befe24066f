/*
 * Shows category names in a horizontal strip with one highlighted entry, using one of two layouts
 * and styles chosen by flag. setList stores the categories and builds selectedItem, a Boolean per
 * position that every bind reads, with the first entry selected. A tap clears all entries, selects
 * the tapped one, and reports it: position and category id to onClickListener when flag is 1,
 * position only to OnClickListener2 when flag is 2, followed by a rebind. setLastPostion queues a
 * selection that the next bind applies and reports to onClickListener. The selected name is
 * colored, enlarged and underlined by a line as wide as the text.
 */
package com.solvovan.grirms_autoparts.home_model.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.bean.HomePageBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {

    /**
     * 1 inflates item_horizontal and reports category ids, and 2 inflates item_horizontal2 and
     * reports positions. Any other value inflates item_horizontal2 but applies no styling and
     * makes no callback.
     */
    private int flag;
    private Activity ctx;
    private List<HomePageBean.DataBean> list;
    private List<HomePageBean.DataBean.SecondcatlistBean> list2;
    /**
     * Parallel to list, with true only at the selected index.
     */
    private List<Boolean> selectedItem;

    public HorizontalAdapter(Activity ctx, int flag) {
        this.flag = flag;
        this.ctx = ctx;
    }
    public void setList(List<HomePageBean.DataBean> list){
        this.list = list;
        notifyDataSetChanged();

        //创建选中状态集合，默认选中第一个item
        selectedItem = new ArrayList<>();
        // For three categories this gives true, false, false; for an empty list nothing is
        // selected.
        for (int i = 0; i < list.size(); i++) {
            if(i==0){
                selectedItem.add(true);
            }else {
                selectedItem.add(false);
            }
        }

    }


    /**
     * -1 means no queued selection. Any other value is used and then cleared by the next bind.
     */
    private int Lastpostion = -1;
    public void setLastPostion(int pos){
        Lastpostion = pos;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (flag==1){
            View view = LayoutInflater.from(ctx).inflate(R.layout.item_horizontal,null);
            return new ViewHolder(view);
        }else {
            View view = LayoutInflater.from(ctx).inflate(R.layout.item_horizontal2,null);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The first row bound after setLastPostion rebuilds selectedItem with only that index
        // true, reports it to onClickListener, and resets the marker so later binds skip this
        // block. For example, setLastPostion(2) with four categories yields false, false, true,
        // false. onClickListener must be set before this runs.
        if(Lastpostion!=-1){
            //只选中Lastpostion对应的item
            selectedItem =   new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                selectedItem.add(false);
            }
            onClickListener.onClick(Lastpostion,list.get(Lastpostion).getCatid());
            selectedItem.set(Lastpostion,true);
            Lastpostion = -1;
        }
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every entry first guarantees that exactly one entry is selected after
                // the tap.
                for (int i = 0; i < selectedItem.size(); i++) {
                    if (selectedItem.get(i)){
                        selectedItem.set(i,false);
                    }
                }
                //判断当前点击item是否被选中 未选中改为选中，选中则不变
                if (!selectedItem.get(position)){
                    selectedItem.set(position,true);
                }
                // Each mode reports through its own listener, and the rebind then restyles every
                // name from the updated flags.
                if (flag==1){
                    onClickListener.onClick(position,list.get(position).getCatid());
                    notifyDataSetChanged();
                }else if (flag==2){
                    OnClickListener2.onClick2(position);
                    notifyDataSetChanged();
                }

            }
        });
        holder.tv_name.setText(list.get(position).getCatname());
        if (flag==1){
            if (selectedItem.get(position)){
                holder.view_line.setVisibility(View.VISIBLE);
                holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.color497CFB));
                holder.tv_name.setTextSize(17);
                ViewGroup.LayoutParams lp = holder.view_line.getLayoutParams();
                // The underline width is the measured pixel width of the name, taken after the
                // text size is set to 17, so the line matches the enlarged text.
                lp.width = (int) holder.tv_name.getPaint().measureText(list.get(position).getCatname());
                holder.view_line.setLayoutParams(lp);
            }else {
                holder.view_line.setVisibility(View.GONE);
                holder.tv_name.setTextSize(15);
                holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.black));

            }
        }else if (flag==2){
            // Same styling as mode 1, except the selected text is 16 instead of 17. Unselected
            // text is 15 in both modes.
            if (selectedItem.get(position)){
                holder.view_line.setVisibility(View.VISIBLE);
                holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.color497CFB));
                holder.tv_name.setTextSize(16);
                ViewGroup.LayoutParams lp = holder.view_line.getLayoutParams();
                lp.width = (int) holder.tv_name.getPaint().measureText(list.get(position).getCatname());
                holder.view_line.setLayoutParams(lp);
            }else {
                holder.view_line.setVisibility(View.GONE);
                holder.tv_name.setTextSize(15);
                holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.black));

            }
        }


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Moves the selection to pos without requesting a refresh, so the caller must refresh for it
     * to show. setList must have run first, and pos must be within the list.
     */
    public void setSelectedItem(int pos) {
        for (int i = 0; i < selectedItem.size(); i++) {
            if (selectedItem.get(i)){
                selectedItem.set(i,false);
            }
        }
        //判断当前点击item是否被选中 未选中改为选中，选中则不变
        if (!selectedItem.get(pos)){
            selectedItem.set(pos,true);
        }
    }

    public interface OnClickListener{
        void onClick(int poistion,String id);
    }
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener= onClickListener;
    }



    public interface OnClickListener2{
        void onClick2(int id);
    }
    private OnClickListener2 OnClickListener2;
    public void setOnClickListener2(OnClickListener2 OnClickListener2) {
        this.OnClickListener2= OnClickListener2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        RecyclerView horizontalRecycleView2;
        View view_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
    
}
