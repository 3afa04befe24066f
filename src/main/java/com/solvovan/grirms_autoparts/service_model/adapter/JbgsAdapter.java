/*
 * Supplies a RecyclerView with one item_jishu row per JBGSbean.DataBean, showing title, inputtime
 * and userroled. Tapping the row's shenbao_ln calls HeadlineDetailActivity.Go with the item's
 * appurl, thumb, title and description. setDataRefresh replaces the whole list and redraws.
 * onCreateViewHolder inflates a row whose ViewHolder binds its views through ButterKnife, and
 * onBindViewHolder then fills them for each position.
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

public class JbgsAdapter extends RecyclerView.Adapter<JbgsAdapter.ViewHolder> {
    private Context mContext;
    private List<JBGSbean.DataBean> list;
    private Map<Integer, Boolean> map = new HashMap<>();
    private LayoutInflater inflater;

    /**
     * Starts with an empty list so getItemCount is 0 until data arrives.
     */
    public JbgsAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /*绑定数据的方法*/
    public void setDataRefresh(List<JBGSbean.DataBean> list) {
        // Keeps the caller's list object itself; passing null is treated as an empty list by
        // getItemCount.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it identifies a slot rather than a particular item.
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
        // Made visible on every bind, so a row shows this text even if the view was hidden in the
        // layout or elsewhere.
        holder.shenbaodanwei.setVisibility(View.VISIBLE);
        holder.shenbaodanwei.setText(list.get(position).userroled);
        holder.shenbao_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read when the row is tapped, so the click opens the item at that
                // position in the list current at tap time. The literal "3" is passed as the
                // second argument.
                HeadlineDetailActivity.Go(mContext,list.get(position).appurl,"3",
                        list.get(position).thumb,list.get(position).title,list.get(position).description);
            }
        });
    }

    @Override
    public int getItemCount() {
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
