/*
 * Single callback reporting the list position whose cancel action was clicked.
 */
package com.brarovik.client.visitor.interfac;

/**
 * 取消点击事件回调
 */

public interface OnCancelClickListener {
    void click(int position);
}
