/*
 * Builds new GradientDrawable backgrounds in code, either a filled oval in one color or a filled
 * shape with a stroked border and rounded corners. Each call returns a fresh drawable, so changing
 * one does not affect another.
 */
package com.brarovik.client.utils;

import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {

    public static GradientDrawable getCircleBackgroundDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        return gradientDrawable;
    }


    /**
     * The shape is left at GradientDrawable's default rectangle, so the corner radius applies;
     * width is the stroke thickness in pixels.
     */
    public static GradientDrawable getBackgroundDrawable(int colorBackground, int colorStork, int width, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        //背景颜色
        gradientDrawable.setColor(colorBackground);
        //边框颜色
        gradientDrawable.setStroke(width, colorStork);
        //圆角半径
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }
}
