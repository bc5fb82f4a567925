package com.brarovik.client.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 我的群控列表: a tap runs the row, a long press offers 删除 (as MessageRecyclerView).
 */
public class MySceneRecyclerView extends MessageRecyclerView {

    public MySceneRecyclerView(Context context) {
        super(context);
    }

    public MySceneRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MySceneRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
