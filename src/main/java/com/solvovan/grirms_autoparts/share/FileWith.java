/*
 * Two name-based checks for attachments. One picks a placeholder icon for Office documents or
 * loads anything else into an ImageView with Glide. The other says whether a file name should be
 * treated as a previewable picture.
 */
package com.solvovan.grirms_autoparts.share;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solvovan.grirms_autoparts.R;

public class FileWith {
    public static void pirview( Context context,String picresource, ImageView imagView) {//上传图片预览
        String filename = picresource.toLowerCase();
        if (TextUtils.isEmpty(filename)) {
            return;
        }

        // Matching uses the lower-cased copy, so "Plan.DOCX" gets the Word icon, while Glide below
        // receives the original picresource.
        if (filename.endsWith(".doc") ||
                filename.endsWith(".docx")
                ) {

            imagView.setImageResource(R.mipmap.wordx);
        } else if (filename.endsWith(".xls") ||
                filename.endsWith(".xlsx")
                ) {

            imagView.setImageResource(R.mipmap.excelz);
        } else if (filename.endsWith(".ppt") ||
                filename.endsWith(".pptx")
                ) {

            imagView.setImageResource(R.mipmap.ppt);
        } else {
            // Both caches are skipped, so each call fetches the resource again.
            Glide.with(context).load(picresource).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imagView);
        }
    }

    public static boolean pirview(String filename) {

        filename = filename.toLowerCase();
        if (TextUtils.isEmpty(filename)) {
            return false;
        }

        // Any suffix not listed gives true, so "photo.png" and a name with no extension both
        // return true, while "Report.PDF" returns false after lower-casing.
        if (filename.endsWith(".doc") ||
                filename.endsWith(".docx") ||
                filename.endsWith(".xls") ||
                filename.endsWith(".xlsx") ||

                filename.endsWith(".ppt") ||
                filename.endsWith(".pptx") ||
                filename.endsWith(".pdf") ||
                filename.endsWith(".txt") ||

                filename.endsWith(".zip") ||
                filename.endsWith(".rar")

                ) {
            return false;
        } else {
            return true;
        }
    }
}
