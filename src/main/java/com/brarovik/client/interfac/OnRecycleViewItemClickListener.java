/*
 * Single-method callback handing an int position to whatever implements it.
 */
package com.brarovik.client.interfac;

public interface OnRecycleViewItemClickListener {
   void onItemClickListener(int position);
}
