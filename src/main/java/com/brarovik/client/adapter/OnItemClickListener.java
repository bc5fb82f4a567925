/*
 * Callback for a row tap, given the row view and its adapter position.
 */
package com.brarovik.client.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
