/*
 * Chip list for one filter group: it binds each ChildrenInfo's name with a selected or unselected
 * style and shows at most itemCount chips. A chip click notifies the owning adapter through
 * CallBack, updates selections across all groups via AdapterExpListView_Filtrate.setClickText, and
 * passes the chip's model id to the static setClickText of two supply screen activities. It then
 * redraws this list.
 */
package com.solvovan.grirms_autoparts.supply_model.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplyChanScreenActivity;
import com.solvovan.grirms_autoparts.supply_model.activity.SupplyScreenActivity;
import com.solvovan.grirms_autoparts.supply_model.bean.ChildrenInfo;

import java.util.List;

public class ChildRecycleViewAdapterv extends RecyclerView.Adapter<ChildRecycleViewAdapterv.ViewHolder> {
    private final Context ctx;
    private List<ChildrenInfo> mList;
    private int itemCount;
    CallBack callBack;


    public ChildRecycleViewAdapterv(Context ctx, List<ChildrenInfo> mList, int itemCount) {
        this.ctx = ctx;
        this.mList = mList;
        this.itemCount = itemCount;
    }

    /**
     * Swaps the list without notifying, so the caller must refresh the view afterwards.
     */
    public void setmList(List<ChildrenInfo> list) {
        mList = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(ctx, R.layout.layout_type_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.recycleView_TextView.setText(mList.get(position).getChildName());

        // Selected chips get the filled drawable with white text, and others get grey text on the
        // plain drawable. Both branches set both properties, so a recycled view never keeps the
        // old style.
        if (mList.get(position).isSelect()) {
            holder.recycleView_TextView.setBackgroundResource(R.drawable.circle_vp_yes);
            holder.recycleView_TextView.setTextColor(Color.WHITE);
        } else {
            holder.recycleView_TextView.setTextColor(ctx.getResources().getColor(R.color.color666666));

            holder.recycleView_TextView.setBackgroundResource(R.drawable.circle_vp_no);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack must already be set through setCallBack, because it is used here
                // without a check. position is the one captured when this chip was bound.
                callBack.getCheckBox(true);
                AdapterExpListView_Filtrate.setClickText(mList.get(position).getChildName(), mList);
                SupplyScreenActivity.setClickText(mList.get(position).getModelid());
                SupplyChanScreenActivity.setClickText(mList.get(position).getModelid());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Shows min(list size, cap). For example, 5 items with a cap of 3 give 3 rows, and 2 items
        // give 2.
        return mList.size() <= itemCount ? mList.size() : itemCount;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView recycleView_TextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recycleView_TextView = itemView.findViewById(R.id.kh_type_namee);
        }
    }

    //提供set方法
    public void setCallBack(CallBack mCallBack) {
        callBack = mCallBack;
    }

    /**
     * Implemented by AdapterExpListView_Filtrate, where a true argument asks it to redraw.
     */
    interface CallBack {
        void getCheckBox(boolean isCheckBox);
    }
}
