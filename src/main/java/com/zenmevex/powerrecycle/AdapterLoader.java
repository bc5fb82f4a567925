package com.zenmevex.powerrecycle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * What a list adapter of this package offers: its data, a row click listener, and the two hooks
 * that make and fill the rows.
 */
public interface AdapterLoader<T> {

    /**
     * Replaces the rows with the given items and redraws the list.
     */
    void setList(List<T> list);

    void setOnItemClickListener(OnItemClickListener listener);

    RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType);

    void onViewHolderBind(RecyclerView.ViewHolder holder, int position);

    interface OnItemClickListener {
        /**
         * position: the row's index in the adapter's list
         */
        void onItemClick(View itemView, int position);
    }
}
