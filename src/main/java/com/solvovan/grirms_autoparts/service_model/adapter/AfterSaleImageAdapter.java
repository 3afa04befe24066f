/*
 * Shows a grid of image URLs. getView inflates a row or reuses one, loads the URL at that position
 * with Glide, and sets a click that opens photoViewActivity with that URL and a flag of 1. The
 * adapter keeps the list it is given in setlist, and setAlllist appends to that same list, so
 * setlist must run first. A separate DownloadManager path reads the byte counts and status of the
 * download whose id is in mRequestId and logs them. That read runs when DownloadObserver's
 * onChange fires.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.activity.photoViewActivity;
import com.solvovan.grirms_autoparts.service_model.bean.SubmitExpertBean;
import com.solvovan.grirms_autoparts.share.FileWith;

import java.util.List;

public class AfterSaleImageAdapter extends BaseAdapter {


    private Context mContext;
    private List<String> mImages;
    private BroadcastReceiver broadcastReceiver;
    private Callback mCallback;
    /**
     * Id of the one download that queryDownloadStatus filters on.
     */
    private long mRequestId;//请求Id
    private DownloadManager mDownloadManager;
    private DownloadObserver mDownloadObserver;


    /**
     * Keeps the caller's list object itself, so the caller's later edits show up at the next
     * notify. Null is accepted and makes the grid empty.
     */
    public void setlist(List<String> images) {
        this.mImages = images;
        notifyDataSetChanged();
    }
    /**
     * Appends into the list last given to setlist, which also grows the caller's list. This throws
     * NullPointerException if setlist has not been called yet, or was called with null.
     */
    public void setAlllist(List<String> images) {
        this.mImages.addAll(images);
        notifyDataSetChanged();
    }

    /**
     * Takes an Activity, so the startActivity calls in the click handlers run from an Activity
     * context and need no new-task flag.
     */
    public AfterSaleImageAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the grid stays empty until setlist is called.
        if (mImages != null) {
            return mImages.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (mImages != null) {
            // Returns the URL string. A position past the end throws, as List.get does.
            return mImages.get(position);
        }
        return null;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder ;
        // Inflates only when no recycled row is given. The holder kept in the view tag spares
        // repeated findViewById calls when a row is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_display_gridview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both the memory cache and the disk cache are skipped, so every bind fetches the image
        // from its URL again.
        Glide.with(mContext).load(mImages.get(position)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.mGridviewPic);



        //点击查看大图
        holder.mGridviewPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, photoViewActivity.class);
                // Reads position when the row is tapped. Each bind sets a new listener on the row,
                // so a reused row opens its current URL, not the one it showed before.
                intent.putExtra("photoview_url", mImages.get(position));
                intent.putExtra("flag", 1);
                mContext.startActivity(intent);
            }
        });


        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes if items before it are added or
        // removed.
        return position;
    }


    /**
     * Finds the three views once per inflated row. getView uses only the picture, and CENTER_CROP
     * makes each image fill its cell and crops the overflow.
     */
    class ViewHolder {
        private ImageView mGridviewPic;
        private ImageView mGoodsDeleteImageview;
        private TextView filetext;

        ViewHolder(View view) {
            mGridviewPic = (ImageView) view.findViewById(R.id.gridview_pic);
            mGoodsDeleteImageview = (ImageView) view.findViewById(R.id.goods_delete_imageview);
            filetext = (TextView) view.findViewById(R.id.filetext);
            mGridviewPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }


    /**
     * setCallback stores an instance of this in mCallback.
     */
    public interface Callback {
        void onCallBack(SubmitExpertBean.FilesBean fileid);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }



    /**
     * 查看文件
     *
     * @param filePaht
     * @param holder
     */
    private void pirview(final SubmitExpertBean.FilesBean filePaht, final ViewHolder holder) {
        // Does nothing for a null or empty URL. Otherwise FileWith.pirview shows the file in the
        // row's picture, and tapping it opens the same full-image screen as getView.
        if (!TextUtils.isEmpty(filePaht.getUrl())) {
            FileWith.pirview(mContext, filePaht.getUrl(), holder.mGridviewPic);

            //点击查看大图
            holder.mGridviewPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, photoViewActivity.class);
                    intent.putExtra("photoview_url", filePaht.getUrl());
                    intent.putExtra("flag", 1);
                    mContext.startActivity(intent);
                }
            });
        }

    }


    /**
     * Each change notice from the observed content re-reads the download row. The Handler passed
     * in decides which thread onChange runs on.
     */
    private class DownloadObserver extends ContentObserver {
        private DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            Log.i("downloadUpdate: ", "onChange(boolean selfChange, Uri uri)");
            queryDownloadStatus();
        }
    }

    /**
     * 获取下载数据
     */
    private void queryDownloadStatus() {
        // Filtering by mRequestId means the cursor holds at most one row.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mRequestId);
        Cursor cursor = null;
        try {
            cursor = mDownloadManager.query(query);
            // moveToFirst returns false on an empty result, so an id that DownloadManager does not
            // know logs nothing.
            if (cursor != null && cursor.moveToFirst()) {
                int downloadBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                Log.i("downloadUpdate: ", downloadBytes + " " + totalBytes + " " + status);
            }
        } finally {
            // The finally block closes the cursor even when getColumnIndexOrThrow throws because a
            // column is missing.
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    public interface Callback2 {
        void onCallBack2(String name, int id);
    }


}
