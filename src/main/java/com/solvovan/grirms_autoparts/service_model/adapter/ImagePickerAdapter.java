/*
 * Feeds a RecyclerView with picked images and adds one extra "add" tile at the end while fewer
 * than maxImgCount images are present. setImages copies the incoming list, decides whether to
 * append the placeholder and records that in isAdded. getImages removes the placeholder again.
 * Each holder reports its index to the click listener, or -1 for the add tile.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.solvovan.grirms_autoparts.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

	private List<ImageItem> mData;
	private Context mContext;
	private LayoutInflater mInflater;
	private int maxImgCount;//允许添加图片最大数
	private OnRecyclerViewItemClickListener listener;//点击事件
	private boolean isAdded;//是否额外添加了最后一个item

	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		this.listener = listener;
	}

	//设置数据集合,这里通过获取到的ImageItems来转换成想要的格式以及初始化默认添加图
	public void setImages(List<ImageItem> data) {
		// The copy keeps the placeholder out of the caller's list. Example: maxImgCount 9 with
		// three images gives 3 < 9, so a blank ImageItem is appended, mData holds 4 and isAdded is
		// true. With nine images nothing is appended.
		this.mData = new ArrayList<>(data);
		if (getItemCount() < maxImgCount) {
			this.mData.add(new ImageItem());
			isAdded = true;
		} else {
			isAdded = false;
		}
		notifyDataSetChanged();
	}

	//返回数据集合，将转换之后的格式返回
	public List<ImageItem> getImages() {
		// With the placeholder present, a new list without the last element is returned; otherwise
		// mData itself is returned.
		if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
		else return mData;
	}

	public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
		mContext = context;
		// maxImgCount has to be set before setImages runs, because setImages compares the item
		// count against it.
		this.maxImgCount = maxImgCount;
		mInflater = LayoutInflater.from(mContext);
		setImages(data);
	}

	@Override
	public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
	}

	@Override
	public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
		holder.bind(position);
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	public interface OnRecyclerViewItemClickListener {
		void onItemClick(View view, int position);
	}

	public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private ImageView iv_img,goods_delete_imageview;
		private int clickPosition;

		public SelectedPicViewHolder(View itemView) {
			super(itemView);
			iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
		}

		public void bind(int position) {
			itemView.setOnClickListener(this);
			ImageItem item = mData.get(position);
			// The last slot is the add tile only when isAdded is true; clickPosition -1 lets the
			// listener tell it apart from a real image.
			if (isAdded && position == getItemCount() - 1) {
				iv_img.setImageResource(R.drawable.selector_image_add);
				clickPosition = -1;
			} else {
				// The cast requires mContext to be an Activity; any other Context throws
				// ClassCastException here.
				ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
				clickPosition = position;
			}
		}

		@Override
		public void onClick(View v) {
			if (listener != null) listener.onItemClick(v, clickPosition);
		}
	}


}
