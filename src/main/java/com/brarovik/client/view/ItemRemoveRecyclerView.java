package com.brarovik.client.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.brarovik.client.R;

/**
 * 我的公司列表: a tap on 管理 or 删除 in a row reports that action, a tap elsewhere the row.
 */
public class ItemRemoveRecyclerView extends ItemActionRecyclerView {
    private OnItemClickListener mListener;

    public ItemRemoveRecyclerView(Context context) {
        super(context);
    }

    public ItemRemoveRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemRemoveRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int[] actionViewIds() {
        return new int[]{R.id.tv_company_manage, R.id.tv_company_delete};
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
            mListener.onManageClick(position);
        } else {
            mListener.onDeleteClick(position);
        }
    }

    /**
     * 设置点击回调接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
