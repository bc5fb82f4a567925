/*
 * Reads a dimension resource as whole pixels and returns it as a float.
 */
package com.brarovik.client.utils;

import android.content.Context;

public class DimenUtils {

    /**
     * 获取资源值 - 像素值
     *
     * @param context 当前上下文
     * @return 像素值 px
     */
    private static int getDimens(Context context, int dimens) {
        return context.getResources().getDimensionPixelSize(dimens);
    }

    /**
     * Example: a dimension of 24 px becomes 24.0f, then "24.0" as a string, and parses back to
     * 24.0f.
     */
    public static float generateSize(Context context, int dimens) {
        float resultSize = getDimens(context, dimens);
        String sizeString = String.valueOf(resultSize);
        sizeString = sizeString.replace("px", "");
        return Float.valueOf(sizeString);
    }
}
