package com.brarovik.client.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 我的群控列表: a tap runs the row, a long press offers 删除.
 */
public class MySceneRecyclerView extends ItemActionRecyclerView {
    private MessageOnItemClickListener mListener;

    public MySceneRecyclerView(Context context) {
        super(context);
    }

    public MySceneRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MySceneRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected String[] menuActionLabels() {
        return new String[]{"删除"};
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
