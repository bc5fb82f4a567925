package com.brarovik.client.demos.address;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 字母索引条 of the address-book demos: the same view as widget.IndexBar.
 */
public class IndexBar extends com.brarovik.client.widget.IndexBar {
    public IndexBar(Context context) {
        super(context);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
