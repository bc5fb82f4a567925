/*
 * Converts dp to pixels by the screen density, rounding half up: 10 dp at density 2.75 gives 28.
 */
package com.brarovik.client.utils;

import android.content.Context;

/**
 * dp / px 换算
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
