/*
 * Shows a grid of files given as url strings, mostly images but also other attachments. getView
 * loads each url into the cell's picture with Glide, hides the delete icon and, when flag is 1,
 * hides the file-name text. pirview then chooses the tap action from the url's ending: image
 * endings open photoViewActivity, and other files open TbsActivity when the url contains "data".
 * The url list is read by reference, so the caller's list decides what is shown.
 */
package com.solvovan.grirms_autoparts.my_model.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.activity.photoViewActivity;
import com.solvovan.grirms_autoparts.share.FileWith;
import com.solvovan.grirms_autoparts.util.TbsActivity;

import java.util.List;

/**
 * 显示图片和附件
 */

public class BrowseImageAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mImages;
    private List<String> text;
    private Callback mCallback;
    private String mFileUrl;
    private String mFileName;
    private CallBachid callBachid;
    /**
     * Only the value 1 has an effect: it hides each cell's file-name text.
     */
    private int flag;

    /**
     * Both lists are kept by reference; only images drives the row count.
     */
    public BrowseImageAdapter(Activity mContext, List<String> images, List<String> filename) {
        this.mContext = mContext;
        this.mImages = images;
        this.text=filename;
        notifyDataSetChanged();

    }
    /**
     * Redraws all cells so the new flag also takes effect on the visible ones.
     */
    public void setFlag(int flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mImages != null) {
            return mImages.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (mImages != null) {
            return mImages.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the width and height attributes on the layout's root are
            // not applied.
            convertView = View.inflate(mContext, R.layout.item_display_gridview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Once hidden, filetext is never shown again for this view, since no branch sets it
        // visible.
        if (flag == 1) {
            viewHolder.filetext.setVisibility(View.GONE);
        }
        viewHolder.goods_delete_imageview.setVisibility(View.GONE);
        // An empty url still goes to Glide, which shows the placeholder. For an empty url pirview
        // only removes the cell's click listener.
        final String url = mImages.get(position);
        //创建配置Options，修改配置。
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.zhanwei);//占位图
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(viewHolder.mGridviewPic);
        // 按文件类型显示预览并设置点击事件
        pirview(url, viewHolder);
        return convertView;
    }

    public void setCallBachid(CallBachid callBachid){
        this.callBachid=callBachid;
    }

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Sets a fresh click listener on every bind, so a reused cell never keeps the action of the
     * file it showed before.
     */
    private void pirview(final String filePaht, ViewHolder holder) {
        if (!TextUtils.isEmpty(filePaht)) {
            FileWith.pirview(mContext, filePaht, holder.mGridviewPic);
            // Matching is case-sensitive: "scan.JPG" fails every test and takes the attachment
            // branch, so it opens TbsActivity only if its url contains "data".
            if (!filePaht.endsWith(".png") && !filePaht.endsWith(".jpg") && !filePaht.endsWith(".jpeg")
                    && !filePaht.endsWith(".bmp") && !filePaht.endsWith(".gif")) {
                holder.mGridviewPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFileUrl = filePaht;
                        // mFileUrl holds the last tapped url. For a url without "data" the tap
                        // does nothing.
                        if (mFileUrl.contains("data")) {
                            Intent it = new Intent(mContext, TbsActivity.class);
                            it.putExtra("fileUrl", mFileUrl);
                            it.putExtra("flag",1);
                            mContext.startActivity(it);
                        }
                    }
                });
            } else {
                holder.mGridviewPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent it = new Intent(mContext, photoViewActivity.class);
                        it.putExtra("photoview_url",filePaht);
                        it.putExtra("flag",1);
                        mContext.startActivity(it);
                    }
                });
            }
        } else {
            holder.mGridviewPic.setOnClickListener(null);
        }
    }

    /**
     * 从url中解析文件名
     */
    private String parseName(String filePath) {
        // Takes the text after the last '/': "files/2/report.pdf" gives "report.pdf", a name
        // without '/' comes back whole, and a path ending in '/' falls back to the current time in
        // milliseconds. A null path still throws, because the finally block only sets the fallback
        // before the exception leaves.
        String filename = null;
        try {
            filename = filePath.substring(filePath.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(filename)) {
                filename = String.valueOf(System.currentTimeMillis());
            }
        }
        return filename;
    }

    /**
     * ViewHocder为GridView中图片类的对象
     */
    class ViewHolder {
        private ImageView mGridviewPic;
        private ImageView goods_delete_imageview;
        private TextView filetext;

        /**
         * Runs once per inflated cell, so the CENTER_CROP scale type stays set on reused cells.
         */
        ViewHolder(View view) {
            mGridviewPic = (ImageView) view.findViewById(R.id.gridview_pic);
            filetext = (TextView) view.findViewById(R.id.filetext);
            goods_delete_imageview = (ImageView) view.findViewById(R.id.goods_delete_imageview);
            mGridviewPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    public interface CallBachid{
        void onCallBack(String imgUrl);
    }

    public interface Callback {
        void onCallBack(String deleteUrl,String parseName);
    }

}
