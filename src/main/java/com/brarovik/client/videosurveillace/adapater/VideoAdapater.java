/*
 * Binds the user's devices to recycler rows. It fills each row's name and a DateUtil-formatted
 * creation time from a userDeviceResulet item handed to convert by BaseRecyclerViewAdapter.
 */
package com.brarovik.client.videosurveillace.adapater;

import android.content.Context;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.video.userDeviceResulet;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

public class VideoAdapater extends BaseRecyclerViewAdapter {

    public VideoAdapater(Context context, List list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be userDeviceResulet. Unlike the other adapters, this one does not look up
        // the image view.
        userDeviceResulet v=(userDeviceResulet)item;
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_date = helper.getView(R.id.tv_date);
        tv_name.setText(v.getName());
        // Uses the same label and DateUtil call as the search-result adapter, so both lists show
        // times the same way.
        tv_date.setText("时间:"+ DateUtil.getDateAndTime("", v.getCreateTime()));
    }

}
