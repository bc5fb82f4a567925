package com.brarovik.client.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 我的预定列表: a long press offers 取消/删除 (cancels a pending or passed order, deletes a refused one);
 * otherwise as MessageRecyclerView.
 */
public class ReserveMeetingRecyclerView extends MessageRecyclerView {

    public ReserveMeetingRecyclerView(Context context) {
        super(context);
    }

    public ReserveMeetingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReserveMeetingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected String[] menuActionLabels() {
        return new String[]{"取消/删除"};
    }
}
