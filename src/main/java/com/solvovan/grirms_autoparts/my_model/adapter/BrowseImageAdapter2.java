/*
 * Shows a grid of ProjectShenBaoBean image-list entries, each with a url and a display name from
 * getAlt. setListFiles replaces the entries and redraws. getView loads the url into the cell with
 * a Glide placeholder, writes the name under it and lets pirview pick the tap action. Image
 * endings open photoViewActivity; other files open TbsActivity when the url contains "data" and
 * otherwise go to FileSee with the url and name.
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
import com.solvovan.grirms_autoparts.my_model.bean.ProjectShenBaoBean;
import com.solvovan.grirms_autoparts.share.FileSee;
import com.solvovan.grirms_autoparts.share.FileWith;
import com.solvovan.grirms_autoparts.util.TbsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示图片和附件
 */

public class BrowseImageAdapter2 extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty, so getCount is zero before setListFiles; a later null also counts as zero
     * rows.
     */
    private List<ProjectShenBaoBean.DataBean.ZhichulistBean.ImagelistBeanX> mImages = new ArrayList<>();
    private List<String> text;
    private Callback mCallback;
    private String mFileUrl;
    private CallBachid callBachid;
    private String mFileName;
    public BrowseImageAdapter2(Activity mContext) {
        this.mContext = mContext;
    }
    /**
     * Kept by reference, so changes the caller makes to the list show up once the grid redraws.
     */
    public void setListFiles(List<ProjectShenBaoBean.DataBean.ZhichulistBean.ImagelistBeanX> images) {
        this.mImages = images;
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
        final String url = mImages.get(position).getUrl();
        //创建配置Options，修改配置。
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.zhanwei);//占位图
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(viewHolder.mGridviewPic);
       // The name is written here even for an empty url, where pirview skips its own setText.
       viewHolder.filetext.setText(mImages.get(position).getAlt());
        // 按文件类型显示预览并设置点击事件
        pirview(url, mImages.get(position).getAlt(), viewHolder);
        return convertView;
    }
    public void setCallBachid(CallBachid callBachid){
        this.callBachid=callBachid;
    }

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Replaces the click listener on every bind, so a reused cell does not keep the action of the
     * file it showed before. An empty url only clears the listener.
     */
    private void pirview(final String filePaht,final String Name, ViewHolder holder) {
        if (!TextUtils.isEmpty(filePaht)) {
            FileWith.pirview(mContext, filePaht, holder.mGridviewPic);
            holder.filetext.setText(Name);
            // Matching is case-sensitive: "plan.PNG" fails every test and is treated as an
            // attachment, not a photo.
            if (!filePaht.endsWith(".png") && !filePaht.endsWith(".jpg") && !filePaht.endsWith(".jpeg")
                    && !filePaht.endsWith(".bmp") && !filePaht.endsWith(".gif")) {
                holder.mGridviewPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // parseName runs on the display name, not the url, so "docs/a.pdf" gives
                        // "a.pdf". A null name leaves mFileName null.
                        mFileName = Name == null ? null : parseName(Name);
                        mFileUrl = filePaht;
                        // mFileUrl keeps the last tapped url. Example: "/data/a.docx" opens
                        // TbsActivity with flag 1, while "/files/a.docx" goes to FileSee.
                        if (mFileUrl.contains("data")) {
                            Intent it = new Intent(mContext, TbsActivity.class);
                            it.putExtra("fileUrl", mFileUrl);
                            it.putExtra("fileName", Name);
                            it.putExtra("flag",1);
                            mContext.startActivity(it);
                        } else {
                            FileSee.getFileSee(mContext).seletfilephoto(mFileUrl, Name);
                        }
                    }
                });
            } else {
                holder.mGridviewPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The photo viewer gets only the url and flag 1, not the display name.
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
     * 从路径中解析文件名
     */
    private String parseName(String filePath) {
        // Returns the text after the last '/': "docs/a.pdf" gives "a.pdf", a name without '/'
        // comes back whole, and one ending in '/' falls back to the current time in milliseconds.
        // A null argument still throws, because finally only sets the fallback before the
        // exception leaves.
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
        private TextView filetext;

        /**
         * Runs once per inflated cell, so CENTER_CROP stays set when the cell is reused.
         */
        ViewHolder(View view) {
            mGridviewPic = (ImageView) view.findViewById(R.id.gridview_pic);
            filetext = (TextView) view.findViewById(R.id.filetext);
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
