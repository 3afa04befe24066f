/*
 * Shows string labels in a RecyclerView with one label selected at a time. setdata stores the
 * labels and builds a parallel list of flags with the first one set. Each bound cell is a quarter
 * of the screen wide. Tapping a cell clears every flag, sets its own, reports its position to the
 * registered OnClickListener and redraws all cells. The selected cell shows an underline sized to
 * its text and the highlight color, and the others hide the underline.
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

public class JiShuTargetFourDetailAdapter extends RecyclerView.Adapter<JiShuTargetFourDetailAdapter.ViewHolder> {
    private Context context;
    private JiShuTargetFourDetailAdapter.OnClickListener onClickListener;
    private List<String> mData;
    /**
     * One flag per entry of mData, in the same order; setdata rebuilds it together with mData so
     * positions index both lists.
     */
    private List<Boolean> selectedItem;

    public JiShuTargetFourDetailAdapter(Context context) {
        this.context = context;
    }

    public void setdata(List<String> mData) {
        this.mData = mData;
        selectedItem = new ArrayList<Boolean>();
        // Three labels give [true, false, false]; an empty list gives no flags and no rows.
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
    public JiShuTargetFourDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_targetdetail, parent, false);
        JiShuTargetFourDetailAdapter.ViewHolder viewHolder = new JiShuTargetFourDetailAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(JiShuTargetFourDetailAdapter.ViewHolder holder, final int position) {// 第二步设置每个组件的内容
        /*设定宽度*/
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is the screen width divided by four; for example, 1080 pixels gives 270 per
        // cell. It is applied to the LinearLayout found under id itemView.
        holder.itemView1.setLayoutParams(layoutParams);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears all flags before setting the tapped one, so only one stays selected;
                // position is the value captured when this cell was bound.
                for (int i = 0; i < selectedItem.size(); i++) {
                    if (selectedItem.get(i)) {
                        selectedItem.set(i, false);
                    }
                }
                selectedItem.set(position, true);
                // A listener must be set with setOnClickListener before the first tap, since it is
                // called without a check.
                onClickListener.onClick(position);
                // A full redraw is needed so the previously selected cell also loses its underline
                // and color.
                notifyDataSetChanged();
            }
        });
        if (selectedItem.get(position)) {
            holder.view_line.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color4E80F5));
            /*下滑线和字数的宽度相等*/
            ViewGroup.LayoutParams param = holder.view_line.getLayoutParams();
            // The underline width equals the label's pixel width measured with the text view's
            // paint, so the line matches the text length.
            param.width = (int) holder.tv_name.getPaint().measureText(mData.get(position));
            holder.view_line.setLayoutParams(param);
        } else {
            holder.view_line.setVisibility(View.GONE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color333333));
        }
        holder.tv_name.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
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

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        public void onClick(int position);
    }
}
