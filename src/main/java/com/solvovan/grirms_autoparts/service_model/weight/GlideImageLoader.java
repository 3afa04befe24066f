/*
 * Supplies the image picker library with a loader that draws local image files through Glide. Both
 * display methods turn the path into a file Uri and load it into the given view, caching all
 * variants on disk; only the grid version sets fallback drawables.
 */
package com.solvovan.grirms_autoparts.service_model.weight;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;
import com.solvovan.grirms_autoparts.R;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        //这里的代码只是演示,没有处理参数
        RequestOptions options = new RequestOptions();
        // The same drawable shows while loading and replaces the image if the file cannot be
        // loaded, so a bad path leaves a default picture in the cell.
        options.error(R.drawable.ic_default_image)
               .placeholder(R.drawable.ic_default_image)
               .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(activity)
             .load(Uri.fromFile(new File(path))) //传入Uri对象,硬盘格式
             .apply(options) //参数
             .into(imageView);//图片显示位置
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        //这里的代码只是演示,没有处理参数
        RequestOptions options = new RequestOptions();
        // Unlike displayImage, the preview sets no placeholder or error drawable, only the disk
        // cache strategy.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(activity)
             .load(Uri.fromFile(new File(path))) //传入Uri对象,硬盘格式
             .apply(options) //参数
             .into(imageView);//图片显示位置
    }

    @Override
    public void clearMemoryCache() {
        //这里是清除缓存的方法,根据自己的需求实现
    }
}
