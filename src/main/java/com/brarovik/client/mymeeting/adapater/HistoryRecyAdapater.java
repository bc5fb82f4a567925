/*
 * An adapter on the shared base list adapter for an untyped list. Both row-binding hooks have
 * empty bodies, so rows show only the inflated layout resource and no item data is written into
 * them.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;

import java.util.List;

public class HistoryRecyAdapater extends BaseRecyclerViewAdapter {
    public HistoryRecyAdapater(Context context, List list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void convert(BaseViewHolder h, Object obj) {

    }
}
