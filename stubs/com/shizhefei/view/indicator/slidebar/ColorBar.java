// Stand-in for the shizhefei ViewPagerIndicator library (not served): a plain coloured bar of
// the given height drawn under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

public class ColorBar {
    private final int color;
    private final int height;

    /** heightPx is the bar's thickness in pixels. */
    public ColorBar(Context context, int color, int heightPx) {
        this.color = color;
        this.height = heightPx;
    }

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }
}
