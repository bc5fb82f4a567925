/*
 * Fills each row of a recycler list of local videos. BaseRecyclerViewAdapter hands convert one
 * item and its holder, and the row's name and date views are set from that item.
 */
package com.brarovik.client.videosurveillace.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.videosurveillace.bean.localVideo;

import java.util.List;

public class MyVideoAdapater extends BaseRecyclerViewAdapter {

    public MyVideoAdapater(Context context, List list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
       // Every list element must be a localVideo; any other type throws ClassCastException here.
       localVideo v=(localVideo)item;
        ImageView iv_ig = helper.getView(R.id.iv_ig);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_date = helper.getView(R.id.tv_date);
        tv_name.setText(v.getName());
        // The date string is shown exactly as the bean gives it, after the fixed label.
        tv_date.setText("时间:"+ v.getDate());
    }

}
