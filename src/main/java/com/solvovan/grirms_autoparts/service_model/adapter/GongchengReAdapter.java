/*
 * Shows a list of GongchengBean.DataBean items in a RecyclerView, each row with a round thumbnail,
 * a title and a description, and opens HeadlineDetailActivity when a row's shenbaoLn layout is
 * tapped. The list starts empty and setDataRefresh swaps in a new one and redraws every row.
 * onCreateViewHolder and onBindViewHolder then fill rows from that list by position.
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
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.GongchengBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GongchengReAdapter extends RecyclerView.Adapter<GongchengReAdapter.ViewHolder> {

    private List<GongchengBean.DataBean> list;
    private Map<Integer, Boolean> map = new HashMap<>();
    private LayoutInflater inflater;
    private Context mContext;

    public GongchengReAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the caller's list reference rather than a copy, so later edits to that list reach the
     * rows at the next bind; null is allowed and shows nothing through getItemCount.
     */
    public void setDataRefresh(List<GongchengBean.DataBean> mListBean) {
        this.list = mListBean;
        notifyDataSetChanged();
    }

    @Override
    public GongchengReAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zhuanjia, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GongchengReAdapter.ViewHolder viewHolder, final int i) {
        GongchengBean.DataBean data = list.get(i);
        viewHolder.gongname.setText(data.title);
        viewHolder.gjianjie.setText(list.get(i).description);
        // The thumbnail is loaded into the circular image view by ImageManager.Load, using the
        // item's thumb value.
        ImageManager.Load(data.thumb, viewHolder.jimg);
        // The listener looks the item up again at tap time using the position captured at bind
        // time, so it reads whatever list is held when the tap happens. The literal "7" is passed
        // to HeadlineDetailActivity.Go unchanged.
        viewHolder.shenbaoLn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadlineDetailActivity.Go(mContext, list.get(i).appurl, "7", list.get(i).thumb, list.get(i).title, list.get(i).description);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an item's id follows its index rather than its
        // content.
        return position;
    }


    @Override
    public int getItemCount() {
        // A null list, possible after setDataRefresh(null), reports zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jimg)
        CircleImageView jimg;
        @BindView(R.id.gongname)
        TextView gongname;
        @BindView(R.id.jzhiwei)
        TextView jzhiwei;
        @BindView(R.id.gjianjie)
        TextView gjianjie;
        @BindView(R.id.shenbao_ln)
        LinearLayout shenbaoLn;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
