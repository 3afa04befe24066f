/*
 * Opens a remote file in an in-app viewer chosen by its name, and holds helper code for saving
 * files through the system DownloadManager and logging download progress. A shared instance comes
 * from getFileSee, which also replaces the static context used for later launches. seletfilephoto
 * sends image names to photoViewActivity and everything else to TbsActivity, recording mFileUrl
 * and mFileName on the way. startDownload reads those two fields, so it depends on a prior
 * non-image call.
 */
package com.solvovan.grirms_autoparts.share;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.solvovan.grirms_autoparts.my_model.activity.photoViewActivity;
import com.solvovan.grirms_autoparts.util.TbsActivity;

import java.io.File;

public class FileSee {
    public static FileSee mFileSee;
    private  static Context ctx;

    private  String mFileUrl,mFileName;//下载文件的地址和文件名
    private DownloadManager mDownloadManager;
    private DownloadObserver mDownloadObserver;
    private long mRequestId;         //下载任务保存的ID
    private BroadcastReceiver broadcastReceiver;

    /**
     * Every call overwrites ctx even when the instance already exists, so activities are started
     * from the context passed last.
     */
    public static FileSee getFileSee(Context context) {
        ctx = context;
        if (mFileSee == null) {
            mFileSee = new FileSee();
        }
        return mFileSee;
    }

    public void seletfilephoto(String url, String filename) {
        if (TextUtils.isEmpty(filename)) {
            return;
        }

        // The suffix test is case-sensitive: "scan.JPG" fails it and goes to TbsActivity, while
        // "scan.jpg" opens the photo viewer.
        if (filename.endsWith(".png") ||
                filename.endsWith(".jpg") ||
                filename.endsWith(".jpeg") ||
                filename.endsWith(".bmp") ||
                filename.endsWith(".gif")
                ) {

            Intent intent = new Intent(ctx, photoViewActivity.class);
            intent.putExtra("photoview_url", url);
            intent.putExtra("flag", 1);
            ctx.startActivity(intent);

        } else {
            // parseName gets the file name here, not the URL, so a plain name such as "plan.pdf"
            // is kept whole.
            mFileName = parseName(filename);
            mFileUrl = url;
            Intent intent = new Intent(ctx, TbsActivity.class);
            intent.putExtra("fileUrl", mFileUrl);
            intent.putExtra("fileName", filename);
            ctx.startActivity(intent);
        }
    }


    /**
     * 这文件专用的存储路径
     */
    private File getLocalFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/CRMdownload/", mFileName);
    }

    private String parseName(String url) {
        String fileSourceName = null;
        try {
            // Takes the text after the last slash; with no slash lastIndexOf gives -1, so "a.pdf"
            // comes back unchanged, and "dir/a.pdf" yields "a.pdf".
            fileSourceName = url.substring(url.lastIndexOf("/") + 1);
        } catch (Throwable e) {
            if (TextUtils.isEmpty(fileSourceName)) {
                fileSourceName = String.valueOf(System.currentTimeMillis());
            }
            // Any throwable is rethrown after the fallback, so callers see the failure rather than
            // a generated name.
            throw e;
        }

        // A name ending in a slash, such as "docs/", leaves an empty result, which is replaced by
        // the current time in milliseconds.
        if (TextUtils.isEmpty(fileSourceName)) {
            fileSourceName = String.valueOf(System.currentTimeMillis());
        }
        return fileSourceName;
    }





    /**
     * 下载方法
     */
    private void startDownload(String filename) {
        mDownloadObserver = new DownloadObserver(new Handler());
        // Watching the downloads URI with descendants enabled makes each change to a download row
        // call queryDownloadStatus on the thread whose looper backs the new Handler.
        ctx.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, mDownloadObserver);
        mDownloadManager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri resource = Uri.parse(mFileUrl);
        DownloadManager.Request request = new DownloadManager.Request(resource);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS + "/CRMdownload/", mFileName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(2);
        // The returned id is kept so queryDownloadStatus can filter its query to this one request.
        mRequestId = mDownloadManager.enqueue(request);//加入下载队列
        listener(mRequestId, filename);
    }


    private void listener(final long downloadId, final String filename) {
        //设置下载完成后广播接收器
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            }
        };
        ctx.registerReceiver(broadcastReceiver, filter);
    }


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

    private void queryDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mRequestId);
        Cursor c = null;
        try {
            c = mDownloadManager.query(query);
            // An empty cursor logs nothing; the finally block closes the cursor on every path.
            if (c != null && c.moveToFirst()) {
                int bytesSoFar = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int bytesTotal = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                Log.i("downloadUpdate: ", bytesSoFar + " " + bytesTotal + " " + status);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

}
