/*
 * Shows second-level entries as names in a single layout, with one entry underlined as selected.
 * setList stores the entries and selects the first. A tap makes the tapped entry the only
 * selection, parses its typeid into the static field typeid, rebinds, and passes the raw typeid
 * string to OnClickListener2. Every bind also writes 0 into typeid, so its value depends on
 * whether a bind has run since the last tap.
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

public class HorizontalAdapter2 extends RecyclerView.Adapter<HorizontalAdapter2.ViewHolder> {

    private Activity ctx;
    private List<HomePageBean.DataBean.SecondcatlistBean> list;
    private String[] mData;
    private List<Boolean> selectedItem;

    public HorizontalAdapter2(Activity ctx) {
        this.ctx = ctx;
    }
    public void setList(List<HomePageBean.DataBean.SecondcatlistBean> list){
        this.list = list;
        notifyDataSetChanged();

        //创建选中状态集合，默认选中第一个item
        selectedItem = new ArrayList<>();
        // For three entries this gives true, false, false; an empty list leaves nothing selected.
        for (int i = 0; i < list.size(); i++) {
            if(i==0){
                selectedItem.add(true);
            }else {
                selectedItem.add(false);
            }
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(ctx).inflate(R.layout.item_horizontal2,null);
            return new ViewHolder(view);

    }
    /**
     * Static, so one value is shared by every instance and can be read without a reference. Each
     * bind sets it to 0, and a tap sets it to the tapped entry's numeric typeid.
     */
    public static int typeid = -1;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        typeid = 0;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只选中当前点击的item
                    for (int i = 0; i < selectedItem.size(); i++) {
                        if (selectedItem.get(i)){
                            selectedItem.set(i,false);
                        }
                    }
                    // The loop above clears every entry, so after this line the tapped entry is
                    // the only one selected.
                    selectedItem.set(position,true);

                // Integer.parseInt throws NumberFormatException unless typeid is a decimal integer
                // such as "12". The listener below still receives the unparsed string.
                typeid = Integer.parseInt(list.get(position).getTypeid());
                notifyDataSetChanged();
                // OnClickListener2 must be set before any tap, because it is called directly.
                OnClickListener2.onClick2(list.get(position).getTypeid());
            }
        });
        holder.tv_name.setText(list.get(position).getName());


        // The selected entry gets colored 16 text and a visible underline, and all others get
        // black 15 text with the underline hidden.
        if (selectedItem.get(position)){
            holder.view_line.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.color497CFB));
            holder.tv_name.setTextSize(16);
            ViewGroup.LayoutParams lp = holder.view_line.getLayoutParams();
            // Measured after the size is set to 16, so the underline matches the width of the
            // enlarged name.
            lp.width = (int) holder.tv_name.getPaint().measureText(list.get(position).getName());
            holder.view_line.setLayoutParams(lp);
        }else {
            holder.view_line.setVisibility(View.GONE);
            holder.tv_name.setTextSize(15);
            holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.black));

        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
    /**
     * Moves the selection to pos without requesting a refresh, so the caller must refresh for it
     * to show. It requires setList to have run and pos to be within the list.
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
        void onClick(int id);
    }
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener= onClickListener;
    }



    public interface OnClickListener2{
        void onClick2(String typeId);
    }
    private OnClickListener2 OnClickListener2;
    public void setOnClickListener2(OnClickListener2 OnClickListener2) {
        this.OnClickListener2= OnClickListener2;
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        View view_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }


}
