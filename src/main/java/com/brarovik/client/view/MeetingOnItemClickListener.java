/*
 * Callbacks for tapping a meeting item and for its pass and refuse actions, by position.
 */
package com.brarovik.client.view;

import android.view.View;

/**
 * 会议监听器
 */

public interface MeetingOnItemClickListener {
    void onItemClick(View view, int pos);

    void onPassClick(int pos);

    void onRefuseClick(int pos);
}
