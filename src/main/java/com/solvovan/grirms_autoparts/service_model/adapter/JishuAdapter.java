/*
 * Supplies a RecyclerView with one item_jishu row per JBGSbean.DataBean, showing title, inputtime
 * and userroled. Tapping a row's shenbao_ln calls HeadlineDetailActivity.Go with the item's
 * appurl, thumb, title and description. setDataRefresh replaces the list, while setAllDataRefresh
 * appends a further batch to it, and both trigger a full redraw. Rows are inflated in
 * onCreateViewHolder, bound through ButterKnife in the ViewHolder, and filled per position in
 * onBindViewHolder.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.JBGSbean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JishuAdapter extends RecyclerView.Adapter<JishuAdapter.ViewHolder> {
    private Context mContext;
    private List<JBGSbean.DataBean> list;
    private Map<Integer, Boolean> map = new HashMap<>();


    /**
     * Starts with an empty list, so appending works and getItemCount returns 0 before the first
     * refresh.
     */
    public JishuAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
    }

    /*绑定数据的方法*/
    public void setDataRefresh(List<JBGSbean.DataBean> list) {
        // Keeps the caller's list object itself, so it becomes the list that later appends extend.
        this.list = list;
        notifyDataSetChanged();
    }
    public void setAllDataRefresh(List<JBGSbean.DataBean> list) {
        // Appends to the list currently held; holding 10 items and adding 5 gives 15 rows. After
        // setDataRefresh this adds to the caller's own list object.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it marks a slot rather than an item.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so layout_* attributes on the root of item_jishu are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_jishu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final JBGSbean.DataBean bean = list.get(position);
        holder.shenbaoname.setText(bean.title);
        holder.shenbaotime.setText(list.get(position).inputtime);
        // Set visible on each bind so the text shows even if the view was hidden in the layout or
        // elsewhere.
        holder.shenbaodanwei.setVisibility(View.VISIBLE);
        holder.shenbaodanwei.setText(list.get(position).userroled);
        holder.shenbao_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read at tap time, so the click opens whatever item holds that
                // position then. The literal "3" is passed as the second argument.
                HeadlineDetailActivity.Go(mContext,list.get(position).appurl,"3",
                        list.get(position).thumb,list.get(position).title,list.get(position).description);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to setDataRefresh counts as zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shenbaoname)
        TextView shenbaoname;
        @BindView(R.id.shenbaodanwei)
        TextView shenbaodanwei;
        @BindView(R.id.shenbaotime)
        TextView shenbaotime;
        @BindView(R.id.shenbao_ln)
        LinearLayout shenbao_ln;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
