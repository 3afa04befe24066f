/*
 * Binds HomeListBean rows into a RecyclerView using a layout and a detail Activity chosen at
 * construction. The public constructor picks the policy ones, while subclasses pass their own.
 * setList replaces the rows and setAllList appends to them, and each is followed by a full redraw.
 */
package com.solvovan.grirms_autoparts.policy_model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.home_model.bean.HomeListBean;
import com.solvovan.grirms_autoparts.policy_model.activity.PolicyDetailActivity;
import com.solvovan.grirms_autoparts.policy_model.activity.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Policy rows (title, date). A tap opens PolicyDetailActivity with the policy's url, title, image
 * and description (content). ZhengjieAdapter shows other rows and opens another screen.
 */
public class PolicyListAdapter extends RecyclerView.Adapter<PolicyListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Protected so subclasses can read the rows; it may be null after setList(null).
     */
    protected List<HomeListBean.DataBean> list;
    private int layout;
    private Class<?> detail;

    public PolicyListAdapter(Context context) {
        this(context, R.layout.item_policy_list, PolicyDetailActivity.class);
    }

    /**
     * Rows inflated from the given layout; a tap opens the given Activity.
     */
    protected PolicyListAdapter(Context context, int layout, Class<?> detail) {
        this.mContext = context;
        this.layout = layout;
        this.detail = detail;
        list = new ArrayList<>();
    }

    /**
     * Keeps the given list itself; null shows no rows.
     */
    public void setList(List<HomeListBean.DataBean> list) {
        // Because the caller's list is kept, a later setAllList adds to that same list object.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the rows shown.
     */
    public void setAllList(List<HomeListBean.DataBean> data) {
        // Rebuilds a list when setList(null) cleared it, so appending still works.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Passing null for data throws, since addAll needs a collection.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout must contain tv_title and tv_time, because every bind writes to them.
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener can capture it. Each rebind replaces the listener, so a tap
        // opens the row now shown.
        final HomeListBean.DataBean bean = list.get(position);
        holder.tv_title.setText(bean.getTitle());
        // inputtime must be whole seconds in decimal, since a non-numeric or null value makes
        // Integer.parseInt throw. For example, "1500000000" becomes 1500000000 and then a
        // yyyy-MM-dd date through TimeUtils.
        holder.tv_time.setText(TimeUtils.timestampToString(Integer.parseInt(bean.getInputtime())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, detail);
                intent.putExtra("url", bean.getUrl());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("image", bean.getThumb());
                intent.putExtra("content", bean.getDescription());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_title;
        TextView tv_source;
        TextView tv_time;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_source = itemView.findViewById(R.id.tv_source);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
