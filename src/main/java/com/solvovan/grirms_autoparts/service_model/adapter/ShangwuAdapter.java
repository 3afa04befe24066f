/*
 * Shows a list of articles, each row with a title, a type label, a description and a thumbnail
 * loaded through ImageManager. Tapping a row opens HeadlineDetailActivity for that article. Data
 * arrives whole through setDataRefresh, and rows are recycled through a ViewHolder stored in the
 * view tag.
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

public class ShangwuAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	private List<FalvBean.DataBean> list;

	public ShangwuAdapter(Context context) {
		mContext = context;
		list = new ArrayList<>();
		inflater = LayoutInflater.from(mContext);
	}

	/**
	 * Keeps the passed list object itself; null is allowed and results in no rows.
	 */
	public void setDataRefresh(List<FalvBean.DataBean> list) {
		this.list = list;
		this.notifyDataSetChanged();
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
		ViewHolder vh;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_law, parent, false);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		//数据赋值
		vh.servicename.setText(list.get(position).title);
		// The lawPrice view shows the item's type field, and lawCompanyname below shows its
		// description.
		vh.lawPrice.setText(list.get(position).type);
		vh.lawCompanyname.setText(list.get(position).description);
		// Called on every bind, so a recycled ImageView is asked for this item's thumbnail and not
		// left to the earlier item.
		ImageManager.Load(list.get(position).thumb, vh.lawImg);
		vh.falvview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The list is read at tap time, not bind time, so after a setDataRefresh the tap
				// follows whatever item now sits at this position. The fixed second argument is
				// "3", where SkillSaiAdapter passes "5".
				HeadlineDetailActivity.Go(mContext, list.get(position).appurl, "3", list.get(position).thumb, list.get(position).title,list.get(position).description);
			}
		});


		return convertView;
	}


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
