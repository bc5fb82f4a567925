package com.brarovik.client.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * 加载图片 到 对应的ImageView
     *
     * @param context   触发加载图片的上下文对象
     * @param imageUrl  图片链接
     * @param imageView 图片控件
     */
    public static void loadImageView(Context context, String imageUrl, ImageView imageView) {
        if (!isOnMainThread()) {
            return;
        }
        if (context == null) {
            return;
        }

        Glide.with(context).load(imageUrl).into(imageView);
    }

    /**
     * 加载圆形图片 到 对应的ImageView
     *
     * @param context   触发加载图片的上下文对象
     * @param imageUrl  图片链接
     * @param imageView 图片控件
     */
    public static void loadCiclreImageView(Context context, String imageUrl, ImageView imageView) {
        if (!isOnMainThread()) {
            return;
        }
        if (context == null) {
            return;
        }
        Glide.with(context).load(imageUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    /**
     * 加载圆角图片 到 对应的ImageView
     *
     * @param context   触发加载图片的上下文对象
     * @param imageUrl  图片链接
     * @param imageView 图片控件
     */
    public static void loadImageViewRadius(Context context, String imageUrl, ImageView imageView) {
        if (!isOnMainThread()) {
            return;
        }
        if (context == null) {
            return;
        }
        int radius = (int) (6 * context.getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(context).load(imageUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }

    // 是否在主线程
    private static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
