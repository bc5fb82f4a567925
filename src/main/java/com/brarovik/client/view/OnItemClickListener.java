/*
 * Callbacks reporting delete, manage and plain clicks on an item by position.
 */
package com.brarovik.client.view;

import android.view.View;

public interface OnItemClickListener {
    void onDeleteClick(int position);

    void onManageClick(int position);

    void onItemClick(View view, int position);
}
