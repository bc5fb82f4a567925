/*
 * Callback pair for an approval row, reporting the position that was passed or refused.
 */
package com.brarovik.client.visitor.interfac;

/**
 * 审批点击接口
 */

public interface ClickListener {
    void passClick(int position);
    void refuseClick(int position);
}
