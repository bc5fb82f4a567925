/*
 * Glide loads each Banner page image: the banner passes its path object to displayImage, and Glide
 * loads it into the page's ImageView.
 */
package com.brarovik.client.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 轮播条工具类。
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
