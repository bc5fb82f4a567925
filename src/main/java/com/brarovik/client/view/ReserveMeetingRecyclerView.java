package com.brarovik.client.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 我的预定列表: a long press offers 取消/删除 (cancels a pending or passed order, deletes a refused one).
 */
public class ReserveMeetingRecyclerView extends ItemActionRecyclerView {
    private MessageOnItemClickListener mListener;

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

    @Override
    protected void onRowClick(View row, int position) {
        if (mListener != null) {
            mListener.onItemClick(row, position);
        }
    }

    @Override
    protected void onMenuActionClick(int action, int position) {
        if (mListener != null) {
            mListener.onDeleteClick(position);
        }
    }

    /**
     * 设置点击回调接口
     */
    public void setOnItemClickListener(MessageOnItemClickListener listener) {
        this.mListener = listener;
    }
}
