/*
 * Binds home activity entries to list rows: each item is cast to HomeActivityResulet, and its
 * picture, title and formatted update time go into the row's views. The data list must therefore
 * hold only HomeActivityResulet objects.
 */
package com.brarovik.client.main.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.home.HomeActivityResulet;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.TimeUtils;

import java.util.List;

public class ActivityAdapater extends BaseRecyclerViewAdapter {

    /**
     * The layout passed as layoutId must contain iv_activity1, tv_name1 and tv_time1, because
     * convert looks up each of them.
     */
    public ActivityAdapater(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        HomeActivityResulet homeActivityResulet=(HomeActivityResulet)item;
        ImageView iv_activity1=holder.getView(R.id.iv_activity1);
        TextView tv_name1=holder.getView(R.id.tv_name1);
        TextView tv_time1=holder.getView(R.id.tv_time1);
        // The picture value is handed to GlideUtils, which loads it into the row image.
        GlideUtils.loadImageView(mContext,homeActivityResulet.getPicture(),iv_activity1);
        tv_name1.setText(homeActivityResulet.getTitle());
        // The raw update time is turned into display text by TimeUtils.getTimeFormatText.
        tv_time1.setText(TimeUtils.getTimeFormatText(homeActivityResulet.getUpdateTime()));
    }
}
