/*
 * Chip list for a screening page: it binds each ChildrenInfo's name with a selected or unselected
 * style and shows at most itemCount chips, a cap that showAllDate can change later. A chip click
 * passes its name to ScreenExpListViewAdapter.setClickText and its name and model id to
 * SrceenZhanHuiActivity.setClickText. It then redraws this list so the styles reflect the changed
 * selection flags.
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
import com.solvovan.grirms_autoparts.supply_model.activity.SrceenZhanHuiActivity;
import com.solvovan.grirms_autoparts.supply_model.bean.ChildrenInfo;

import java.util.List;

public class ChildScreenExpListViewAdapter extends RecyclerView.Adapter<ChildScreenExpListViewAdapter.ViewHolder> {
    private Context ctx;
    private List<ChildrenInfo> mList;
    private int itemCount;
    public int p = -1;
    private int flag;

    public ChildScreenExpListViewAdapter(Context ctx, List<ChildrenInfo> mList, int itemCount) {
        this.ctx = ctx;
        this.mList = mList;
        this.itemCount = itemCount;
    }

    /**
     * Stores the flag and redraws the list.
     */
    public void getFlag(int flag) {
        this.flag = flag;
        if (flag == 1) {
            for (int i = 0; i < mList.size(); i++) {

            }

        }
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(ctx, R.layout.layout_type_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.recycleView_TextView.setText(mList.get(position).getChildName());

        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // previous style.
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
                // position is the one captured when this chip was bound. The selection itself is
                // changed by the static calls, and this adapter only redraws afterwards.
                ScreenExpListViewAdapter.setClickText(mList.get(position).getChildName());
                SrceenZhanHuiActivity.setClickText(mList.get(position).getChildName(), mList.get(position).getModelid());
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        // Shows min(list size, cap). With 10 items and a cap of 4, only the first 4 show until
        // showAllDate is given 10 or more.
        return mList.size() <= itemCount ? mList.size() : itemCount;
    }

    /**
     * Passing the list size or a larger number shows every chip, and a smaller value truncates the
     * list again.
     */
    public void showAllDate(int itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView recycleView_TextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recycleView_TextView = itemView.findViewById(R.id.kh_type_namee);
        }
    }

    private OnClickListener onClickListener;


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Callback type stored by setOnClickListener.
     */
    interface OnClickListener {
        void onClick(int flag);
    }
}
