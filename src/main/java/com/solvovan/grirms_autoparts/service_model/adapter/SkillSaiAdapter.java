/*
 * Lists messages by title and by replying unit, and opens HeadlineDetailActivity with the tapped
 * message's url, thumbnail, title and description. setDataRefresh replaces the list and notifies
 * the view, while getView reuses rows through a ViewHolder kept in the row's tag.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.service_model.activity.HeadlineDetailActivity;
import com.solvovan.grirms_autoparts.service_model.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class SkillSaiAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	private List<MessageBean.DataBean> list;

	public SkillSaiAdapter(Context context) {
		mContext = context;
		list = new ArrayList<>();
		inflater = LayoutInflater.from(mContext);
	}

	/**
	 * Keeps the caller's list itself; passing null leaves the view with no rows.
	 */
	public void setDataRefresh(List<MessageBean.DataBean> list) {
		this.list = list;
		this.notifyDataSetChanged();
	}



	@Override
	public int getCount() {
		// With a null list the count is zero, so getView is never asked for a row.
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
		ViewHolder vh;
		if (convertView == null) {
			// Inflate item_message only when no recycled row is offered, and keep the holder in
			// the tag for later reuse.
			convertView = inflater.inflate(R.layout.item_message, parent, false);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		//数据赋值
		vh.govername.setText(list.get(position).title);
		// String concatenation prints "null" after the label when copyfrom is null.
		vh.goverPrice.setText("回复单位：" + list.get(position).copyfrom);
		vh.xinxi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// position is final so the listener can read the list when tapped. The second
				// argument is the fixed "5".
				HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "5", list.get(position).thumb, list.get(position).title,list.get(position).description);
			}
		});
		return convertView;
	}


	static class ViewHolder {
		@BindView(R.id.govername)
		TextView govername;
		@BindView(R.id.gover_price)
		TextView goverPrice;
		@BindView(R.id.gover_companyname)
		TextView goverCompanyname;
		@BindView(R.id.xinxi)
		LinearLayout xinxi;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
