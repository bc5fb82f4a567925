package com.brarovik.client.view;

import android.view.View;

/**
 * 场景列表 Item 事件监听
 */
public interface ScenesItemClickListener {
    void onItemClick(View view, int position);

    void onDeleteClick(int position);

    void onEditClick(int position);

    void onCopyClick(int position);
}
