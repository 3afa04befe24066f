/*
 * Presents PeixunBean entries in a RecyclerView using the item_peixun row layout, showing each
 * entry's title, description and username. Tapping a row opens HeadlineDetailActivity with the
 * fixed code "6". RecyclerView creates holders through onCreateViewHolder and fills them in
 * onBindViewHolder. setDataRefresh replaces the list and redraws every row.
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
import com.solvovan.grirms_autoparts.service_model.bean.PeixunBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeixunReAdapter extends RecyclerView.Adapter<PeixunReAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<PeixunBean.DataBean> list;
    private Context mContext;
    private Map<Integer, Boolean> map = new HashMap<>();

    public PeixunReAdapter(Context mContext) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(List<PeixunBean.DataBean> data) {
        // The list is held by reference; with null, getItemCount reports 0 and no row is bound.
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so layout_* attributes on the item's root are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_peixun, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PeixunBean.DataBean peixun = list.get(position);
        holder.shenbaoname.setText(list.get(position).title);


        // Unlike PeixunAdapter, the time view shows description and the danwei view shows
        // username.
        holder.shenbaotime.setText(list.get(position).description);
        holder.shenbaodanwei.setText(list.get(position).username);

        // A new listener is set on each bind so the tap uses the position of the current binding.
        holder.shenbao_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "6", list.get(position).thumb, list.get(position).title, list.get(position).description);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids simply equal positions, so an entry's id changes whenever it moves in the list.
        return position;
    }

    /**
     * An inner, non-static holder whose four views are bound by ButterKnife after the super call
     * stores the item view.
     */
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
