/*
 * Feeds a ListView with FalvBean.DataBean entries. Each item_law row is filled with a thumbnail,
 * title, modename and company name, and a tap on a row opens HeadlineDetailActivity. Rows are
 * recycled through convertView with a ViewHolder kept as the view's tag, so the view lookups
 * happen only once per inflated row. The flag set through setflag chooses which literal code goes
 * with the tap, and with the default 0 a tap does nothing.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.network.weight.ImageManager;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.FalvBean;

import java.util.ArrayList;
import java.util.List;

public class LawAdapter extends BaseAdapter {
    private Context mContext;
    private List<FalvBean.DataBean> list;
    private LayoutInflater inflater;

    /**
     * Starts at 0. Only 1 and 2 make a tap open anything.
     */
    private int flag = 0;

    public LawAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list object itself and redraws. A null list makes getCount return 0.
     */
    public void setDataRefresh(List<FalvBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows. For example, 20 shown plus 10 received gives 30 rows.
     */
    public void setAllDataRefresh(List<FalvBean.DataBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Does not redraw. The value is read when a row is tapped, so it also applies to rows already
     * on screen.
     */
    public void setflag(int flag){
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list yields null instead of an entry.
        return list == null ? null : list.get(position);
    }

    /**
     * 获取ListView每个条目的id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 重写getView,setTag给每个item设置tag
     * 并将每个item的依赖关系进行绑定
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated against the parent without being attached, so its XML layout
        // parameters apply. The holder is kept in the tag for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_law, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder saved in its tag. The texts, image and listener
            // below are set again on every call, so nothing stale from the row's earlier position
            // remains.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.servicename.setText(list.get(position).title);
        // The price view shows the entry's modename.
        holder.lawPrice.setText(list.get(position).modename);
        holder.lawCompanyname.setText(list.get(position).companyname);

        ImageManager.Load(list.get(position).thumb, holder.lawImg);

        // Each bind replaces the previous listener, so a recycled row opens the entry now at this
        // position.
        holder.falvview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag is read at tap time. Values 1 and 2 differ only in the literal code passed
                // with the link, thumbnail, title and description.
                if (flag == 1) {
                    HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "2",
                            list.get(position).thumb, list.get(position).title, list.get(position).description);

                } else if (flag == 2) {
                    HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "5",
                            list.get(position).thumb, list.get(position).title, list.get(position).description);

                }
            }
        });
        return convertView;
    }


    /**
     * Being static, the holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.law_img)
        ImageView lawImg;
        @BindView(R.id.servicename)
        TextView servicename;
        @BindView(R.id.law_price)
        TextView lawPrice;
        @BindView(R.id.law_companyname)
        TextView lawCompanyname;
        @BindView(R.id.falvview)
        LinearLayout falvview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
