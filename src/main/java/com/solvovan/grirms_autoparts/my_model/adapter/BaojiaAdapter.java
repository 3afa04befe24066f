/*
 * Feeds a ListView with BaoJiaListBean.DataBean rows showing title, datetime and company name;
 * tapping a row opens BaojiaCaseDetailActivity with its dataid. Rows are set with setDataRefresh
 * or appended with setAllDataRefresh, and getView reuses row views by keeping a ViewHolder, filled
 * through ButterKnife, in each view's tag.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.activity.BaojiaCaseDetailActivity;
import com.solvovan.grirms_autoparts.my_model.bean.BaoJiaListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaojiaAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<BaoJiaListBean.DataBean> list;
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    private Context mContext;


    public BaojiaAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the given reference rather than copying it; null leaves getCount at 0.
     */
    public void setDataRefresh(List<BaoJiaListBean.DataBean> taskBeans) {
        this.list = taskBeans;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so it needs a non-null current list, and after setDataRefresh it changes
     * the caller's list.
     */
    public void setAllDataRefresh(List<BaoJiaListBean.DataBean> taskBeans) {
        this.list.addAll(taskBeans);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; passing the parent with
        // attachToRoot false gives the row the list's layout params without adding it to the list
        // here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_baojia, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BaoJiaListBean.DataBean model = list.get(position);
        holder.shenbaoname.setText(list.get(position).getTitle());
        holder.riqi.setText(list.get(position).getDatetime());
        holder.shenbaodanwei.setText(list.get(position).getCompanyname());

        // Hidden on every bind, so no row shows the status view.
        holder.shenbaostatus.setVisibility(View.GONE);

        // Replaced on each bind so the click uses this row's position, not the one the recycled
        // view last showed.
        holder.shenbaoLn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent=new Intent(mContext, BaojiaCaseDetailActivity.class);
                    intent.putExtra("dataid",list.get(position).getDataid());
                    mContext.startActivity(intent);

            }
        });



        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; the package-private fields let the binding
     * class assign them.
     */
    static class ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.shenbaoname)
        TextView shenbaoname;
        @BindView(R.id.shenbaodanwei)
        TextView shenbaodanwei;
        @BindView(R.id.riqi)
        TextView riqi;
        @BindView(R.id.shenbao_ln)
        LinearLayout shenbaoLn;
        @BindView(R.id.shenbaostatus)
        TextView shenbaostatus;

        ViewHolder(View view) {
            // ButterKnife finds the class named after this holder with the _ViewBinding suffix and
            // lets it fill the annotated fields.
            ButterKnife.bind(this, view);
        }
    }
}
