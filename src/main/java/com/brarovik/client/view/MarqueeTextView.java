/*
 * A TextView that always reports itself focused, since TextView runs a marquee only while it has
 * focus or is selected, so its text can scroll without taking real focus.
 */
package com.brarovik.client.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 后需要这个函数始终返回true，表示textView始终获取焦点
     *
     */
    @Override
    public boolean isFocused() {
        // Every instance returns true, so several of these views on one screen can scroll at the
        // same time.
        return true;
    }
}
