/*
 * Shows the images of a repair order's details, one per row, loading the string form of each item
 * as the image source.
 */
package com.brarovik.client.myrepair.adapater;

import android.content.Context;
import android.widget.ImageView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

/**
 * 维修工单详情
 */

public class OrderDetailsAdapater extends BaseRecyclerViewAdapter {

    public OrderDetailsAdapater(Context context, List mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {

        ImageView mIv_ig;
        mIv_ig= (ImageView) holder.getView(R.id.iv_ig);

        // Only toString is used, so any item type works; a list of plain address strings loads as
        // is.
        GlideUtils.loadImageView(mContext,item.toString(),mIv_ig);

    }
}
