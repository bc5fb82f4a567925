package com.brarovik.client.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.brarovik.client.R;

/**
 * 我的场景列表: a tap on 删除, 编辑 or 复制 in a row reports that action, a tap elsewhere the row.
 */
public class ScenesItemRemoveRecyclerView extends ItemActionRecyclerView {
    private ScenesItemClickListener mListener;

    public ScenesItemRemoveRecyclerView(Context context) {
        super(context);
    }

    public ScenesItemRemoveRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScenesItemRemoveRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int[] actionViewIds() {
        return new int[]{R.id.tv_scenes_delete, R.id.tv_scenes_edit, R.id.tv_scenes_copy};
    }

    @Override
    protected void onRowClick(View row, int position) {
        if (mListener != null) {
            mListener.onItemClick(row, position);
        }
    }

    @Override
    protected void onActionClick(int action, int position) {
        if (mListener == null) {
            return;
        }
        if (action == 0) {
            mListener.onDeleteClick(position);
        } else if (action == 1) {
            mListener.onEditClick(position);
        } else {
            mListener.onCopyClick(position);
        }
    }

    /**
     * 设置点击回调接口
     */
    public void setOnItemClickListener(ScenesItemClickListener listener) {
        this.mListener = listener;
    }
}
