/*
 * Callbacks for tapping a message item and for deleting it, by position.
 */
package com.brarovik.client.view;

import android.view.View;

/**
 * Item事件监听接口
 */

public interface MessageOnItemClickListener {
    void onItemClick(View view, int pos);

    void onDeleteClick(int pos);
}
