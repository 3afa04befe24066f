package com.solvovan.grirms_autoparts.network.weight;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads web images into views with Glide.
 */
public class ImageManager {

    public static void Load(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Without the fade-in, for views such as CircleImageView that cannot show it.
     */
    public static void Load2(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).dontAnimate().into(imageView);
    }

    /**
     * With a grey placeholder until the image arrives or if it fails.
     */
    public static void Loadzhanwei(String url, ImageView imageView) {
        ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
