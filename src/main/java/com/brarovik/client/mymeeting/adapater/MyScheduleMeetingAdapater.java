/*
 * Binds each MtOrderReview row of a list by writing only its item text into tv_items; the other
 * views are looked up and given no value.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.meeting.MtOrderReview;

import java.util.List;

public class MyScheduleMeetingAdapater extends BaseRecyclerViewAdapter<MtOrderReview> {
    private Context context;

    /**
     * Hands the data and layout id to the base adapter and keeps the context.
     */
    public MyScheduleMeetingAdapater(Context context, List<MtOrderReview> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, MtOrderReview po) {
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_status = holder.getView(R.id.iv_status);
        TextView tv_items = holder.getView(R.id.tv_items);
        TextView tv_time = holder.getView(R.id.tv_time);

        tv_items.setText(po.getItem());

    }

}
