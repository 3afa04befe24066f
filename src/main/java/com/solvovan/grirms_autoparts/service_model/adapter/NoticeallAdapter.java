/*
 * Shows a list of SkillBean entries. Each row has a thumbnail, a title, a company name and a paid
 * or free label, and tapping a row opens HeadlineDetailActivity with the fixed code "6".
 * setDataRefresh swaps in a new list and redraws, and getView reuses recycled rows through a
 * ViewHolder kept in the view's tag.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.util.Log;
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
import com.solvovan.grirms_autoparts.service_model.bean.SkillBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeallAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<SkillBean.DataBean> list;
    private Context mContext;

    public NoticeallAdapter(Context mContext) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setDataRefresh(List<SkillBean.DataBean> data) {
        // The caller's list is stored directly rather than copied; a null list yields zero rows.
        this.list = data;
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
        // The row is inflated and its holder bound only for a new view; recycled rows already
        // carry their holder as the tag.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_noticeall, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // ImageManager loads the entry's thumb into the row's image view.
        ImageManager.Load(list.get(position).thumb, holder.noticeImg);
        holder.noticeTitle.setText(list.get(position).title);
        holder.noticeCreattime.setText(list.get(position).companyname);
        // The label is made visible on every bind before its text is chosen.
        holder.shoufei.setVisibility(View.VISIBLE);
        // Any non-zero price, positive or negative, shows the charged label; a price of 0 shows
        // the free label.
        if (list.get(position).price != 0) {
            holder.shoufei.setText("收费");
        } else {
            holder.shoufei.setText("免费");
        }
        // The listener is set again on each bind so a tap uses the entry this row now shows; the
        // url is logged before the detail screen opens.
        holder.noticeRootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("url", list.get(position).appurl);

                HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "6", list.get(position).thumb, list.get(position).title, list.get(position).description);
            }
        });


        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.notice_img)
        ImageView noticeImg;
        @BindView(R.id.notice_title)
        TextView noticeTitle;
        @BindView(R.id.notice_creattime)
        TextView noticeCreattime;
        @BindView(R.id.shoufei)
        TextView shoufei;
        @BindView(R.id.notice_rootview)
        LinearLayout noticeRootview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
