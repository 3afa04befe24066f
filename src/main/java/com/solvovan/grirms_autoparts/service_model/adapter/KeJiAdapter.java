/*
 * Shows KeJiBean.DataBean entries in a RecyclerView, one item_zhuanjia row per entry with a round
 * thumbnail, title and description, and opens HeadlineDetailActivity for a tapped row.
 * setDataRefresh swaps in the caller's list, while setAllDataRefresh appends to whatever list is
 * current. Both then redraw every row. ViewHolder gets its views through ButterKnife, so its
 * fields are filled before onBindViewHolder reads them.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.KeJiBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeJiAdapter extends RecyclerView.Adapter<KeJiAdapter.ViewHolder> {

    private Context mContext;

    private List<KeJiBean.DataBean> list;

    private LayoutInflater inflater;

    private Map<Integer, Boolean> map = new HashMap<>();

    private String zhiwei;

    /**
     * Only stores the value and redraws; onBindViewHolder does not read zhiwei.
     */
    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
        notifyDataSetChanged();
    }

    public KeJiAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }
    /**
     * Keeps the caller's list object itself, so later appends through setAllDataRefresh go into
     * that same list. A null list makes getItemCount report zero.
     */
    public void setDataRefresh(List<KeJiBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Adds a page after the existing rows. For example, 10 shown plus 10 received gives 20 rows.
     */
    public void setAllDataRefresh(List<KeJiBean.DataBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the layout parameters on the row's root in the XML are
        // not applied against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zhuanjia, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull com.solvovan.grirms_autoparts.service_model.adapter.KeJiAdapter.ViewHolder holder, final int position) {
        final KeJiBean.DataBean bean = list.get(position);

        holder.gongname.setText(bean.getTitle());
        // The position label is hidden on every row but keeps its space, since an INVISIBLE view
        // still takes part in layout.
        holder.jzhiwei.setVisibility(View.INVISIBLE);
        holder.gjianjie.setText(list.get(position).getDescription());

        ImageManager.Load(bean.getThumb(), holder.jimg);
        holder.shenbaoLn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the entry up again at tap time, using the position captured at bind time.
                // It passes the link, the literal "7", the thumbnail, the title and the
                // description.
                HeadlineDetailActivity.Go(mContext, list.get(position).getAppurl(), "7", list.get(position).getThumb(), list.get(position).getTitle(), list.get(position).getDescription());
            }
        });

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

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the adapter position, so it does not stay with an entry when rows move.
        return position;
    }



}
