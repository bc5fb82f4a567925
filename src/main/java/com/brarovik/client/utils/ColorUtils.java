package com.brarovik.client.utils;

import android.graphics.Color;

import java.util.Random;

/**
 * 颜色工具
 */
public class ColorUtils {
    private static final Random RANDOM = new Random();

    /**
     * An opaque colour of random hue, saturated and mid-bright enough to tell chart slices apart.
     */
    public static int getRandomColor() {
        float[] hsv = {RANDOM.nextInt(360), 0.55f + RANDOM.nextFloat() * 0.35f, 0.7f + RANDOM.nextFloat() * 0.25f};
        return Color.HSVToColor(hsv);
    }
}
